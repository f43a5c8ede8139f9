/*
 * Holds a refund's order number, amount as text, reason and MallAfterProcess entries.
 */
package com.solvivia.toclient.http.response

data class RefoundDetailBean(
    val mallAfterProcessList: List<MallAfterProcess>,
    val payOrderNo: String,
    val refundAmount: String,
    val serviceReason: String
)
