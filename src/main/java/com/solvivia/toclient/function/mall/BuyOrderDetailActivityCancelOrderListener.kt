/*
 * Handles the cancel-order confirmation dialog: confirming asks the activity to cancel its current
 * order, and dismissing does nothing.
 */
package com.solvivia.toclient.function.mall

import com.solvivia.toclient.dialog.NoticeDialog

/**
 * 取消订单对话框监听器
 */
class BuyOrderDetailActivityCancelOrderListener(
    private val activity: BuyOrderDetailActivity
) : NoticeDialog.ClickListenerInterface {
    override fun doConfirm() {
        // orderId is read when the user confirms, not when the listener is created.
        activity.detailCancelOrder(activity.orderId)
    }

    override fun doCancel() {
        // 取消时不做任何操作
    }
}
