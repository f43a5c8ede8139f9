/*
 * Holds one row of a record list for a multi-item list adapter, which reads getItemType to pick
 * the row's layout. Every other field is plain data, and selected is the only value that can
 * change after creation.
 */
package com.solvivia.toclient.http.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * itemType is private, so it can be read only through getItemType. Several fields are typed Any,
 * so callers must cast them before use.
 */
data class Record3(private val itemType: Int,
                   val actionType: String?,
                   val actualPriceStr: String?,
                   val auditType: String?,
                   val billId: String?,
                   val billName: String?,
                   val billType: String?,
                   val createTime: String?,
                   val createUserId: String?,
                   val isInvoiced: Any,
                   val jsonResult: Any,
                   val modifyTime: Any,
                   val modifyUserId: Any,
                   val pageNo: Any, val pageSize: Any, val pageStart: Any,
                   val parentSourceOrderNo: String?,
                   val paymentWay: String?, val refundPrice: String?,
                   val refundType: String?, val remark: String?,
                   val sourceOrderNo: String?, val statisticalDate: String?,
                   val storeId: String?,
                   val totalExpenditureStr: String?, val userId: String?,
                   val firstOfMonth: Boolean,
                   var selected: Boolean
) : MultiItemEntity {

    /**
     * These are the values meant for itemType, but nothing here checks the constructor argument
     * against them.
     */
    companion object {
        const val TYPE_HEADER = 1
        const val TYPE_DATA = 2
    }

    /**
     * Returns the constructor value as given.
     */
    override fun getItemType(): Int = itemType

}
