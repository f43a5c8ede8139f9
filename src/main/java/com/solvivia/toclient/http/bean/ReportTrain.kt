/*
 * Holds one training report from an HTTP response, with theme, content, image and the trainee and
 * training lists.
 */
package com.solvivia.toclient.http.bean

/**
 * Only the delivery fields and the two lists are nullable.
 */
data class ReportTrain(
    val content: String,
    val createTime: String,
    val equipmentNo: String,
    val examineTime: Any,
    val id: Int,
    val deliveryTel: String?, // 收货人手机号
    val deliverySignature: String?, // 收货签名
    val repairId: Int,
    val reportExamine: ReportExamine,
    val status: Int,
    val submitTime: String,
    val theme: String,
    val trainImg: String,
    val traineesArr: List<DictTypeBean>?,
    val trainArr: List<DictTypeBean>?
)
