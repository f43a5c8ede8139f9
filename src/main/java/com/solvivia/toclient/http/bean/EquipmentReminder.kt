/*
 * Holds a reminder's title, content and type as three non-null strings.
 */
package com.solvivia.toclient.http.bean

data class EquipmentReminder(
    val content: String,
    val title: String,
    val type: String
)
