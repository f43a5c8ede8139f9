/*
 * Holds one relation record as plain fields; ten of its fourteen fields are typed Any, so callers
 * must cast them before use, and only status may be null.
 */
package com.solvivia.toclient.http.bean

data class IntroduceRelation(
    val changeReason: Any,
    val createTime: String,
    val flag: Any,
    val historyMaintainSaleUserId: Any,
    val id: Any,
    val introduceKpId: Any,
    val introduceStoreId: Any,
    val inviteCode: Any,
    val maintainSalesUserId: Any,
    val maintainSalesUserName: Any,
    val newCustomerName: String,
    val oldUserPhone: Any,
    val status: String?,
    val unBind: String
)
