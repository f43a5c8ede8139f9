package com.solvivia.toclient.rxbus.event

//维修缴费订单刷新的通知
class RefrushOrderEvent
