/*
 * Like MallGoodsSpuList, but mallGoodsSpuListOut is nullable, so callers must handle null.
 */
package com.solvivia.toclient.http.response

data class MallGoodsSpuListPayMethod(
    val frameId: Any,
    val frameMapping: String,
    val frameName: String,
    val frameType: Any,
    val mallGoodsSpuListOut: List<MallGoodsSpuOut>?
)
