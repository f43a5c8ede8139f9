/*
 * Handles the call-permission result for RepairDetailActivity. When granted, it dials the order's
 * receiptUserAccount through CommonUtils.TelWithPhone; when denied, it shows a toast asking the
 * user to enable the permission.
 */
package com.solvivia.toclient.function.repair

import com.solvivia.toclient.function.base.SolviviaApplication
import com.solvivia.toclient.utils.CommonUtils
import com.hjq.permissions.OnPermissionCallback

class RepairDetailActivityCallPermissionCallback(private val activity: RepairDetailActivity) : OnPermissionCallback {

    override fun onGranted(permissions: List<String>, all: Boolean) {
        CommonUtils.TelWithPhone(
            SolviviaApplication.instance(),
            activity.orderDetailData.receiptUserAccount
        )
    }

    override fun onDenied(permissions: List<String>, never: Boolean) {
        activity.toast("请开启权限")
    }
}
