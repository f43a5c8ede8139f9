package com.solvivia.toclient.rxbus.event

//商城订单列表刷新的通知
class RefrushMallOrderListEvent
