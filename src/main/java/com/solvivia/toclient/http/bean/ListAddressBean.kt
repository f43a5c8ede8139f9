/*
 * Holds one receiver address record; as a data class it gets equals, hashCode and copy built from
 * every constructor property.
 */
package com.solvivia.toclient.http.bean

/**
 * isSelece is the only var, so it can change after construction and alter equality; the Any-typed
 * fields accept any non-null value.
 */
data class ListAddressBean(
    val createTime: String,
    val createUserId: Int,
    val deleteTime: Any,
    val deleteUserId: Any,
    val id: Int,
    val isDefault: Boolean,
    val isDeleted: Boolean,
    val label: Int,
    val modityTime: Any,
    val modityUserId: Int,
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
    val userId: Int,
    var isSelece: Boolean,
    val latitude: String,
    val longitude: String
)
