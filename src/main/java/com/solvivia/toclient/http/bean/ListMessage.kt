/*
 * Holds one page of records, with its paging numbers and an Int total.
 */
package com.solvivia.toclient.http.bean

data class ListMessage(
    val pageNo: Int,
    val pageSize: Int,
    val records: List<Record>,
    val total: Int
)
