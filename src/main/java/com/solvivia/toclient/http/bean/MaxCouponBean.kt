/*
 * Holds a coupon result whose list, remark and totalCouponAmount are nullable, so readers must
 * null-check them.
 */
package com.solvivia.toclient.http.bean

data class MaxCouponBean(
    val couponInfoList: List<CouponInfo>?,
    val leaseBillLineList: Any,
    val pageNo: Any,
    val pageSize: Any,
    val pageStart: Any,
    val remark: String?,
    val totalCouponAmount: String?
)
