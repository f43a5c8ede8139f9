package com.solvivia.toclient.rxbus.event

//分享给微信完成的通知
class ShareEvent
