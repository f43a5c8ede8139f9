/*
 * Implements the SKU dialog's tab callback with an empty clickTab, so any chosen value is dropped.
 */
package com.solvivia.toclient.function.search

import com.solvivia.toclient.dialog.ChooseSkuIdDialog

class SearchActivitySkuChoiceListener(): ChooseSkuIdDialog.ClickListenerInterface {

    override fun clickTab(num: String) {
    }
}
