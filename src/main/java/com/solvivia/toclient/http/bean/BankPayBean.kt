/*
 * Holds five read-only Strings, with generated equals, hashCode, toString and copy.
 */
package com.solvivia.toclient.http.bean

data class BankPayBean(
    val accountNum : String,
    val accountTitle : String,
    val bankOfDeposit : String,
    val customerServicePhone : String,
    val legalRepresentative : String
)
