/*
 * Holds one invoice header record with purchaser identity, tax and bank details, invoice type,
 * audit fields and paging values.
 */
package com.solvivia.toclient.http.bean

/**
 * Equality, hashing and copy cover all twenty properties; the Any-typed ones cannot be null but
 * must be cast before use.
 */
data class InvoiceHeader( //抬头明细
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
    val purchaserEmail: Any,
    val purchaserName: String,
    val purchaserPhone: String,
    val purchaserTaxNo: String,
    val remark: Any,
    val storeId: Any,
    val uniqueKey: Any
)
