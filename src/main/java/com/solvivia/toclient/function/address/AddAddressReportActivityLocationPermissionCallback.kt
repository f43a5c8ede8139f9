/*
 * Handles the location permission result for AddAddressReportActivity. When granted, it opens the
 * area picker for a result. When denied, it shows a toast and opens the permission settings page.
 */
package com.solvivia.toclient.function.address

import android.content.Intent
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

class AddAddressReportActivityLocationPermissionCallback(private val activity: AddAddressReportActivity) : OnPermissionCallback {

    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
        //选择地址
        activity.startActivityForResult(
            Intent(activity, ChooseAddressAreaActivity::class.java), activity.CHOOSE_ADDRESS
        )
    }

    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
        activity.toast("请打开定位权限")
        try {
            // Anything thrown while opening the settings page is caught and printed, so the user
            // stays on the current screen.
            XXPermissions.startPermissionActivity(activity, permissions)
        } catch (e: Throwable) {

            e.printStackTrace()
        }
    }
}
