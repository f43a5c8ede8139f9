/*
 * Answers the SKU dialog's tab clicks with an empty handler, ignoring them.
 */
package com.solvivia.toclient.function.mall

import com.solvivia.toclient.dialog.ChooseSkuIdDialog

class GoodsDetailActivitySkuChoiceListener:ChooseSkuIdDialog.ClickListenerInterface {
    override fun clickTab(num: String?) {

    }
}
