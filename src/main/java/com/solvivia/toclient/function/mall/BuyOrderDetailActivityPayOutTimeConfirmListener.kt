/*
 * Confirm handler for the payment-timeout dialog. It acts exactly like the cancel handler, running
 * the activity's onLoad and ignoring the dialog.
 */
package com.solvivia.toclient.function.mall

import android.app.Dialog
import com.solvivia.toclient.function.base.PayOutTimeDialog

/**
 * 支付超时确认监听器
 */
class BuyOrderDetailActivityPayOutTimeConfirmListener(
    private val activity: BuyOrderDetailActivity
) : PayOutTimeDialog.OnConfirmListener {
    override fun onClick(dialog: Dialog) {
        // 重新加载
        activity.onLoad()
    }
}
