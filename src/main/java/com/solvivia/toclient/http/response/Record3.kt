/*
 * Holds one record's values as an immutable data class, so equals, hashCode, toString and copy all
 * use every constructor property together.
 */
package com.solvivia.toclient.http.response

/**
 * Callers must pass every argument because none has a default, and none may be null. Many fields
 * are typed Any, so code reading them as numbers or text must check and cast first, while count,
 * id and status are already Int.
 */
data class Record3(
    val accountId: Any,
    val actualMonthlyRent: Any,
    val amount: Any,
    val attachArr: Any,
    val billAmount: Any,
    val cashPledge: Any,
    val contractInitiator: Any,
    val contractProductList: Any,
    val contractSigningParty: Any,
    val contractTime: Any,
    val count: Int,
    val createTime: String,
    val equipmentType: String,
    val esignContractFlag: String,
    val finishDate: Any,
    val flowId: Any,
    val id: Int,
    val imageArr: Any,
    val includedRepair: Any,
    val labels: List<String>,
    val latestPaymentDateDesc: String,
    val lotionType: Any,
    val materials: Any,
    val materialsTotalPrice: Any,
    val monthlyRent: String,
    val name: Any,
    val orderCode: String,
    val orderNo: Any,
    val orgId: Any,
    val orgName: String,
    val preferentialWay: String,
    val qrCodeId: Any,
    val saleType: String,
    val saleUserName: String,
    val signedByName: String,
    val signedByPhone: String,
    val standardMonthlyRent: Any,
    val status: Int,
    val storeImage: String,
    val storeName: String,
    val systemFrom: String,
    val totalCost: Any,
    val type: Any
)
