/*
 * Holds one user's fields as read-only values, with equality, copy and toString generated from all
 * sixteen properties.
 */
package com.solvivia.toclient.http.bean

/**
 * Fields typed Any accept a value of any type, so callers must cast before use.
 */
data class ReceiptUser(
        val account: String,
        val accountId: String,
        val application: Any,
        val createtime: String,
        val defaultImg: String,
        val id: Int,
        val isAuth: Any,
        val isReal: Boolean,
        val isVip: Boolean,
        val name: String,
        val openid: String,
        val pageNo: Any,
        val pageSize: Any,
        val pageStart: Any,
        val sex: Any,
        val usertype: String
)
