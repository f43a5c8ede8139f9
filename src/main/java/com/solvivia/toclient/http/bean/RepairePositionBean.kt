package com.solvivia.toclient.http.bean

/**
 * 点位
 */
data class RepairePositionBean(
    val latitude: String,
    val longitude:String,
)
