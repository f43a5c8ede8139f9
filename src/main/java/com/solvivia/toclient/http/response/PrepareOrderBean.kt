/*
 * Models an order-preparation response in which the address, goods, coupon list and invoice header
 * may be null, while all three prices and the delivery time are non-null strings.
 */
package com.solvivia.toclient.http.response

import com.solvivia.toclient.http.bean.CouponInfo
import com.solvivia.toclient.http.bean.InvoiceHeader

data class PrepareOrderBean(
    val address: Address?,
    val discountPrice: String,
    val couponPrice : String ,
    val goods: List<Good>?,
    val totalPrice: String,
    val deliveryTime: String,
    val chooseCouponList: List<CouponInfo>?,
    val userStoreInvoiceHeader:InvoiceHeader?,

    )
