/*
 * Holds one mall order's details as immutable values: address, optional after-sale record, goods,
 * optional tracking nodes, and prices and times kept as strings.
 */
package com.solvivia.toclient.http.bean

import com.solvivia.toclient.http.response.Good

/**
 * Only afterSaleVO, orderNodeList and invoiceId may be null; prices are strings and must be parsed
 * before any arithmetic.
 */
data class MallDetailBean(
    val address: Address,
    val afterSaleVO: AfterSaleVO?,
    val couponPrice: String,
    val statusDesc: String,
    val createTime: String,
    val deliveryTime: String,
    val discountPrice: String,
    val finishTime: String,
    val goods: List<Good>,
    val orderNodeList: List<ListExpressResponseData.ExpressDetail>?,
    val id: Int,
    val invoiceId: String?,
    val showInvoiceType: String,
    val leftTime: String,
    val payOrderNo: String,
    val paymentTime: String,
    val paymentWay: String,
    val paymentWayName: String,
    val realDeliveryTime: String,
    val actualDeliveryTime: String,
    val workOrderNum: Int,
    val returnStatus: String,
    val latestProcessName: String,
    val storeName: String,
    val status: String,
    val statusShow: String,
    val statusShowName: String,
    val afterSaleService: Boolean,
    val totalPrice: String
)
