package com.solvivia.toclient.rxbus.event

/**
 *设备绑定了
 */
class DeviceBindEvent
