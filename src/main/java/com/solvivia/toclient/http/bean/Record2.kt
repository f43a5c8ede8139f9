/*
 * Holds one record's fields, all read-only, with equality generated from every property.
 */
package com.solvivia.toclient.http.bean

data class Record2(
    val content: String,
    val count: Int,
    val createTime: String,
    val forceUpdate: Boolean,
    val id: Int,
    val platform: Int,
    val tips: Boolean,
    val type: Int,
    val versionNo: String
)
