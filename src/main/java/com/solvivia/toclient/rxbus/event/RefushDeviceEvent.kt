package com.solvivia.toclient.rxbus.event

//设备列表刷新的通知
class RefushDeviceEvent
