/*
 * Holds one survey question with its options. It reports its questionType as the item type, which
 * a multi-item list adapter uses to choose each row's layout.
 */
package com.solvivia.toclient.http.response

import com.chad.library.adapter.base.entity.MultiItemEntity

data class ReportListBean(
    val hasParentId: String,
    val id: Int,
    val modifyTime: String,
    val modifyUserId: Int,
    val optionInfoListList: List<OptionInfoList>?,  //选项列表
    val orderBy: String,
    val questionDescription: String,
    val questionMust: String,
    val questionName: String,
    val questionSonId: String,
    val questionSort: String,//问题排序
    val questionTitle: String,  //问题标题
    val questionType: String,  //问题类型
    val remark: Any,
    val sonQuestionList: Any,
    val surveyId: Int,   //所属列表
    val xjRecordId: Any
) : MultiItemEntity {
    override fun getItemType(): Int {
        // A blank or non-numeric questionType such as "a" falls back to 0, which matches none of
        // TYPE1 to TYPE6.
        return questionType.toIntOrNull() ?: 0
    }

    companion object {

        val TYPE1 = 1
        val TYPE2 = 2
        val TYPE3 = 3
        val TYPE4 = 4
        val TYPE5 = 5
        val TYPE6 = 6
    }
}
