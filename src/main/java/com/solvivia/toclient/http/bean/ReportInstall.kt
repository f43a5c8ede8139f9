/*
 * An immutable data record with no behaviour of its own, so its equals, hashCode, toString and
 * copy all come from the constructor properties below.
 */
package com.solvivia.toclient.http.bean

/**
 * Only the fields marked with ? may be null. examineTime is typed Any, so callers must check its
 * runtime type before they use it.
 */
data class ReportInstall(
    val attr1Desc: String?,
    val attr1Img: String?,
    val attr2Img: String?,
    val attr3Img: String?,
    val attr4Img: String?,
    val attr5Img: String?,
    val attr6Img: String?,
    val attr7Img: String?,
    val attr8Img: String?,
    val attr9Img: String?,
    val attr10Img: String?,
    val attr11Img: String?,
    val attr12Img: String?,
    val attr13Img: String?,
    val content: String,
    val createTime: String,
    val equipmentNo: String,
    val trainArr: List<DictTypeBean>?,
    val examineTime: Any,
    val id: Int,
    val overallImg: String,
    val repairId: Int,
    val deliveryTel: String?,
    val deliverySignature: String?,
    val reportExamine: ReportExamine,
    val status: Int,
    val submitTime: String
)
