/*
 * Immutable banner record; imageUrl is non-null, while content, productId and linkUrl may be null.
 */
package com.solvivia.toclient.http.response

data class HomeBannerBean(
    val content: String?,
    val imageUrl: String,
    val productId: String?,
    val linkUrl: String?,
    val pageNo: Any,
    val pageSize: Any,
    val pageStart: Any,
    val source: Int,
    val type: Int
)
