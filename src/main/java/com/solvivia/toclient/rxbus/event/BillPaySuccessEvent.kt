package com.solvivia.toclient.rxbus.event

/**
 * 帐单支付成功合并通知
 */
class BillPaySuccessEvent
