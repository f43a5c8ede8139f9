package com.solvivia.toclient.rxbus.event

//设置默认地址的通知
class DefaultAddressToRepairEvent(val sheng: String,
                                  val shi: String,
                                  val qu: String,
                                  val address: String,
                                  val receiverName: String,
                                  val receiverMobile: String,
                                  val latitude: String,
                                  val longitude: String,
                                  val isDefault: Boolean)
