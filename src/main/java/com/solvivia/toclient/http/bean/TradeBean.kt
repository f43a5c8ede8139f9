/*
 * Holds a trade's result code, service phone number and payment date as strings.
 */
package com.solvivia.toclient.http.bean

data class TradeBean(
    val resultCode: String,
    val customerServicePhone: String,
    val payDate: String
)
