/*
 * Holds one record with contact, target, label and handling fields, and keeps its labels both as
 * text and as a list of ReasonBean entries.
 */
package com.solvivia.toclient.http.response

import com.solvivia.toclient.http.bean.ReasonBean

/**
 * Many fields are typed Any, so callers must check or cast their runtime type before use; equals,
 * hashCode and copy cover every field.
 */
data class Record6(
    val complainPhone: Any,
    val complainUserId: Any,
    val createTime: String,
    val createUserId: Any,
    val deptId: Any,
    val id: String,
    val label: String,
    val labelId: String,
    val labelList: List<ReasonBean>,
    val linkPhone: String,
    val modifyUserId: Any,
    val orderId: Any,
    val pageNo: Any,
    val pageSize: Any,
    val pageStart: Any,
    val remark: String,
    val result: Any,
    val resultEvaluate: Any,
    val resultHandle: String,
    val sourceFrom: Any,
    val status: String,
    val storeId: Any,
    val targetImage: String,
    val targetMan: Any,
    val targetName: String,
    val targetType: Any,
    val workOrderId: Any
)
