package com.solvivia.toclient.rxbus.event

//重新计算合计金额的通知
class RefushPriceEvent
