/*
 * Immutable value type of five strings, with equality and copy generated from every field.
 */
package com.solvivia.toclient.http.bean

data class AfterSaleVO(
    val account          : String,
    val defaultImg       : String,
    val installReceiveName: String,
    val mallLinkInstallTime: String,
    val workOrderId      : String,
)
