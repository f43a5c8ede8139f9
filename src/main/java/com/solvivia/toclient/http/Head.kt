/*
 * Holds one header entry: title, description, time, goods type, express flag and paging values
 * typed Any.
 */
package com.solvivia.toclient.http

data class Head(
    val expressFlag: Boolean,
    val headDesc: String,
    val headTime: String,
    val headTitle: String,
    val goodType: String,
    val pageNo: Any,
    val pageSize: Any,
    val pageStart: Any
)
