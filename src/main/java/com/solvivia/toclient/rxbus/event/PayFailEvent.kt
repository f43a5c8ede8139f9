package com.solvivia.toclient.rxbus.event

/**
 * 支付失败通知
 */
class PayFailEvent
