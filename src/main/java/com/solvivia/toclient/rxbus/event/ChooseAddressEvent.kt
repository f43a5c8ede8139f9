package com.solvivia.toclient.rxbus.event

//是否选择地址返回
class ChooseAddressEvent(val sheng: String, val shi: String, val qu: String, val address: String)
