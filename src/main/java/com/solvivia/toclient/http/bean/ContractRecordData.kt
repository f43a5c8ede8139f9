/*
 * Immutable record of an amount, order number, flow id and finish date.
 */
package com.solvivia.toclient.http.bean

data class ContractRecordData(
    val amount: String,
    val count: Int,
    val orderNo: String,
    val flowId: String,
    val finishDate: String
)
