/*
 * Same paging shape as OrderListBean, but its records are PaidRecord entries.
 */
package com.solvivia.toclient.http.response

data class PaidListBean(
    val pageNo: Int,
    val pageSize: Int,
    val records: List<PaidRecord>,
    val total: Int
)
