/*
 * Carries one bill line's fields as a data class.
 */
package com.solvivia.toclient.http.bean

/**
 * Only ifChoose is mutable, and because it is a constructor property, toggling it changes equals
 * and hashCode.
 */
data class UnInvoicedLeaseBillLineListBean(
    val billAmount: String,
    val collectionPeriod: String,
    val count: Any,
    val id: Int,
    val parentId: Int,
    var ifChoose: Boolean,
    val serialNumber: String,
    val state: Int,
    val status: String,
    val storeName: String
)
