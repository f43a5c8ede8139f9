/*
 * Carries the discount, seller and total prices as strings, so callers must parse them before
 * doing arithmetic.
 */
package com.solvivia.toclient.http.response

data class PriceBean(
    val discountPrice: String,
    val sellerPrice: String,
    val totalPrice: String
)
