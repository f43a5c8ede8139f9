/*
 * Every field is nullable and both lists are mutable, so callers must null-check first.
 */
package com.solvivia.toclient.http.bean

data class GetCouponInfoBean(
    val dailyCollectCouponList: DailyCollectCouponList?,
    val introduceRelations: MutableList<IntroduceRelation>?,
    val introduceVO: IntroduceVO?,
    val rules: MutableList<String>?
)
