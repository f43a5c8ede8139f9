package com.solvivia.toclient.rxbus.event

//商城订单详情刷新的通知
class RefrushMallOrderEvent
