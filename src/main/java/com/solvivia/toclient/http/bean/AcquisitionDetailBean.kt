/*
 * Holds the fields of one acquisition record as a read-only value with no behaviour of its own;
 * fields typed Any have no declared shape, so callers must check or cast them.
 */
package com.solvivia.toclient.http.bean

/**
 * As a data class, its equality, hashCode, toString and copy cover all constructor properties.
 * Only adminLogList, deliveryTime, shippingCode and shippingName may be null.
 */
data class AcquisitionDetailBean(
    val adminLogList: List<AdminLog>?,
    val checkTime: Any,
    val checkUserId: Any,
    val count: Any,
    val createTime: String,
    val acqCode: String,
    val deliveryTime: String?,
    val deliveryUserId: Any,
    val detailArr: Any,
    val detailJson: Any,
    val detailList: List<Detail>,
    val equipmentNo: String,
    val expressComName: String,
    val finishTime: String,
    val id: Int,
    val imgUrls: Any,
    val jdLogisticsFlag: Int,
    val lastTime: Any,
    val lossFlag: Int,
    val mergeShipmentsFlag: Int,
    val modifyTime: String,
    val reason: Any,
    val receiverAddress: String,
    val receiverCity: String,
    val receiverDistrict: String,
    val receiverMobile: String,
    val receiverName: String,
    val receiverState: String,
    val remark: Any,
    val shippingCode: String?,
    val shippingName: String?,
    val status: Int,
    val storeName: String,
    val userId: Int,
    val userStore: Any,
    val userStoreId: Int,
    val wbNo: Any
)
