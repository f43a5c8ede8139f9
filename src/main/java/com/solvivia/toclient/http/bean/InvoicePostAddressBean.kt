/*
 * Pairs a customer service phone number with a list of Express entries.
 */
package com.solvivia.toclient.http.bean

data class InvoicePostAddressBean(
    val customerServicePhone: String,
    val expressList: List<Express>
)
