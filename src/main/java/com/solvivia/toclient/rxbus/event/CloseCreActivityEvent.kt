package com.solvivia.toclient.rxbus.event

//关闭整个订单activity集合的通知
class CloseCreActivityEvent
