package com.solvivia.toclient.http.bean

/**
 * @description:成为招商人员
 */
data class IntroduceVO(
    val finishNum: String,
    val installNum: String,
    val maintainSalesUserId: String,
    val kitchenBindId:String,
    val maintainSalesUserHeadImage:String,
    val maintainSalesUserName:String,
    val maintainSalesUserAccount:String,
    val newCustomerImages:List<String>,
    val relateTime: String,
    val rules: List<Rule>,
    val totalCouponAmount: String
)
