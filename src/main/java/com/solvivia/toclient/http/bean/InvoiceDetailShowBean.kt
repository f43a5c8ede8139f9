/*
 * Holds one key and value row of invoice detail, with an optional phone.
 */
package com.solvivia.toclient.http.bean

data class InvoiceDetailShowBean(
    val key:String,
    val value:String?,
    val phone:String?
)
