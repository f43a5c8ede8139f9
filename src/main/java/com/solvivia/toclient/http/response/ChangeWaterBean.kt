/*
 * Bundles the current, month and servenData sections of one response; each may be null.
 */
package com.solvivia.toclient.http.response

data class ChangeWaterBean(
    val currentData: CurrentData?,
    val monthData: MonthData?,
    val servenData: ServenData?
)
