package com.solvivia.toclient.rxbus.event

//设备使用数据合计的通知, the totals arrive as strings like SmartEquipmentChartDataBean's
class RefrushHightEvent(val totalWash: String, val totalExcept: String, val totalChangeWater: String)
