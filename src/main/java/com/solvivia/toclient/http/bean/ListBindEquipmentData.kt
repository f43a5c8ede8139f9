/*
 * Holds one row of equipment, store, user and owner details; every property is a read-only,
 * non-null val.
 */
package com.solvivia.toclient.http.bean

data class ListBindEquipmentData(
    val count: Int,
    val id: Int,
    val isPass: Int,
    val equipmentNo: String,
    val equipmentName: String,
    val userName: String,
    val phone: String,
    val storeName: String,
    val createTime: String,
    val owerName: String,
    val owerPhone: String
)
