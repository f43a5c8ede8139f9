/*
 * Holds one record's fields; isRead is the only var, so it can change after construction.
 */
package com.solvivia.toclient.http.bean

data class Record(
        val content: String,
        val count: Int,
        val createTime: String,
        val id: Int,
        var isRead: Boolean,
        val source: Int,
        val title: String,
        val type: String,
        val userId: Int,
        val userName: String
)
