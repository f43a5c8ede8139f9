/*
 * Fault report record holding an equipment number, image and description pairs, times, status and
 * a nested inspection; every property may be null.
 */
package com.solvivia.toclient.http.bean

/**
 * A plain class rather than a data class, so instances compare by identity.
 */
class ReportFault(
    var id: Int?,
    var equipmentNo: String?,
    var overallImg: String?,
    var plateImg: String?,
    var plateDesc: String?,
    var faultImg: String?,
    var faultDesc: String?,
    var partsImg: String?,
    var resultsImg: String?,
    var resutsDesc: String?,
    val content: String?,
    val createTime: String?,
    val examineTime: Any?,
    val reportExamine: Any?,
    val status: Int?,
    val submitTime: String?,
    val reportInspection: ReportInspection?
)
