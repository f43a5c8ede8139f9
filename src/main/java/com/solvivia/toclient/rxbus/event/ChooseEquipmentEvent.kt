package com.solvivia.toclient.rxbus.event

import com.solvivia.toclient.http.response.MyequipmentBean

//选中设备返回通知
class ChooseEquipmentEvent(val myEquipmentBean: MyequipmentBean)
