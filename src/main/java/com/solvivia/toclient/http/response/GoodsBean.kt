/*
 * Holds one product listing: id, main pictures, market, seller and discount prices, sales volume,
 * title and URL strings.
 */
package com.solvivia.toclient.http.response

data class GoodsBean(
    val id: Int,
    val mainPicList: List<MainPic>,
    val marketPrice: Any,
    val salesVolume: String,
    val sellerPrice: String,
    val discountPrice:String,
    val spuUrls: String,
    val spuUrlsMain:String,
    val title:String,
    val videoUrls:String,
)
