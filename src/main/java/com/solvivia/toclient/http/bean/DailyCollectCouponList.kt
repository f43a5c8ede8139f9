/*
 * Pairs an optional activity description with an optional list of CouponInfoVO entries; either may
 * be null.
 */
package com.solvivia.toclient.http.bean

data class DailyCollectCouponList(
    val activityDesc: String?,
    val couponInfoVOList: List<CouponInfoVO>?
)
