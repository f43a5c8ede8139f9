/*
 * Immutable holder of four numbered status counters plus a separate unread total.
 */
package com.solvivia.toclient.http.bean

data class CountMessageData(
    val status1: Int,
    val status2: Int,
    val status3: Int,
    val status4: Int,
    val allUnread: Int
)
