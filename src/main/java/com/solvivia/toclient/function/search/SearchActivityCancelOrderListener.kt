/*
 * Connects a NoticeDialog to SearchActivity: confirming calls mallOrderCancel with the bound
 * order's payOrderNo and list position, and cancelling runs nothing.
 */
package com.solvivia.toclient.function.search

import com.solvivia.toclient.dialog.NoticeDialog
import com.solvivia.toclient.http.response.OrderBean

class SearchActivityCancelOrderListener(
    val activity: SearchActivity,
    val bean: OrderBean,
    val position: Int,
): NoticeDialog.ClickListenerInterface {
    override fun doConfirm() {
        activity.mallOrderCancel(bean.payOrderNo,position)
    }

    override fun doCancel() {
    }

}
