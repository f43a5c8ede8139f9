/*
 * Makes the same calls as SearchActivityCancelOrderListener: confirming passes payOrderNo and
 * position to SearchActivity.mallOrderCancel, and cancel is empty, with the order kept private.
 */
package com.solvivia.toclient.function.search

import com.solvivia.toclient.dialog.NoticeDialog
import com.solvivia.toclient.http.response.OrderBean

class SearchActivityServiceCancelOrderListener(
    val activity: SearchActivity,
    private val bean: OrderBean,
    val position: Int,
): NoticeDialog.ClickListenerInterface {
    override fun doConfirm() {
        activity.mallOrderCancel(bean.payOrderNo,position)
    }

    override fun doCancel() {
    }

}
