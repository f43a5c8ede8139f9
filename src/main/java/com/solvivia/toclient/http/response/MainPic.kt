/*
 * Immutable pairing of an integer type with a non-null url string.
 */
package com.solvivia.toclient.http.response

data class MainPic(
    val type: Int,
    val url: String
)
