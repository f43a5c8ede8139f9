/*
 * Groups the fields of one order awaiting payment, with prices kept as strings.
 */
package com.solvivia.toclient.http.bean

/**
 * As a plain class, not a data class, it is compared by reference.
 */
class WaitPayBean(
    val payOrderNo: String,
    val statusShowName: String,
    val spuUrl: String,
    val leftTime: String,
    val totalPrice: String,
    val couponPrice: String,
    val hasWaitDelivery: Boolean,
    val discountPrice: String
)
