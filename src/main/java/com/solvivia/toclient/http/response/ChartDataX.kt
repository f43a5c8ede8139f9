/*
 * Plain value holder for three chart counts, each stored as a String.
 */
package com.solvivia.toclient.http.response

data class ChartDataX(
    val changeDayNum: String,
    val changeWaterNum: String,
    val unChangeDayNum: String
)
