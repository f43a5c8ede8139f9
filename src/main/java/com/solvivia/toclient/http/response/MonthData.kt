/*
 * Pairs optional chart data with optional list data for one month.
 */
package com.solvivia.toclient.http.response

import com.solvivia.toclient.http.bean.WashingFrameChartData

data class MonthData(
    val chartData: ChartDataX?,
    val listData: WashingFrameChartData?
)
