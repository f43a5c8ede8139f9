/*
 * Holds one product line tied to a record by recordId: equipment number, image URL, product and
 * SKU names, and num as text.
 */
package com.solvivia.toclient.http.bean

data class Detail(
    val createTime: Any,
    val equipment: Any,
    val equipmentNo: String,
    val id: Int,
    val imgUrl: String,
    val num: String,
    val product: Any,
    val productCode: Any,
    val productId: Any,
    val productName: String,
    val productSku: Any,
    val recordId: Int,
    val sku: Any,
    val skuName: String,
    val userId: Any,
    val userStoreId: Any
)
