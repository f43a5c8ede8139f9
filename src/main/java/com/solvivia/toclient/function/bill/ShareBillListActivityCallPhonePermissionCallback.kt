/*
 * Handles the result of a permission request for ShareBillListActivity. When granted, it calls the
 * activity's cusServicePhone(). When denied, it dismisses the EasyFloat window, shows a toast and
 * opens the permission settings page through XXPermissions.
 */
package com.solvivia.toclient.function.bill

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.lzf.easyfloat.EasyFloat

class ShareBillListActivityCallPhonePermissionCallback : OnPermissionCallback {
    private lateinit var activity: ShareBillListActivity
    internal constructor(activity: ShareBillListActivity) {
        this.activity = activity
    }

    override fun onGranted(permissions: List<String>, all: Boolean) {
        activity.cusServicePhone()
    }

    override fun onDenied(permissions: List<String>, never: Boolean) {
        EasyFloat.dismiss()
        activity.toast("请打开拨打电话权限")
        //权限申请
        XXPermissions.startPermissionActivity(activity, permissions)
    }
}
