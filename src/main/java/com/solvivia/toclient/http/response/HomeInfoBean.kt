/*
 * Pairs an optional HomeBannerBean, picOne, with a non-null GoodsBean list.
 */
package com.solvivia.toclient.http.response

data class HomeInfoBean(
    val pageNo: Any,
    val pageSize: Any,
    val pageStart: Any,
    val picOne: HomeBannerBean?,
    val recommendList: List<GoodsBean>
)
