/*
 * Holds one item of an acquisition record: the quantity, the product, SKU and equipment objects,
 * and flat image, SKU-name and product-name strings.
 */
package com.solvivia.toclient.http.bean

data class ListAcquisitionDetail(
    val id: Int,
    val recordId: Int,
    val userId: Int,
    val productId: Int,
    val num: Int,
    val equipmentNo: String,
    val product: ProductListData,
    val sku: ProductSku,
    val equipment: HasBindStoresData.Equipment,
    val imgUrl: String,
    val skuName: String,
    val productName: String,
)
