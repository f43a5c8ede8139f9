/*
 * Holds two strings: a short URL and a full URL.
 */
package com.solvivia.toclient.http.response

data class ExecuteBean(
    val shortUrl: String,
    val url: String
)
