/*
 * Pairs a ChartData with a WashingFrameChartData; either may be null.
 */
package com.solvivia.toclient.http.response

import com.solvivia.toclient.http.bean.WashingFrameChartData

data class CurrentData(
    val chartData: ChartData?,
    val listData: WashingFrameChartData?
)
