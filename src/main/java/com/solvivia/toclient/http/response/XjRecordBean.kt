/*
 * Carries one record as a flat, immutable data class of strings, integers and loosely typed
 * fields. Being a data class, it gets generated equality, copy and toString.
 */
package com.solvivia.toclient.http.response

/**
 * Every property is required and non-null, since none has a default or nullable type. Fields
 * declared Any accept a value of any type, so callers must check or cast them before use.
 */
data class XjRecordBean(
    val account: String,
    val address: String,
    val answerJson: String,
    val count: Any,
    val createTime: String,
    val createUserId: Int,
    val createUserName: Any,
    val developSalesUserName: Any,
    val equipmentNo: String,
    val id: Int,
    val installTime: Any,
    val labelNameList: Any,
    val linkTel: String,
    val modifyTime: String,
    val modifyUserId: Int,
    val reason: String,
    val satisfaction: String,
    val signUrl: String,
    val signUrlList: Any,
    val standard: Any,
    val status: String,
    val storeId: Int,
    val storeName: String,
    val suggestionItem: Any,
    val surveyId: Int,
    val xjContent: Any,
    val xjContentUrl: Any
)
