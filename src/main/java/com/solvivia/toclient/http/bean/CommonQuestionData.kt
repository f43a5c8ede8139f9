/*
 * Immutable record holding one question text with its answer, ordering number and timestamp.
 */
package com.solvivia.toclient.http.bean

data class CommonQuestionData(
    val count: Int,
    val id: Int,
    val sortNum: Int,
    val type: Int,
    val question: String,
    val createTime: String,
    val answer: String
)
