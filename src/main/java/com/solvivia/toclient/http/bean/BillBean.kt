/*
 * Holds one page of Record3 items with loosely typed paging numbers.
 */
package com.solvivia.toclient.http.bean

data class BillBean(
    val pageNo: Any,
    val pageSize: Any,
    val records: List<Record3>,
    val total: Int
)
