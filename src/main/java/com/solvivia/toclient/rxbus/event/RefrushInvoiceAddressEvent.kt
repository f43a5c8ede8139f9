package com.solvivia.toclient.rxbus.event

//发票邮寄地址刷新的通知
class RefrushInvoiceAddressEvent
