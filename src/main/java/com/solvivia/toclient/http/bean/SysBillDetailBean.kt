/*
 * Carries one bill's summary: its price both as a Double and as display text, payment way, status,
 * source order, and its SysBillDetailVo line items.
 */
package com.solvivia.toclient.http.bean

data class SysBillDetailBean(
    val actionType: Any,
    val actualPrice: Double,
    val actualPriceStr: String,
    val billId: Any,
    val billName: String,
    val billType: String,
    val createTime: String,
    val paymentWay: Int,
    val refundPrice: Any,
    val refundType: Any,
    val remark: Any,
    val sourceBillId: String,
    val sourceId: Any,
    val sourceOrderNo: String,
    val statusDesc: String,
    val sysBillDetailVos: List<SysBillDetailVo>
)
