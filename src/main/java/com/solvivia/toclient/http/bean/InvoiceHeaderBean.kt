/*
 * Immutable value holding one invoice header's purchaser details, all nullable, alongside creation
 * and modification times and user ids; paging fields and several others are typed Any.
 */
package com.solvivia.toclient.http.bean

/**
 * As a data class, its equals, hashCode, toString and copy use every constructor property,
 * Any-typed ones included.
 */
data class InvoiceHeaderBean(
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
    val purchaserAddress: String?,
    val purchaserBankName: String?,
    val purchaserBankNo: String?,
    val purchaserEmail: String?,
    val purchaserName: String?,
    val purchaserPhone: String?,
    val purchaserTaxNo: String?,
    val remark: Any,
    val storeId: Any,
    val uniqueKey: Any
)
