/*
 * Holds a tab's label text and a mutable selected flag, both with defaults.
 */
package com.solvivia.toclient.http.bean

class TabData(
    val content: String = "",
    var ifSelect: Boolean = false
)
