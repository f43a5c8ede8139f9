/*
 * Carries one report record as a data class, with equality and copy built from every constructor
 * property.
 */
package com.solvivia.toclient.http.bean

/**
 * Only the last three properties are var, so they can be reassigned after construction; those plus
 * deliveryTel and deliverySignature are the only ones that accept null.
 */
data class ReportMedicine(
    val attr1Desc: String,
    val attr1Img: String,
    val attr2Img: String,
    val attr3Img: String,
    val attr4Img: String,
    val attr5Img: String,
    val attr6Img: String,
    val content: String,
    val createTime: String,
    val equipmentNo: String,
    val examineTime: Any,
    val id: Int,
    val deliveryTel: String?,
    val deliverySignature: String?,
    val overallImg: String,
    val repairId: Int,
    val reportExamine: Any,
    val status: Int,
    val submitTime: String,
    var attr7Img:String?,
    var attr8Img:String?,
    var trainArr: List<DictTypeBean>?
)
