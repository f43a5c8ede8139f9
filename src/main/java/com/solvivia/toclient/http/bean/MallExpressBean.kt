/*
 * Holds one shipment's carrier name, tracking number, account and tracking steps.
 */
package com.solvivia.toclient.http.bean

data class MallExpressBean(
    val account: String,
    val expressList: List<ListExpressResponseData.ExpressDetail>,
    val expressName: String,
    val expressNo: String
)
