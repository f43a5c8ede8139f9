/*
 * Cancel handler for the payment-timeout dialog. The dialog argument is unused, and the activity's
 * onLoad runs instead.
 */
package com.solvivia.toclient.function.mall

import android.app.Dialog
import com.solvivia.toclient.function.base.PayOutTimeDialog

/**
 * 支付超时取消监听器
 */
class BuyOrderDetailActivityPayOutTimeCancelListener(
    private val activity: BuyOrderDetailActivity
) : PayOutTimeDialog.OnCancelListener {
    override fun onClick(dialog: Dialog) {
        // 重新加载
        activity.onLoad()
    }
}
