/*
 * Immutable data holder for one address record: name, address text, city and district, coordinates
 * kept as strings, contact person and phone, state flags and create, modify and delete audit
 * fields.
 */
package com.solvivia.toclient.http.response

/**
 * Fields typed Any have no fixed type, so callers must check or cast them before use.
 */
data class DeviceAddressBean(
    val adCode: Any,
    val address: String,
    val city: String,
    val createTime: String,
    val createUserId: Any,
    val deleteTime: Any,
    val deleteUserId: Any,
    val district: String,
    val id: Int,
    val inclAfterSaleServices: Boolean,
    val isDeleted: Boolean,
    val latitude: String,
    val longitude: String,
    val modityTime: Any,
    val modityUserId: Any,
    val name: String,
    val pageNo: Any,
    val pageSize: Any,
    val pageStart: Any,
    val personChange: String,
    val personPhone: String,
    val remark: Any,
    val state: String,
    val type: String,
    val uniqueKey: Any,
    val userId: Int
)
