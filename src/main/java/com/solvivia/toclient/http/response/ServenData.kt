/*
 * Pairs optional chart data with optional list data, either nullable.
 */
package com.solvivia.toclient.http.response

import com.solvivia.toclient.http.bean.WashingFrameChartData

data class ServenData(
    val chartData: ChartDataX?,
    val listData: WashingFrameChartData?
)
