/*
 * Groups two RantItem lists, one named other and one hot.
 */
package com.solvivia.toclient.http.bean

data class RantAnotherData( val other: List<RantItem>,
                           val hot: List<RantItem>)
