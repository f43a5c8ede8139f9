/*
 * Immutable record of a purchaser's invoice-header details, with creator and modifier ids and
 * timestamps.
 */
package com.solvivia.toclient.http.bean

/**
 * Fields typed Any (pageNo, pageSize, pageStart, storeId, uniqueKey) hold any non-null value, so
 * callers must cast before use.
 */
data class LeaseBillLineHeaderBean(
    val accountPhone: String,
    val createTime: String,
    val createUserId: Int,
    val headerType: String,
    val id: Int,
    val invoiceType: Int,
    val modifyTime: String,
    val modifyUserId: Int,
    val pageNo: Any,
    val pageSize: Any,
    val pageStart: Any,
    val purchaserAddress: String,
    val purchaserBankName: String,
    val purchaserBankNo: String,
    val purchaserEmail: String,
    val purchaserName: String,
    val purchaserPhone: String,
    val purchaserTaxNo: String,
    val remark: String,
    val storeId: Any,
    val uniqueKey: Any
)
