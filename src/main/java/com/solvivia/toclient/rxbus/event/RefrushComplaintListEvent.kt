package com.solvivia.toclient.rxbus.event

//投诉列表刷新的通知
class RefrushComplaintListEvent
