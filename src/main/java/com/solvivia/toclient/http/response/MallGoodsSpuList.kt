/*
 * Same fields as MallGoodsSpuGoodList; the MallGoodsSpuOut list is non-null.
 */
package com.solvivia.toclient.http.response

data class MallGoodsSpuList(
    val frameId: Any,
    val frameMapping: String,
    val frameName: String,
    val frameType: Any,
    val mallGoodsSpuListOut: List<MallGoodsSpuOut>
)
