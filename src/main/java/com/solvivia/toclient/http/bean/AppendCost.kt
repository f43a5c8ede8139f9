/*
 * Holds thirteen read-only values; as a data class it gets generated equals, hashCode, toString,
 * copy and componentN functions.
 */
package com.solvivia.toclient.http.bean

data class AppendCost(
    val amount: String,
    val appendCostCode: String,
    val createTime: String,
    val createUserId: Int,
    val id: Int,
    val isAppend: Boolean,
    val modifyTime: String,
    val modifyUserId: Any,
    val paymentCountdown: Any, //剩余支付倒计时
    val paymentWay: Any,
    val repairId: Int,
    val status: Int,
    val userId: Int
)
