package com.solvivia.toclient.rxbus.event

//领料记录刷新的通知
class RefrushAcquisitionEvent
