/*
 * Carries a shared good's ids, name, display price and URL strings.
 */
package com.solvivia.toclient.http.response

data class ShareGoodsBean(
    val codeUrlPre: String,
    val goodId: Int,
    val id: Int,
    val name: String,
    val showPrice: String,
    val spuUrls: String
)
