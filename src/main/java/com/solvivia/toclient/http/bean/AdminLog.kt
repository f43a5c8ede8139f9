/*
 * Immutable log entry with content text, type and subType codes, source and target ids, plus audit
 * fields.
 */
package com.solvivia.toclient.http.bean

data class AdminLog(
    val content: String,
    val createTime: String,
    val createUserId: Int,
    val id: Int,
    val modifyTime: String,
    val modifyUserId: Int,
    val remark: Any,
    val sourceId: Int,
    val subType: Int,
    val targetId: Int,
    val type: Int
)
