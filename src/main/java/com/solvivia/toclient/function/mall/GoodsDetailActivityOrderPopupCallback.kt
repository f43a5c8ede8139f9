/*
 * Records analytics for the activity's order popup. It marks openOrderPopup as 2 while the popup
 * is showing and 1 after it closes. A pageEnter event is sent before showing, and a pageExit event
 * with the time spent open is sent on dismiss or an outside click. The popup's other callbacks do
 * nothing.
 */
package com.solvivia.toclient.function.mall

import com.solvivia.toclient.rxbus.event.PointEventBean
import com.solvivia.toclient.utils.AnalyticsManager
import com.solvivia.toclient.utils.AnalyticsUserIdUtils
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback

class GoodsDetailActivityOrderPopupCallback(private val activity: GoodsDetailActivity): XPopupCallback {
    override fun onShow(popupView: BasePopupView?) {
    }

    override fun onCreated(popupView: BasePopupView?) {
    }

    override fun onDismiss(popupView: BasePopupView?) {
    }

    override fun onBackPressed(popupView: BasePopupView?): Boolean {
        // Returning false leaves back-press handling to the popup itself.
        return false
    }

    override fun beforeShow(popupView: BasePopupView?) {
        // Stores the show time so the exit handlers can later work out how long the popup was
        // open.
        activity.openOrderPopup = 2
        activity.openTimePlaceOrder = System.currentTimeMillis()
        // The enter event carries activity.openTime as its time value, not the moment this popup
        // opens.
        AnalyticsManager.trackEvent(
            PointEventBean(
                "pageEnter",
                activity.openTime.toString(),
                activity.pageCodePlaceOrder,
                "",
                AnalyticsUserIdUtils.getUserId(activity),
                "android"
            )
        )
    }

    override fun beforeDismiss(popupView: BasePopupView?) {
        activity.openOrderPopup = 1
        // Duration in milliseconds; for example, shown at 1000 and dismissed at 4500 gives "3500".
        val openTimePlaceOrder = System.currentTimeMillis() - activity.openTimePlaceOrder
        AnalyticsManager.trackEvent(
            PointEventBean(
                "pageExit",
                System.currentTimeMillis().toString(),
                activity.pageCodePlaceOrder,
                openTimePlaceOrder.toString(),
                AnalyticsUserIdUtils.getUserId(activity),
                "android"
            )
        )
    }

    override fun onClickOutside(popupView: BasePopupView?) {
        activity.openOrderPopup = 1
        // Same exit bookkeeping as beforeDismiss: sets the flag back to 1 and reports the elapsed
        // open time.
        val openTimePlaceOrder = System.currentTimeMillis() - activity.openTimePlaceOrder
        AnalyticsManager.trackEvent(
            PointEventBean(
                "pageExit",
                System.currentTimeMillis().toString(),
                activity.pageCodePlaceOrder,
                openTimePlaceOrder.toString(),
                AnalyticsUserIdUtils.getUserId(activity),
                "android"
            )
        )
    }

    override fun onDrag(popupView: BasePopupView?, value: Int, percent: Float, upOrLeft: Boolean) {
    }

    override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {
    }

}
