/*
 * Immutable value pairing a colour string with text content, compared by value.
 */
package com.solvivia.toclient.http.bean

data class Label(
    val colour: String,
    val content: String
)
