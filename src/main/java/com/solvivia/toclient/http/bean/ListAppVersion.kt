/*
 * Carries one page of Record2 items along with paging counters.
 */
package com.solvivia.toclient.http.bean

data class ListAppVersion(
    val pageNo: Int,
    val pageSize: Int,
    val records: List<Record2>,
    val total: Int
)
