/*
 * Immutable value pairing change and refund lists of Good with a payment order number and flag.
 */
package com.solvivia.toclient.http.bean

import com.solvivia.toclient.http.response.Good

data class ClickeAfterBean(
        val changeList: List<Good>,
        val payOrderNo: String,
        val speFlag: Boolean,
        val refundList: List<Good>
)
