package com.solvivia.toclient.http.bean

import com.solvivia.toclient.http.response.Address
import com.solvivia.toclient.http.response.Good

/**
 * The after-sales preparation (mall/after/gotoAfter): serviceType 1 is an exchange and 2 a return.
 * It carries the chosen goods, their count, the most that can be refunded, the pick-up address and
 * the reasons (sysDictData) the user chooses from. It travels between screens as JSON.
 */
data class ReturnGoodsPrepareBean(
    val serviceType: Int,
    val payOrderNo: String,
    val goods: List<Good>,
    val num: Int,
    val refundAmount: String,
    val address: Address,
    val sysDictData: List<ReasonBean>
)
