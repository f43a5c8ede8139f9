/*
 * Dialog listener for one order row: confirming asks the fragment to confirm receipt of that
 * order's payOrderNo at its adapter position, and cancelling does nothing.
 */
package com.solvivia.toclient.function.order.fragment

import com.solvivia.toclient.dialog.NoticeDialog
import com.solvivia.toclient.http.response.OrderBean

class OrderListTab1FragmentConfirmReceiptListener internal constructor(
    private val fragment: OrderListTab1Fragment,
    private val itemData: OrderBean,
    private val adapterPosition: Int
) : NoticeDialog.ClickListenerInterface {
    override fun doConfirm() {
        fragment.confirmReceive(itemData.payOrderNo,adapterPosition)
    }
    override fun doCancel() {
    }
}
