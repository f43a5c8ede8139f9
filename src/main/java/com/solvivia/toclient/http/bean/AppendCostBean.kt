/*
 * Has the same thirteen fields as AppendCost, except createTime and modifyTime are typed Any here
 * and paymentCountdown is an Int.
 */
package com.solvivia.toclient.http.bean

data class AppendCostBean(
    val amount: String, //追加费金额
    val appendCostCode: String, //追加费code
    val createTime: Any,
    val createUserId: Int,
    val id: Int,
    val isAppend: Boolean,
    val modifyTime: Any,
    val modifyUserId: Any,
    val paymentCountdown: Int, //剩余支付倒计时
    val paymentWay: Any,
    val repairId: Int,
    val status: Int,
    val userId: Int
)
