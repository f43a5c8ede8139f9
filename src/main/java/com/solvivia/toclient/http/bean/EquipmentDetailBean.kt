/*
 * Holds one piece of equipment's details as a single immutable data class, grouping image URL
 * lists, owner and store fields, status flags and today's counters, with no behaviour beyond what
 * Kotlin generates for data classes.
 */
package com.solvivia.toclient.http.bean

/**
 * Every property is a non-null val, so all of them must be supplied at construction; those typed
 * Any accept any non-null value, and callers must check the runtime type before treating one as a
 * number or flag.
 */
data class EquipmentDetailBean(
    val acquisitionRecordImgUrlArr: List<String>,
    val curMonAcquisitionCounts: Any,
    val curMonRepairCounts: Any,
    val equmentName: String,
    val equmentNo: String,
    val errorCode: Any,
    val hasOwner: Boolean,
    val hasStore: Boolean,
    val imgUrl: String,
    val isAbnormal: Boolean,
    val inclAfterSaleServices: Boolean,
    val isOwner: Boolean,
    val isSmart: Any,
    val ownerAvatar: String,
    val ownerId: Int,
    val ownerName: String,
    val ownerPhone: String,
    val serviceRecordImgUrlArr: List<String>,
    val standard: String,
    val storeAddress: String,
    val storeCity: String,
    val storeDistrict: String,
    val storeId: Int,
    val storeName: String,
    val storeState: String,
    val todayChangeWater: Int,
    val todayExcept: Int,
    val todayWash: Int,
    val userBindStatus: Int
)
