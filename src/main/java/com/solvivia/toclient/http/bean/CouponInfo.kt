/*
 * Holds one coupon record: its amounts, validity times and status stay as strings, and several
 * fields are typed Any.
 */
package com.solvivia.toclient.http.bean

/**
 * isChecked is a var inside a data class, so changing it after construction also changes equals,
 * hashCode and toString.
 */
data class CouponInfo(
    val account: String,
    val bmpType: Any,
    val brandLevel: Any,
    val createTime: String,
    val busiType: String?,
    val desc: String,
    var isChecked: Boolean,
    val freeAmount: String,
    val id: Int,
    val maintainSalesUserName: Any,
    val modifyTime: String,
    val limitAmount: String,
    val limitReduceAmount: String,
    val pauseDays: String,
    val status: String,
    val storeId: Any,
    val storeName: Any,
    val type: String,
    val validaEndTime: String,
    val validaStartTime: String
)
