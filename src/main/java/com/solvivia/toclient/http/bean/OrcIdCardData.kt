/*
 * Holds the fields read from an identity card as nine non-null strings, including a verification
 * id.
 */
package com.solvivia.toclient.http.bean

data class OrcIdCardData(
    val validityPeriod:String,
    val birthDay:String,
    val address:String,
    val verifyId:String,
    val gender:String,
    val nation:String,
    val issuedBy:String,
    val name:String,
    val idNo:String
)
