/*
 * Holds one small catering category record; every field is read-only except selected, which
 * defaults to 0 and can be changed.
 */
package com.solvivia.toclient.http.bean

data class CateringSmallCategory(
        val createTime: String,
        val delFlag: String,
        val id: String,
        val orderBy: String,
        val orderNum: String,
        val parentId: String,
        val remark: Any,
        val smallCategory: String,
        val status: String,
        var selected: Int=0
)
