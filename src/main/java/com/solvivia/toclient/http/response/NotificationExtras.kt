/*
 * Holds a notification's extra fields as non-null strings, with value equality and copy() from the
 * data class.
 */
package com.solvivia.toclient.http.response

data class NotificationExtras(
    val type: String,
    val couponType: String,
    val expireDesc: String,
    val dialogTitle: String,
    val freeAmount: String,
    val content: String,
    val workOrderId: String,
    val labels: String
)
