/*
 * Handles the result of a permission request for ShareBillListActivity. When granted, it
 * screenshots the activity's ccShareImgBg view into bitmapQRcode and passes that to save(). When
 * denied, it only dismisses the EasyFloat window.
 */
package com.solvivia.toclient.function.bill

import com.hjq.permissions.OnPermissionCallback
import com.lzf.easyfloat.EasyFloat

class ShareBillListActivityStoragePermissionCallback : OnPermissionCallback {
    private lateinit var activity: ShareBillListActivity

    internal constructor(activity: ShareBillListActivity) {
        this.activity = activity
    }

    override fun onGranted(permissions: List<String>, all: Boolean) {
        // Capture the share card and save it
        activity.bitmapQRcode = activity.getScreenshot(activity.binding.ccShareImgBg)
        activity.save(activity.bitmapQRcode)
    }

    override fun onDenied(permissions: List<String>, never: Boolean) {
        EasyFloat.dismiss()
    }
}
