package com.solvivia.toclient.http.bean

/**
 * 实名认证链接
 */
data class AuthRealData(
    val authUrl: String, //实名认证短链
    val expire: String, //链接过期时间
    val originalUrl: String, //实名认证原链
    val flowId: String //流水号
)
