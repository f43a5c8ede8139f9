/*
 * Carries one page of acquisition records with its paging numbers and total count.
 */
package com.solvivia.toclient.http.bean

data class ListAcquisitionData(
    val pageNo: Int,
    val pageSize: Int,
    val records: List<AcquisitionRecord>,
    val total: Int
)
