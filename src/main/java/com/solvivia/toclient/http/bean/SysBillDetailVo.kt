/*
 * Describes one bill line item: its price text, source record, title and Label tags.
 */
package com.solvivia.toclient.http.bean

data class SysBillDetailVo(
    val actualPrice: String,
    val billType: String,
    val sourceRecordNo: String,
    val labels: List<Label>,
    val sourceRecordId: String,
    val title: String
)
