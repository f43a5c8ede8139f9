/*
 * Holds one page of OrderBean records with page number, size and total.
 */
package com.solvivia.toclient.http.response

data class OrderListBean(
    val pageNo: Int,
    val pageSize: Int,
    val records: List<OrderBean>,
    val total: Int
)
