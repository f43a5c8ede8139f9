/*
 * Dialog callback for cancelling one order: confirm passes the item's payOrderNo and row position
 * to the fragment's mallOrderCancel, and cancel does nothing.
 */
package com.solvivia.toclient.function.order.fragment

import com.solvivia.toclient.dialog.NoticeDialog
import com.solvivia.toclient.http.response.OrderBean

/**
 * 取消订单
 */
class CancelOrderConfirm(private val fragment: OrderListTabServiceFragment, private val mItemData: OrderBean, private val position: Int) :
    NoticeDialog.ClickListenerInterface {
    override fun doConfirm() {
        fragment.mallOrderCancel(mItemData.payOrderNo, position)
    }

    override fun doCancel() {

    }

}
