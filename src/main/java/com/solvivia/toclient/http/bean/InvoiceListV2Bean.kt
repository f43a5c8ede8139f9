/*
 * One page of Record5 entries, with page number, page size and overall total.
 */
package com.solvivia.toclient.http.bean

data class InvoiceListV2Bean(
    val pageNo: Int,
    val pageSize: Int,
    val records: List<Record5>,
    val total: Int
)
