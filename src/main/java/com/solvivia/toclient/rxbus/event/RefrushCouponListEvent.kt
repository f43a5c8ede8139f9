package com.solvivia.toclient.rxbus.event

import com.solvivia.toclient.http.bean.CouponInfo

/**
 * Carries the whole coupon list from the chooser; subscribers read isChecked to find the chosen
 * ones.
 */
class RefrushCouponListEvent(val couponList: List<CouponInfo>)
