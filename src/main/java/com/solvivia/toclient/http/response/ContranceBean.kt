/*
 * One page of Record entries, with page number, page size and overall total.
 */
package com.solvivia.toclient.http.response

data class ContranceBean(
    val pageNo: Int,
    val pageSize: Int,
    val records: List<Record>,
    val total: Int
)
