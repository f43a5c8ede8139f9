/*
 * Groups four read-only values: an Int id and three Strings.
 */
package com.solvivia.toclient.http.bean

class AfterSalesSubmitBean(
    val id      : Int,
    val workOrderId: String,
    val payOrderNo : String,
    val isWash     : String
)
