/*
 * Immutable holder for one search record's content, service type and timestamps, all strings.
 */
package com.solvivia.toclient.http.bean

data class SearchRecordBean(
    val content: String,
    val createTime: String,
    val modifyTime: String,
    val serviceType: String
)
