/*
 * Holds four summary figures as strings: an equNum count and three bill amounts.
 */
package com.solvivia.toclient.http.bean

data class StatsBean(
    val equNum: String,
    val totalBillAmount: String,
    val totalReceivedAmount: String,
    val totalUncollectedAmount: String
)
