/*
 * Carries one product record: its paging and id fields are untyped (Any), while productName, num,
 * leasePrice, oldMachineFlag and imgUrl are plain strings.
 */
package com.solvivia.toclient.http.bean

data class MatchPayProducts(
    val pageSize: Any,
    val pageNo: Any,
    val pageStart: Any,
    val id: Any,
    val spNo: Any,
    val leaseBillId: Any,
    val contractId: Any,
    val productId: String,
    val productCode: Any,
    val productName: String,
    val abbreviation: String,
    val num: String,
    val leasePrice: String,
    val oldMachineFlag: String,
    val imgUrl: String
)
