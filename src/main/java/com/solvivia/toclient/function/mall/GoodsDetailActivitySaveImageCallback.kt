/*
 * Permission callback for saving the share card. Once permission is granted it snapshots the view
 * and writes it out; if denied, it opens the storage settings page.
 */
package com.solvivia.toclient.function.mall

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions

class GoodsDetailActivitySaveImageCallback(private val activity: GoodsDetailActivity) :
    OnPermissionCallback {
    override fun onGranted(permissions: List<String?>, all: Boolean) {
        // The snapshot is kept on activity.bitmapQRcode before save writes it, so the toast
        // appears only when no exception is thrown.
        activity.bitmapQRcode = activity.createBitmap(activity.binding.shareContentBg)
        activity.save(activity.bitmapQRcode!!)
        activity.toast("保存成功！")
    }

    override fun onDenied(permissions: List<String?>, never: Boolean) {
        activity.toast("请开启文件存储权限")
        try {
            XXPermissions.startPermissionActivity(
                activity, arrayOf(
                    Permission.MANAGE_EXTERNAL_STORAGE
                )
            )
        } catch (e: Throwable) {
            // A failure to open the settings page is only printed.
            e.printStackTrace()
        }
    }

}
