/*
 * Holds one message record; only status is a var, so it can change after construction.
 */
package com.solvivia.toclient.http.bean

data class MessageRecord(
    val count: Long,
    val id: Int,
    val type: Int,
    val userId: Long,
    var status: Int,
    val sourceId: Long,
    val sendOutTime: String,
    val title: String,
    val content: String,
)
