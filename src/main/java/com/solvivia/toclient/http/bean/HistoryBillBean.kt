/*
 * Holds one page of Record4 entries, with its paging position and total count.
 */
package com.solvivia.toclient.http.bean

data class HistoryBillBean(
    val pageNo: Int,
    val pageSize: Int,
    val records: List<Record4>,
    val total: Int
)
