package com.solvivia.toclient.http.bean

/**
 * The result of the catering filter popup: the chosen big category (parentName, itemId) and, when
 * a small category was tapped, its name and childId ("" when only the big one was chosen).
 * popupType and popupIndex say which popup and which tab it came from.
 */
class FilterResultBean {
    var popupType: Int = 0
    var popupIndex: Int = 0
    var parentName: String = ""
    var name: String = ""
    var itemId: String = ""
    /**
     * Every field starts non-null, so test childId against "" rather than null.
     */
    var childId: String = ""
}
