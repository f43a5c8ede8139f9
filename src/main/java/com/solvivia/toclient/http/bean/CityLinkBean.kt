package com.solvivia.toclient.http.bean

//城市对应的联系人
data class CityLinkBean(
        val avatar: String,
        val linkName: String,
        val linkPhone: String,
        val position: String
)
