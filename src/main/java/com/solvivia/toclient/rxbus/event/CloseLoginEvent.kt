package com.solvivia.toclient.rxbus.event

//关闭所有activity的通知
class CloseLoginEvent
