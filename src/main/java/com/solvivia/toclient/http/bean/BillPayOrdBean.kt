package com.solvivia.toclient.http.bean

/**
 * 创建账单支付订单
 */
data class BillPayOrdBean(
        val billPayOrderNo: String,
        val orderAmount: String //支付金额
)
