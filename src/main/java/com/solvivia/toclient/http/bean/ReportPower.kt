/*
 * Carries one report record as a data class whose properties are all read-only, so changes go
 * through copy.
 */
package com.solvivia.toclient.http.bean

/**
 * Only deliveryTel and deliverySignature accept null; examineTime is typed Any.
 */
data class ReportPower(
    val airSwitchImg: String,
    val connectionImg: String,
    val content: String,
    val createTime: String,
    val examineTime: Any,
    val id: Int,
    val deliveryTel: String?,
    val deliverySignature: String?,
    val repairId: Int,
    val reportExamine: ReportExamine,
    val routingImg: String,
    val status: Int,
    val submitTime: String
)
