/*
 * Describes one record row; amount, finishDate and orderNo are typed Any, so callers must check
 * their runtime types before using them.
 */
package com.solvivia.toclient.http.response

data class Record(
    val amount: Any,
    val contractInitiator: String,
    val contractSigningParty: String,
    val count: Int,
    val id: Int,
    val createTime: String,
    val finishDate: Any,
    val flowId: String,
    val orderCode: String,
    val orderNo: Any,
    val status: Int,
    val storeName: String
)
