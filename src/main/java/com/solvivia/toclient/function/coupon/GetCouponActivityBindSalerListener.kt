/*
 * Hands the code entered in the bind-salesperson dialog, with the dialog itself, to
 * GetCouponActivity.relationAdd, then records a click analytics event tagged with the logged-in
 * user's id.
 */
package com.solvivia.toclient.function.coupon

import com.solvivia.toclient.dialog.BindSaleMainDialog
import com.solvivia.toclient.function.manager.LoginManager
import com.solvivia.toclient.rxbus.event.PointEventBean
import com.solvivia.toclient.utils.AnalyticsManager
import com.lxj.xpopup.core.CenterPopupView

class GetCouponActivityBindSalerListener (
    private val activity: GetCouponActivity
):BindSaleMainDialog.ClickListenerInterface{
    override fun clickTab(code: String, dialong: CenterPopupView) {
        activity.relationAdd(code,dialong)
        // Runs after relationAdd returns and stamps the event with the current time in
        // milliseconds as a string.
        AnalyticsManager.trackEvent(
            PointEventBean("click", System.currentTimeMillis().toString(), "bindSaleInvitationCode", "",
                LoginManager.getInstance().getUserInfo(activity).getId().toString(), "android"
            )
        )
    }

}
