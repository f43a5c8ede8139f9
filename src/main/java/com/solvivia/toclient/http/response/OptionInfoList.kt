/*
 * Holds one option; inputString, isChecked, url and urlList can be reassigned after creation, and
 * only urlList accepts null.
 */
package com.solvivia.toclient.http.response

data class OptionInfoList(
    val id: Int,
    var inputString: String,
    var isChecked: String,
    val optionDesc: String,
    val optionName: String,
    val optionType: Any,
    val orderBy: String,
    val questionId: Int,
    val remark: Any,
    var url: String,
    var urlList: List<String>?
)
