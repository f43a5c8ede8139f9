package com.solvivia.toclient.rxbus.event

//修改报修的地址返回的通知
class ChooseAddressToRepairEvent(val sheng: String,
                                val shi: String,
                                val qu: String,
                                val address: String,
                                val receiverName: String,
                                val receiverMobile: String,
                                val latitude: String?,
                                val longitude: String?,
                                val isDefault: Boolean,
                                val id: Int)
