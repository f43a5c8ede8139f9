/*
 * Pairs a non-null prefix with a non-null token, and data-class equality compares both fields.
 */
package com.solvivia.toclient.http.response

data class QiNiuTokenBean(
    val prefix: String,
    val token: String
)
