/*
 * Holds the express delivery record for an invoice: receiver, address, state, service phone and
 * creation or modification audit fields.
 */
package com.solvivia.toclient.http.bean

/**
 * Fields typed Any carry no specific type, so using them needs a check or cast.
 */
data class InvoiceExpressInfoBean(
	val address: String,
	val city: String,
	val createTime: String,
	val createUserId: Int,
	val district: String,
	val id: Int,
	val latitude: Any,
	val longitude: Any,
	val modifyTime: String,
	val modifyUserId: Int,
	val pageNo: Any,
	val pageSize: Any,
	val pageStart: Any,
	val receiverName: String,
	val receiverPhone: String,
	val remark: Any,
	val state: String,
	val customerServicePhone: String,
	val storeId: Any,
	val uniqueKey: Any
)
