/*
 * Holds one goods SPU record; every field is read-only except selected, which callers can flip
 * after construction.
 */
package com.solvivia.toclient.http.response

/**
 * marketPrice, num, sellerPrice and title are typed Any, so readers must check their runtime type.
 */
data class MallGoodsSpuOut(
    val createTime: String,
    val createUserId: Int,
    val delFlag: String,
    val frameId: Int,
    val frameName: String,
    val frameType: Int,
    val goodId: Int,
    val id: Int,
    var selected: Boolean,
    val marketPrice: Any,
    val buyPrice: String,
    val rentPrice: String,
    val modifyTime: String,
    val modifyUserId: Int,
    val name: String,
    val needPayMethod: String,
    val num: Any,
    val productCode: String,
    val sellerPrice: Any,
    val spuSort: Int,
    val spuType: String,
    val spuUrls: String,
    val title: Any
)
