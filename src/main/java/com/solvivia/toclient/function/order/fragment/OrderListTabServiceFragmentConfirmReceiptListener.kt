/*
 * Wires a notice dialog's buttons to the order list: cancel does nothing, and confirm asks the
 * fragment to confirm receipt of the captured order's payOrderNo at its list position.
 */
package com.solvivia.toclient.function.order.fragment

import com.solvivia.toclient.dialog.NoticeDialog
import com.solvivia.toclient.http.response.OrderBean

class OrderListTabServiceFragmentConfirmReceiptListener internal constructor(
    private val fragment: OrderListTabServiceFragment,
    private val mItemData: OrderBean,
    private val position: Int
)  : NoticeDialog.ClickListenerInterface {
    override fun doCancel() {

    }

    override fun doConfirm() {
        fragment.confirmReceive(mItemData.payOrderNo,position)
    }
}
