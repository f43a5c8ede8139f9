/*
 * Holds one set of equipment, store, owner and daily-figure values as an immutable Kotlin data
 * class with no behaviour of its own.
 */
package com.solvivia.toclient.http.bean

/**
 * Equality, hashCode, toString, copy and componentN cover all 34 properties; only
 * equipmentReminder may be null, and each Any field is non-null but untyped, so callers must check
 * or cast it.
 */
data class EquipmentDetailRxBean(
    val acquisitionRecordImgUrlArr: Any,
    val curMonAcquisitionCounts: Any,
    val curMonRepairCounts: Any,
    val customerServicePhone: Any,
    val equipmentReminder: EquipmentReminder?,
    val equmentName: String,
    val equmentNo: String,
    val errorCode: Any,
    val hasOwner: Boolean,
    val hasStore: Boolean,
    val imgUrl: String,
    val inclAfterSaleServices: Boolean,
    val isAbnormal: Boolean,
    val isOwner: Boolean,
    val isSmart: Boolean,
    val lastTimePerMainTemp: String,
    val lastTimePerRinceTemp: String,
    val ownerAvatar: Any,
    val ownerId: Any,
    val ownerName: Any,
    val ownerPhone: Any,
    val serviceRecordImgUrlArr: Any,
    val standard: String,
    val storeAddress: String,
    val storeCity: String,
    val storeDistrict: String,
    val storeId: Int,
    val storeName: String,
    val storeState: String,
    val todayChangeWater: String,
    val todayExcept: String,
    val todayPower: Int,
    val todayWash: Int,
    val userBindStatus: Int
)
