/*
 * Mutable option that pairs a name and a value with a selection flag.
 */
package com.solvivia.toclient.http.bean

class BillTypeBean(
        var name:String,
        var value:String,
        var ifChoose:Boolean
)
