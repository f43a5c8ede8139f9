/*
 * Mutable plain class holding ReasonBean labels, type, work order id and dialog title; equality is
 * by identity.
 */
package com.solvivia.toclient.http.response

import com.solvivia.toclient.http.bean.ReasonBean

class GetWorkorderBean(
    var labels:List<ReasonBean>,
    var type:String,
    var workOrderId:String,
    var dialogTitle:String,
)
