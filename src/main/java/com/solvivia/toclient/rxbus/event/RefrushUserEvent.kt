package com.solvivia.toclient.rxbus.event

//用户信息刷新的通知
class RefrushUserEvent
