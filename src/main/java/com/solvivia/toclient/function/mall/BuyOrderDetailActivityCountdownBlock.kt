/*
 * Runs a once-per-second payment countdown in the activity's description text, then calls
 * onCountdownComplete.
 */
package com.solvivia.toclient.function.mall

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class BuyOrderDetailActivityCountdownBlock(
    private val totalSeconds: Int,
    private val activity: BuyOrderDetailActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var timec = totalSeconds
        // A negative total skips the display and completes at once.
        if (timec < 0) {
            activity.onCountdownComplete()
            return
        }


        do {
            //输出剩余时间
            timec--
            activity.binding.tvDes.visibility = View.VISIBLE
            // timec+1 shows the value from before the decrement. With totalSeconds 3 the text
            // shows 3, 2, 1 and then 0, so the block lasts about four seconds.
            activity.binding.tvDes.text = "请在" + activity.formatTime(timec+1) + "内支付，超时将自动取消订单"

            //每隔1s刷新界面
            delay(1000)
        }while (timec>=0)
        activity.onCountdownComplete()
    }
}
