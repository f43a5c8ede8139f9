/*
 * Groups the door cost and three days of worked-hour strings; only postponeDoorHours is an
 * integer.
 */
package com.solvivia.toclient.http.bean

data class OtherRepairBasicInfoBean (
    val doorCost: String,
    val postponeDoorHours: Int,
    val thirdDayWorkedHours: String,
    val todayWorkedHours: String,
    val tomorrowWorkedHours: String
)
