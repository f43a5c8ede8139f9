/*
 * Holds one city's thermal ranking entry, with coordinates and values all kept as strings.
 */
package com.solvivia.toclient.http.bean

data class WashBowlThermalBean(
    val city: String,
    val latitude: String,
    val longitude: String,
    val ranking: String,
    val thermalValue: String,
    val thermalValuesStr: String,
    val trend: String
)
