package com.solvivia.toclient.rxbus.event

/**
 * filter的筛选通知
 */
class OrderListScreenEvent(val timeType: String,val startDate:String,val endDate: String)
