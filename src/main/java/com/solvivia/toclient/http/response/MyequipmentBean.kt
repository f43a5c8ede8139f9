package com.solvivia.toclient.http.response

/**
 * One of the user's devices (equipment/myEquipments) with the store it stands in. Only devices
 * whose inclAfterSaleServices is true can be chosen for repair or consumables; selected marks the
 * row picked in a chooser.
 */
data class MyequipmentBean(
    val equmentNo: String,
    val equmentName: String,
    val standard: String,
    val imgUrl: String,
    val storeId: Int,
    val storeName: String,
    val storeState: String,
    val storeCity: String,
    val storeAddress: String,
    val inclAfterSaleServices: Boolean,
    var selected: Boolean = false
)
