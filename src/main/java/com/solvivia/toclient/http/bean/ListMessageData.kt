/*
 * Holds a list of message records together with a Long total count.
 */
package com.solvivia.toclient.http.bean

data class ListMessageData(
    val total: Long,
    val records: List<MessageRecord>
)
