/*
 * Record4 carries one statistics row of collection, write-off and expense figures, mostly as
 * preformatted strings, plus a mutable selection flag. Through MultiItemEntity, a multi-type list
 * adapter reads its item type to render it as a header or data row.
 */
package com.solvivia.toclient.http.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class Record4(
    private var itemType: Int,
    //实际核销次数
    val actualWriteOffTimesStr: String,
    //结束采集时间
    val collectionEndTime: String,
    //开始采集时间
    val collectionStartTime: String,
    //次数
    val count: Int,
    //设备编号
    val equipmentNo: String,
    //true:包月首笔
    val firstOfMonth: Boolean,
    //免费金额
    val freeAmount: String,
    val id: Int,
    //路线核销金额
    val lineWriteOffAmount: String,
    //停点天数
    val pauseDays: String,
    //收取方式
    val paymentMethod: String,
    //统计日期
    val statisticalDate: String,
    //点位名称
    val storeName: String,
    //总支出
    val totalExpenditureStr: String,
    var selected: Boolean
) : MultiItemEntity {
    /**
     * Returns the constructor's itemType unchanged; nothing restricts it to TYPE_HEADER or
     * TYPE_DATA.
     */
    override fun getItemType(): Int = itemType

    companion object {
        const val TYPE_HEADER = 1
        const val TYPE_DATA = 2
    }
}
