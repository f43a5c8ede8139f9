/*
 * Bundles a customer service phone number with a list of InvoiceHeader entries.
 */
package com.solvivia.toclient.http.bean

data class InvoiceHeaderListBean(
    val customerServicePhone: String,
    val invoiceHeaderList: List<InvoiceHeader>
)
