/*
 * Holds one acquisition record with its status, receiver contact and address, creation time and
 * store, and carries its items as a list of ListAcquisitionDetail entries.
 */
package com.solvivia.toclient.http.bean

data class ListAcquisitionRecord(
    val count: Int,
    val id: Int,
    val userStoreId: Int,
    val userId: Int,
    val status: Int,
    val receiverName: String,
    val receiverMobile: String,
    val receiverState: String,
    val receiverCity: String,
    val receiverDistrict: String,
    val receiverAddress: String,
    val createTime: String,
    val detailList: List<ListAcquisitionDetail>,
    val userStore: ListUserStoreData.StoreRecord,
)
