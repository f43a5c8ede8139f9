/*
 * Holds nullable axis and time lists plus three totals kept as strings.
 */
package com.solvivia.toclient.http.response

data class SmartEquipmentChartDataBean(
    val timeList: List<String>?,
    val totalChangeWater: String,
    val totalExcept: String,
    val totalWash: String,
    val xaxis: List<String>?,
    val yaxis: List<Float>?
)
