package com.solvivia.toclient.http.bean

/**
 * Field meanings follow the Chinese comments; processTime stays a String, so no date parsing or
 * validation happens here.
 */
data class Process(
    // 操作后返回的ID
    val id:Int,
    // 操作码
    val processCode:String,
    // 操作描述
    val processDesc:String,
    // 操作名称
    val processName:String,
    // 操作时间
    val processTime:String,
    // 用户ID
    val userId:Int
)
