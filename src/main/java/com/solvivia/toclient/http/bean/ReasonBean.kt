/*
 * Holds one dictionary entry. ifSelect is its only mutable field, and it starts false.
 */
package com.solvivia.toclient.http.bean

data class ReasonBean(
    val cssClass: Any,
    val default : Boolean,
    val dictLabel: String,
    val dictType: String,
    val dictValue: String,
    val dictCode: String,
    val isDefault: String,
    val listClass: String,
    var ifSelect: Boolean = false,
    val modifyTime: Any,
    val modifyUserId: Any,
    val orderBy: Any,
    val remark: Any,
    val status: String
)
