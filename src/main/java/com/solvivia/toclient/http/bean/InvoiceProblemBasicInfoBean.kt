/*
 * Groups a customer service phone, a FinanceInfo and a list of problem strings.
 */
package com.solvivia.toclient.http.bean

data class InvoiceProblemBasicInfoBean(
    val cusServicePhone: String,
    val financeInfo: FinanceInfo,
    val problems: List<String>
)
