/*
 * Holds coupon amount, expiry description and type, all kept as non-null Strings.
 */
package com.solvivia.toclient.rxbus.event

class GetCouponEvent(val freeAmount:String,val expireDesc:String,val couponType:String)
