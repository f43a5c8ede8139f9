/*
 * Three price amounts and a pay order number, all held as strings.
 */
package com.solvivia.toclient.http.response

data class CreGoodsBillBean(
    val couponPrice: String,
    val discountPrice: String,
    val payOrderNo: String,
    val totalPrice: String
)
