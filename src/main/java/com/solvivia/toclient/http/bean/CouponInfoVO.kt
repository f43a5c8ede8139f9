/*
 * Describes a collectable coupon with its counts, rate and validity text as strings; id is a
 * String here, unlike CouponInfo's Int.
 */
package com.solvivia.toclient.http.bean

data class CouponInfoVO(
    val busiType: Any,
    val collectNum: String,
    val desc: String,
    val freeAmount: String,
    val canCollect: String?,
    val collectRate: String,
    val id: String,
    val limitAmount: Any,
    val limitReduceAmount: Any,
    val parentId: Any,
    val status: Any,
    val totalNum: String,
    val type: Any,
    val validaStr: String
)
