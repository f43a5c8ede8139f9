/*
 * Dialog callback for one row of OrderListTab1Fragment: confirming asks the fragment to cancel
 * that order by its payOrderNo and position, and cancelling does nothing.
 */
package com.solvivia.toclient.function.order.fragment

import com.solvivia.toclient.dialog.NoticeDialog
import com.solvivia.toclient.http.response.OrderBean

class OrderListTab1FragmentCancelOrderListener internal constructor(
    private val fragment: OrderListTab1Fragment,
    private val itemData: OrderBean,
    private val position: Int
) : NoticeDialog.ClickListenerInterface {
    override fun doConfirm() {
        fragment.mallOrderCancel(itemData.payOrderNo,position)
    }

    override fun doCancel() {
    }
}
