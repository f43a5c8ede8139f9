/*
 * Holds one delivery address record from a response: receiver contact and region names, audit
 * fields for creation, modification and deletion, and default and deleted flags.
 */
package com.solvivia.toclient.http.response

/**
 * Coordinates, region codes, deletion audit fields and remark are typed Any, so callers must cast
 * them before use.
 */
data class Address(
    val createTime: String,
    val createUserId: Int,
    val deleteTime: Any,
    val deleteUserId: Any,
    val fromSystem: Int,
    val id: Int,
    val isDefault: Boolean,
    val isDeleted: Boolean,
    val label: Int,
    val latitude: Any,
    val longitude: Any,
    val modifyTime: String,
    val modifyUserId: Int,
    val receiverAddress: String,
    val receiverCity: String,
    val receiverCityCode: Any,
    val receiverDistrict: String,
    val receiverDistrictCode: Any,
    val receiverMobile: String,
    val receiverName: String,
    val receiverState: String,
    val receiverStateCode: Any,
    val remark: Any,
    val userId: Int
)
