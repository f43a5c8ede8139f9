/*
 * Immutable record of one process step tied to afterId, with string timestamps and process code,
 * name and description; paging fields and payOrderId are typed Any.
 */
package com.solvivia.toclient.http.response

data class MallAfterProcess(
    val afterId: Int,
    val createTime: String,
    val createUserId: Int,
    val id: Int,
    val modifyTime: String,
    val modifyUserId: Int,
    val pageNo: Any,
    val pageSize: Any,
    val pageStart: Any,
    val payOrderId: Any,
    val processCode: String,
    val processDesc: String,
    val processName: String,
    val processTime: String
)
