package com.solvivia.toclient.rxbus.event

//维修订单列表刷新的通知
class RefushRepairOrderListEvent
