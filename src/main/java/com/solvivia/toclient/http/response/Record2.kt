/*
 * Holds one order record from a response as a plain immutable set of values with no logic of its
 * own; every field is a non-null constructor property, so any code that builds it must supply all
 * of them.
 */
package com.solvivia.toclient.http.response

/**
 * Fields typed Any carry no static type, so readers must check or cast them before use; equality,
 * copy and toString cover every field.
 */
data class Record2(
    val addressName: String,   //地址
    val appendCosts: Any,
    val cancelReason: Any,
    val cityName: String,     //市名
    val coVerificationCode: Any,
    val count: Int,
    val disPatchTypeStr: Any,
    val dispatchType: String, //服务方式
    val districtName: String,
    val doorCost: Double,
    val doorTime: String,  //上门时间 字符串
    val faultImg:String,
    val faultDesc: String,
    val faultType: Any,
    val faultTypeStr: List<Any>,
    val finishTime: Any,
    val firstPayCost: Double,
    val highestAmount: Any,
    val id: Int,
    val isOffline: Any,
    val latitude: Double,
    val leftTime: Int,
    val linkMan: String,
    val linkPhone: String,
    val longitude: Double,
    val orderPrice: String,
    val provinceName: String,
    val refundFailReason: Any,
    val refundReason: Any,
    val refundStatus: Int,
    val repairCode: String,
    val reportFrom: Int,
    val reportTime: String,
    val status: Int,
    val  isPay: Boolean,
    val storeName: Any,
    val paymentCountdown: Int,
    val paymentCountdownTimestamp: String
)
