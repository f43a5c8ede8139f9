/*
 * Makes the same calls as SearchActivityConfirmReceiptListener: confirming passes payOrderNo and
 * position to SearchActivity.confirmReceive, and cancel is empty, with the order kept private.
 */
package com.solvivia.toclient.function.search

import com.solvivia.toclient.dialog.NoticeDialog
import com.solvivia.toclient.http.response.OrderBean

class SearchActivityServiceConfirmReceiptListener(
    val activity: SearchActivity,
    private val bean: OrderBean,
    val position: Int,
): NoticeDialog.ClickListenerInterface {
    override fun doConfirm() {
        activity.confirmReceive(bean.payOrderNo,position)
    }

    override fun doCancel() {
    }

}
