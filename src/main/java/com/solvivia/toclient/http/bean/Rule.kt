/*
 * Plain immutable record with generated equals, hashCode and copy; modifyTime, modifyUserId and
 * orderBy are typed Any, so any non-null value fits.
 */
package com.solvivia.toclient.http.bean

data class Rule(
    val createTime: String,
    val createUserId: String,
    val cssClass: String,
    val default: Boolean,
    val dictCode: String,
    val dictLabel: String,
    val dictSort: String,
    val dictType: String,
    val dictValue: String,
    val isDefault: String,
    val listClass: String,
    val modifyTime: Any,
    val modifyUserId: Any,
    val orderBy: Any,
    val remark: String,
    val status: String
)
