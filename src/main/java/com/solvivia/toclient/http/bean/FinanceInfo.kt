/*
 * Holds an addressee, phone and address as three non-null strings.
 */
package com.solvivia.toclient.http.bean

data class FinanceInfo(
    val address: String,
    val addressee: String,
    val phone: String
)
