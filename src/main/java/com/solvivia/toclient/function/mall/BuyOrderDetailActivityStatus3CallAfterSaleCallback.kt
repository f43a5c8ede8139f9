/*
 * Receives the outcome of the call permission request. Granting dials the after-sale account from
 * the order detail, and denying routes the user to the system permission page.
 */
package com.solvivia.toclient.function.mall

import com.solvivia.toclient.http.bean.MallDetailBean
import com.solvivia.toclient.http.retrofit.BaseAppEntity
import com.solvivia.toclient.utils.PhoneUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

/**
 * 拨打电话权限回调
 */
class BuyOrderDetailActivityStatus3CallAfterSaleCallback(
    private val activity: BuyOrderDetailActivity,
    private val entity: BaseAppEntity<MallDetailBean>
) : OnPermissionCallback {
    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
        // The !! makes a missing afterSaleVO crash at this point.
        PhoneUtils.TelWithPhone(activity, entity.data.afterSaleVO!!.account)
    }

    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
        try {
            // If the settings page cannot be started, the exception is printed and no further
            // action follows.
            XXPermissions.startPermissionActivity(activity, permissions)
        } catch (ex: Throwable) {
            ex.printStackTrace()
        }
    }
}
