/*
 * One page of Record3 entries, with page number, page size and overall total.
 */
package com.solvivia.toclient.http.response

data class ContractListBean(
    val pageNo: Int,
    val pageSize: Int,
    val records: List<Record3>,
    val total: Int
)
