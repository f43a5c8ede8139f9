/*
 * Holds one goods item's detail as an immutable data class whose constructor properties drive
 * generated equality, hashing and copy.
 */
package com.solvivia.toclient.http.response

import com.solvivia.toclient.http.bean.Label

/**
 * Only mainPicList, the three mallGoodsSpu fields and couponLabels are nullable; Any-typed fields
 * need casting before typed use, and prices stay String.
 */
data class GoodsDetailBean(
    val createTime: String,
    val createUserId: Int,
    val delFlag: String,
    val deliveryCity: String,
    val description: String,
    val enableSpecs: String,
    val giftProductCode: Any,
    val id: Int,
    val mainPicList: List<MainPic>?,
    val mallGoodsPropertyList: List<MallGoodsProperty>,
    val mallGoodsSpuGoodList: MallGoodsSpuGoodList?,
    val mallGoodsSpuList: MallGoodsSpuList?,
    val mallGoodsSpuListPayMethod: MallGoodsSpuListPayMethod?,
    val marketPrice: String,
    val modifyTime: String,
    val showCouponButton: Boolean,
    val modifyUserId: Int,
    val name: Any,
    val num: Any,
    val productType: Int,
    val salesVolume: Int,
    val sellerPrice: String,
    val couponLabels: List<Label>?,
    val discountPrice: String,
    val spuUrls: String,
    val status: String,
    val title: String,
    val videoUrls: Any
)
