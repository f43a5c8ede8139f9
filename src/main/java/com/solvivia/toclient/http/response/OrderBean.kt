/*
 * Holds one order as an immutable record: goods in a list of Good, money amounts kept as strings,
 * and paging fields typed as Any.
 */
package com.solvivia.toclient.http.response

/**
 * Being a data class, equals, hashCode and copy cover every field; only returnStatus is declared
 * nullable.
 */
data class OrderBean(
    val buyOrRent: Int,
    val goodId: Int,
    val goodsGotoOrderSpuList: List<Good>,
    val id: Int,
    val name: String,
    val num: Int,
    val invoiceId: String,
    val serviceType: String,
    val orderAmount: String,
    val refundAmount: String,
    val couponAmount: String,
    val afterSaleService: Boolean,
    val totalAmount: String,
    val workOrderId: String,
    val isWash: String,
    val returnStatus: String?,
    val pageNo: Any,
    val pageSize: Any,
    val pageStart: Any,
    val payOrderNo: String,
    val spuId: Int,
    val spuUrls: String,
    val status: String,
    val statusShow: String,
    val statusShowName: String
    )
