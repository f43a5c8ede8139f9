/*
 * Holds one dict entry as a data class; every field is read-only except check, which callers can
 * flip in place to mark selection.
 */
package com.solvivia.toclient.http.bean

data class DictTypeBean(
    val cssClass: Any,
    val dictCode: Int,
    val dictLabel: String,
    val dictSort: Int,
    val dictType: String,
    val dictValue: String,
    val isDefault: String,
    val listClass: String,
    val pageNo: Any,
    val pageSize: Any,
    val pageStart: Any,
    val status: String,
    var check:Boolean,
    val name:String
)
