/*
 * Holds one property key/value pair for a goods id; title, typed Any, accepts any value.
 */
package com.solvivia.toclient.http.response

data class MallGoodsProperty(
    val createTime: String,
    val createUserId: Int,
    val goodId: Int,
    val id: Int,
    val modifyTime: String,
    val modifyUserId: Int,
    val propertyKey: String,
    val propertyValue: String,
    val title: Any
)
