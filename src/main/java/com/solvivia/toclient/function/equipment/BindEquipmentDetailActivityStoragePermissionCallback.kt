/*
 * Handles the result of a storage-permission request for the activity. When access is granted, it
 * renders ccShareImgBg to a bitmap and saves that bitmap. When access is denied, it dismisses the
 * floating window, shows a toast and opens the permission settings page.
 */
package com.solvivia.toclient.function.equipment

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.lzf.easyfloat.EasyFloat

class BindEquipmentDetailActivityStoragePermissionCallback(
    private val activity: BindEquipmentDetailActivity
) : OnPermissionCallback {
    override fun onGranted(permissions: List<String>, all: Boolean) {
        // 获取绘制的父布局View 转图片
        activity.bitmapQRcode = activity.getScreenshot(activity.binding.ccShareImgBg)
        // 保存
        activity.save(activity.bitmapQRcode)
    }

    /**
     * This runs on any denial, because the never flag is not checked.
     */
    override fun onDenied(permissions: List<String>, never: Boolean) {
        EasyFloat.dismiss()
        activity.toast("请开启存储权限")
        try {
            // 跳转到应用权限系统设置页面
            XXPermissions.startPermissionActivity(
                activity,
                "android.permission.MANAGE_EXTERNAL_STORAGE"
            )
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
