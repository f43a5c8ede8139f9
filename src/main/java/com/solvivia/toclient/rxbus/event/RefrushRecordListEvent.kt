package com.solvivia.toclient.rxbus.event

//服务记录列表刷新的通知
class RefrushRecordListEvent
