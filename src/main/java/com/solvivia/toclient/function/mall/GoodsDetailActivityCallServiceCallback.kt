/*
 * Permission callback for calling customer service: the call goes ahead once permission is
 * granted, otherwise the user is sent to the settings page.
 */
package com.solvivia.toclient.function.mall

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions

class GoodsDetailActivityCallServiceCallback(private val activity: GoodsDetailActivity): OnPermissionCallback {
    override fun onGranted(permissions: List<String?>, all: Boolean) {
        activity.cusServicePhone()
    }

    override fun onDenied(permissions: List<String?>, never: Boolean) {
        activity.toast("请开启权限")
        // Opening the settings page for CALL_PHONE can throw on some devices. The error is only
        // printed, so the screen stays open.
        try {
            XXPermissions.startPermissionActivity(
                activity, arrayOf(
                    Permission.CALL_PHONE
                )
            )
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
