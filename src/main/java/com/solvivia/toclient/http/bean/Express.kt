/*
 * Holds a receiver's name, phone and address alongside creation, modification and state fields.
 */
package com.solvivia.toclient.http.bean

/**
 * Fields typed Any, such as latitude and remark, hold any non-null value, so readers must cast
 * them.
 */
data class Express(
    val address: String,
    val city: String,
    val createTime: String,
    val createUserId: Int,
    val customerServicePhone: Any,
    val district: String,
    val id: Int,
    val latitude: Any,
    val longitude: Any,
    val modifyTime: String,
    val modifyUserId: Int,
    val pageNo: Any,
    val pageSize: Any,
    val pageStart: Any,
    val receiverName: String,
    val receiverPhone: String,
    val remark: Any,
    val state: String,
    val storeId: Any,
    val uniqueKey: Any
)
