/*
 * Wraps one page of GoodsBean records with its paging numbers and total.
 */
package com.solvivia.toclient.http.response

data class GoodsListBean(
    val pageNo: Int,
    val pageSize: Int,
    val records: List<GoodsBean>,
    val total: Int
)
