/*
 * Holds one fault report as twenty nullable properties, so any of them, including id and status,
 * may be null, with a nested ReportInspection.
 */
package com.solvivia.toclient.http.bean

/**
 * examineTime and reportExamine are typed Any?, so readers must check or cast their type before
 * using them.
 */
data class ReportFault1(
    val content: String?,
    val createTime: String?,
    val examineTime: Any?,
    val faultDesc: String?,
    val faultImg: String?,
    val id: Int?,
    val overallImg: String?,
    val partsImg: String?,
    val plateDesc: String?,
    val plateImg: String?,
    val reportExamine: Any?,
    val resultsImg: String?,
    val resutsDesc: String?,
    val deliveryTel: String?,
    val deliverySignature: String?,
    val faultPhenomenonStr: String?,
    val parts: String?,
    val status: Int?,
    val submitTime: String?,
    val reportInspection: ReportInspection?
)
