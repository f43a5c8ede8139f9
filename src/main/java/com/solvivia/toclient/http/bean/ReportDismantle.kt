/*
 * Holds one immutable record that pairs six attribute image strings and an overall image with
 * express tracking fields, a status code, timestamps and a list of per-item detail entries.
 */
package com.solvivia.toclient.http.bean

/**
 * Being a data class, equality and copy compare all fields; only deliveryTel and deliverySignature
 * accept null, while examineTime and reportExamine are typed Any, so readers must type-check them
 * before use.
 */
data class ReportDismantle(
    val attr1Desc: String,
    val attr1Img: String,
    val attr2Img: String,
    val attr3Img: String,
    val attr4Img: String,
    val attr5Img: String,
    val attr6Img: String,
    val createTime: String,
    val equipmentNo: String,
    val examineTime: Any,
    val deliveryTel: String?,
    val dismantleDetailList: List<DismantleDetail>,
    val deliverySignature: String?,
    val expressCom: String,
    val expressNum: String,
    val id: Int,
    val overallImg: String,
    val repairId: Int,
    val reportExamine: Any,
    val status: Int,
    val submitTime: String
)
