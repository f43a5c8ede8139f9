/*
 * One chart series held as three strings: time list, x-axis and y-axis values.
 */
package com.solvivia.toclient.http.response

data class ChartData(
    val timelist: String,
    val xaxis: String,
    val yaxis: String
)
