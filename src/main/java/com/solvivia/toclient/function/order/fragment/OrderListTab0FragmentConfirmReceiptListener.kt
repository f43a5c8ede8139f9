/*
 * Dialog callback for one row of OrderListTab0Fragment: confirming calls confirmReceive with the
 * row's payOrderNo and adapter position, and cancelling leaves the order unchanged.
 */
package com.solvivia.toclient.function.order.fragment

import com.solvivia.toclient.dialog.NoticeDialog
import com.solvivia.toclient.http.response.OrderBean

class OrderListTab0FragmentConfirmReceiptListener internal constructor(
    private val fragment: OrderListTab0Fragment,
    private val itemData: OrderBean,
    private val adapterPosition: Int
) : NoticeDialog.ClickListenerInterface {
    override fun doConfirm() {
        fragment.confirmReceive(itemData.payOrderNo,adapterPosition)
    }

    override fun doCancel() {
    }
}
