/*
 * Handles the result of a phone-call permission request for the after-sale contact. On grant it
 * dials afterSaleVO's account; on denial it opens the permission settings page.
 */
package com.solvivia.toclient.function.mall

import com.solvivia.toclient.http.bean.MallDetailBean
import com.solvivia.toclient.http.retrofit.BaseAppEntity
import com.solvivia.toclient.utils.PhoneUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

class BuyOrderDetailActivityStatus2CallAfterSaleCallback(
    private val activity: BuyOrderDetailActivity,
    private val entity: BaseAppEntity<MallDetailBean>
) : OnPermissionCallback {
    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
        // Throws if the detail response carries no afterSaleVO.
        PhoneUtils.TelWithPhone(activity, entity.data.afterSaleVO!!.account)
    }

    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
        try {
            // Errors while launching settings are printed and swallowed.
            XXPermissions.startPermissionActivity(activity, permissions)
        } catch (ex: Throwable) {
            ex.printStackTrace()
        }
    }
}
