/*
 * Holds one lease bill as a nested record: amounts and dates are strings, bill lines and matched
 * pay products are lists, and two var flags hold changeable choice and visibility state.
 */
package com.solvivia.toclient.http.bean

/**
 * Equality, hashCode and copy cover every constructor property, so flipping parentIsChoose or
 * ifShow changes equality and hash; the Any fields reject null.
 */
data class LeaseBillTreeVo(
    val address: Any,
    val agreedPayDateDesc: Any,
    val city:  Any,
    val district: Any,
    var parentIsChoose: Boolean,
    var ifShow: Boolean,
    val equipmentNo: Any,
    val goods: Any,
    val billCollectionCycle: String,
    val totalUncollectedAmount: String,
    val billPaymentDueDay: String,
    val billOverdueLabelDesc: String,
    val id: Int,
    val leaseBillLines: List<LeaseBillLine>,
    val leaseBillLineIds: List<Int>,
    val leaseBillNo: Any,
    val paymentAccount: Any,
    val preferentialWay: String,
    val hasPauseCoupon: String,
    val status: String,
    val storeName: String,
    val type: Any,
    val userStoreId: Any,
    val leaseMatchPayProducts: List<MatchPayProducts>,
    val monthlyRent: String,
    val totalNum: String,
)
