/*
 * Describes one list entry, either a product with ids, text, image and prices, or a title row.
 */
package com.solvivia.toclient.http.bean

data class RantItem(
    val id : Int,
    val shopType :Int,
    val productCatId :Int,
    val status :Int,
    val sortNum :Int,
    val baseParamId :Int,
    val code :String,
    val name :String,
    val favorable :String,
    val sellpoint :String,
    val mainImgUrl :String,
    val shopPrice :String,
    val depositprice :String,
    val istitle :Boolean,
    val title :String
){
    /**
     * Builds a title-only row, with every number 0, every other string empty, and only istitle and
     * title set.
     */
    constructor(   istitle :Boolean, title :String):this(0,0,0,0,0,0,"","","","","","","",istitle,title)
}
