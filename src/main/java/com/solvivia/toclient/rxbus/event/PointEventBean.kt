package com.solvivia.toclient.rxbus.event

/**
 * 事件埋点
 */
data class PointEventBean @JvmOverloads constructor(
        val event: String,//事件
        val timeStamp: String,//时间戳
        val page: String,//页面
        var stayTime: String,//停留时间
        val userId: String,//用户ID
        val device: String,//手机品牌

        val failInterface: String = "",//接口
        val failReason: String = ""//失败原因
)
