/*
 * Passes the reason chosen in the unbind-salesperson dialog, with the bind id from the coupon
 * info, to GetCouponActivity.relationUnbind.
 */
package com.solvivia.toclient.function.coupon

import com.solvivia.toclient.dialog.UnBindMainSalerDialog
import com.solvivia.toclient.http.bean.GetCouponInfoBean
import com.solvivia.toclient.http.retrofit.BaseAppEntity

class GetCouponActivityUnbindSalerListener(
    private val activity: GetCouponActivity,
    private val entity:BaseAppEntity<GetCouponInfoBean>
) :UnBindMainSalerDialog.ClickListenerInterface{
    override fun clickTab(changeReason: String) {
        // If introduceVO or its kitchenBindId is missing, an empty string is sent as the id.
        activity.relationUnbind(entity.data.introduceVO?.kitchenBindId ?: "",changeReason)
    }
}
