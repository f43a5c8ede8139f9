/*
 * Holds one page of Record2 items plus integer paging counts.
 */
package com.solvivia.toclient.http.response

data class ListOtherRepairInfoBean(
    val pageNo: Int,
    val pageSize: Int,
    val records: List<Record2>,
    val total: Int
)
