package com.solvivia.toclient.http.response

/**
 * One goods category (goods/category/list): the mall shows one tab per category, titled with name,
 * and its page lists goods by id.
 */
data class GoodCategoryBean(
    val id: String,
    val name: String
)
