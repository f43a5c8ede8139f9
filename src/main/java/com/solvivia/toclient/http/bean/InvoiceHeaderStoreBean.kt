/*
 * Plain immutable record of a stored location: address parts, coordinates, contact strings, audit
 * user ids and times, and paging fields.
 */
package com.solvivia.toclient.http.bean

/**
 * Fields typed Any have no fixed type, so readers must check or cast them. Latitude and longitude
 * are strings and need parsing before any numeric use.
 */
data class InvoiceHeaderStoreBean(
    val adCode: Any,
    val address: String?,
    val city: String?,
    val createTime: String,
    val createUserId: Int,
    val deleteTime: Any,
    val deleteUserId: Any,
    val district: String?,
    val expressId: Any,
    val id: Int,
    val invoiceHeaderId: Any,
    val isDeleted: Boolean,
    val latitude: String,
    val longitude: String,
    val modifyTime: String,
    val modifyUserId: Int,
    val name: String,
    val pageNo: Any,
    val pageSize: Any,
    val pageStart: Any,
    val personChange: String,
    val personPhone: String,
    val remark: Any,
    val state: String?,
    val type: Any,
    val uniqueKey: Any,
    val userId: Any
)
