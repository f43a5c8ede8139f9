/*
 * Holds one exchange's details: header entries, after-sales process steps, payment order number,
 * refund amount, service reason and work order id.
 */
package com.solvivia.toclient.http

import com.solvivia.toclient.http.response.MallAfterProcess

/**
 * Only headList and workOrderId can be null; refundAmount is typed Any, so readers must check its
 * runtime type before using it.
 */
data class ExchangeDetailBean(
    val headList: List<Head>?,
    val mallAfterProcessList: List<MallAfterProcess>,
    val payOrderNo: String,
    val refundAmount: Any,
    val serviceReason: String,
    val workOrderId: String?
)
