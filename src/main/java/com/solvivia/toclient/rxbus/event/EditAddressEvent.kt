package com.solvivia.toclient.rxbus.event

//修改地址
class EditAddressEvent(val sheng: String, val shi: String, val qu: String, val address: String, val receiverName: String, val receiverMobile: String, val isDefault: Boolean)
