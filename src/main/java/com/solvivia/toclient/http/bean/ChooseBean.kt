/*
 * Mutable name paired with a flag saying whether it is chosen.
 */
package com.solvivia.toclient.http.bean

class ChooseBean(
        var name:String,
        var ifChoose:Boolean
)
