/*
 * Holds the result of a completed trade: amounts as strings, a success flag and recommended goods.
 */
package com.solvivia.toclient.http.bean

import com.solvivia.toclient.http.response.GoodsBean

data class TradeSuccessBean(
    val couponAmount: String,
    val discountAmount: String,
    val orderAmount: String,
    val payOrderNo: String,
    val recommendGoodList: List<GoodsBean>,
    val result: Boolean
)
