/*
 * Data class for one material line tied to a repair by repairId, with its count plus creator and
 * modifier ids and times.
 */
package com.solvivia.toclient.http.bean

data class DismantleDetail(
    val createTime: String,
    val createUserId: Int,
    val id: Int,
    val materialCode: String,
    val materialCount: Int,
    val materialName: String,
    val modifyTime: String,
    val modifyUserId: Int,
    val pageNo: Any,
    val pageSize: Any,
    val pageStart: Any,
    val repairId: Int
)
