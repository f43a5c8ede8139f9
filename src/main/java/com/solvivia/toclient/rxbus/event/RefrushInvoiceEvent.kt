package com.solvivia.toclient.rxbus.event

//发票列表刷新的通知
class RefrushInvoiceEvent
