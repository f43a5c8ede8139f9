/*
 * Pairs frame fields with a non-null list of MallGoodsSpuOut entries.
 */
package com.solvivia.toclient.http.response

data class MallGoodsSpuGoodList(
    val frameId: Any,
    val frameMapping: String,
    val frameName: String,
    val frameType: Any,
    val mallGoodsSpuListOut: List<MallGoodsSpuOut>
)
