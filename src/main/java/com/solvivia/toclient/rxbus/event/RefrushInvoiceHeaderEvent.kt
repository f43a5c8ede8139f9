package com.solvivia.toclient.rxbus.event

//发票抬头刷新的通知
class RefrushInvoiceHeaderEvent
