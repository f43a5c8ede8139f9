package com.solvivia.toclient.http.bean

/**
 * 餐饮大类及小类
 */
data class CateringCategoryBean(
        val bigCategory: String,
        val cateringSmallCategories: List<CateringSmallCategory>?,
        val createTime: String,
        val createUserId: String,
        var selected: Int=0, //选中状态
        val delFlag: String,
        val id: String,
        val modifyTime: String,
        val modifyUserId: String,
        val orderBy: String,
        val orderNum: String,
        val remark: Any,
        val status: String
)
