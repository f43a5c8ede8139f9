/*
 * Holds one prospecting report from an HTTP response, grouping position, power and water checks,
 * each as a description, image string and ready flag.
 */
package com.solvivia.toclient.http.bean

/**
 * Every property is nullable, so a missing field yields null and callers must check before use.
 */
data class ReportProspecting(
        val createTime: String?,
        val examineTime: Any?,
        val id: Int?,
        val otherDesc: String?,
        val otherImg: String?,
        val positionDesc: String?,
        val positionImg: String?,
        val positionReady: Boolean?,
        val powerCable: String?,
        val powerDesc: String?,
        val powerImg: String?,
        val powerReady: Boolean?,
        val repairId: Int?,
        val reportExamine: Any?,
        val status: Int?,
        val submitTime: Any?,
        val waterDesc: String?,
        val waterImg: String?,
        val deliveryTel: String?,
        val deliverySignature: String?,
        val waterReady: Boolean?
)
