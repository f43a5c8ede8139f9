/*
 * Holds one inspection record as nullable values: seven description-and-image pairs, an eighth
 * image with no description, and a nested ReportExamine.
 */
package com.solvivia.toclient.http.bean

/**
 * No property has a default, so every argument must be passed; examineTime is Any?, so readers
 * must type-check it before use.
 */
data class ReportInspection(
    val attr1Desc: String?,
    val attr1Img: String?,
    val attr2Desc: String?,
    val attr2Img: String?,
    val attr3Desc: String?,
    val attr3Img: String?,
    val attr4Desc: String?,
    val attr4Img: String?,
    val attr5Desc: String?,
    val attr5Img: String?,
    val attr6Desc: String?,
    val attr6Img: String?,
    val attr7Desc: String?,
    val attr7Img: String?,
    val attr8Img: String?,
    val content: String?,
    val createTime: String?,
    val equipmentNo: String?,
    val examineTime: Any?,
    val deliveryTel: String?,
    val deliverySignature: String?,
    val id: Int?,
    val isProblem: Boolean?,
    val overallImg: String?,
    val repairId: Int?,
    val reportExamine: ReportExamine?,
    val status: Int?,
    val submitTime: String?
)
