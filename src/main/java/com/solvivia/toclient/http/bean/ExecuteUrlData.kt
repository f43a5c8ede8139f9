/*
 * Holds two non-null strings, url and shortUrl, compared by value.
 */
package com.solvivia.toclient.http.bean

data class ExecuteUrlData(
    val shortUrl: String,
    val url: String
)
