/*
 * Connects a NoticeDialog to SearchActivity: confirming calls confirmReceive with the stored
 * order's payOrderNo and list position, and the cancel button runs no code.
 */
package com.solvivia.toclient.function.search

import com.solvivia.toclient.dialog.NoticeDialog
import com.solvivia.toclient.http.response.OrderBean

class SearchActivityConfirmReceiptListener(
    val activity: SearchActivity,
    val bean: OrderBean,
    val position: Int,
): NoticeDialog.ClickListenerInterface {
    override fun doConfirm() {
        activity.confirmReceive(bean.payOrderNo,position)
    }

    override fun doCancel() {
    }

}
