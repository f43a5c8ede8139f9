/*
 * Dialog callback for one row of OrderListTab5Fragment: confirming passes the row's payOrderNo and
 * position to mallOrderCancel, and cancelling does nothing.
 */
package com.solvivia.toclient.function.order.fragment

import com.solvivia.toclient.dialog.NoticeDialog
import com.solvivia.toclient.http.response.OrderBean

class OrderListTab5FragmentCancelOrderListener internal constructor(private val fragment: OrderListTab5Fragment,private val itemData:OrderBean,private val position: Int): NoticeDialog.ClickListenerInterface{
    override fun doConfirm() {
        fragment.mallOrderCancel(itemData.payOrderNo,position)
    }
    override fun doCancel() {

    }
}
