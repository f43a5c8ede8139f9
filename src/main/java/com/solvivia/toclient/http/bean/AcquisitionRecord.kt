/*
 * Holds one record's data: shipping and receiver address details, a status code, user and store
 * ids, timestamps kept as strings, image URLs and an optional list of Detail entries, with many
 * fields typed Any.
 */
package com.solvivia.toclient.http.bean

/**
 * Every property except detailList is non-nullable, so each must be non-null when constructing
 * this class.
 */
data class AcquisitionRecord(
    val adminLogList: Any,
    val checkTime: String,
    val checkUserId: Int,
    val count: Int,
    val createTime: String,
    val deliveryTime: Any,
    val deliveryUserId: Any,
    val detailArr: Any,
    val detailJson: Any,
    val detailList: List<Detail>?,
    val equipmentNo: String,
    val expressComName: String,
    val finishTime: Any,
    val id: Int,
    val imgUrls: List<String>,
    val jdLogisticsFlag: Any,
    val lastTime: Any,
    val lossFlag: Any,
    val mergeShipmentsFlag: Int,
    val modifyTime: Any,
    val reason: String,
    val receiverAddress: String,
    val receiverCity: String,
    val receiverDistrict: String,
    val receiverMobile: String,
    val receiverName: String,
    val receiverState: String,
    val remark: Any,
    val shippingCode: String,
    val shippingName: String,
    val status: Int,
    val storeName: String,
    val userId: Int,
    val userStore: Any,
    val userStoreId: Int,
    val wbNo: Any
)
