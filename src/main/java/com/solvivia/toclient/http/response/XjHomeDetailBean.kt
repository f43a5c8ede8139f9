/*
 * Holds one page of results: its page number and size, that page's records, and the overall total.
 */
package com.solvivia.toclient.http.response

data class XjHomeDetailBean(
    val pageNo: Int,
    val pageSize: Int,
    val records: List<Record4>,
    val total: Int
)
