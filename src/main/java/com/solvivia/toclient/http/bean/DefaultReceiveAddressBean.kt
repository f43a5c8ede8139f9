/*
 * Carries one receiver address as immutable values: recipient, region names and codes, street
 * address, coordinates, default and deleted flags, and audit fields.
 */
package com.solvivia.toclient.http.bean

/**
 * Any-typed fields like deleteTime and the region codes are non-nullable and cannot hold null.
 */
data class DefaultReceiveAddressBean(
    val createTime: String,
    val createUserId: Int,
    val deleteTime: Any,
    val deleteUserId: Any,
    val fromSystem: Int,
    val id: Int,
    val isDefault: Boolean,
    val isDeleted: Boolean,
    val label: Int,
    val latitude: Double,
    val longitude: Double,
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
