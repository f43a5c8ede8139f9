/*
 * Carries one good's codes, identifiers, labels, specs and price strings as a response value.
 */
package com.solvivia.toclient.http.response

import com.solvivia.toclient.http.bean.Label

/**
 * Only ifSelect, num, checkCount and returnStatus are mutable; as data-class properties, changing
 * them changes equals and hashCode.
 */
data class Good (
    val goodCode: String,
    val goodGiftFlag: String,
    val buyOrRent: String,
    val goodId: String,
    val id: Any,
    val name: Any,
    var ifSelect: Boolean=false,
    val labels: List<Label>,
    val needPayMethod: Any,
    var num: Int,
    var checkCount: Int,
    val skuId: Int,
    val spuUrls: String,
    val equipmentNo:String,
    val title:String,
    val specs:String,
    var returnStatus:String?,
    val totalPrice:String?,
    val sellerPrice:String
) {

}
