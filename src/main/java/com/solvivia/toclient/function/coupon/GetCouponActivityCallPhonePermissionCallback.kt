/*
 * Handles the result of the phone-call permission request for the coupon screen. If the permission
 * is granted, it dials the maintaining salesperson's account from the coupon info response. If it
 * is denied, it closes any floating window, asks the user to enable the permission and opens the
 * settings page for the denied permissions.
 */
package com.solvivia.toclient.function.coupon

import com.solvivia.toclient.function.base.SolviviaApplication
import com.solvivia.toclient.http.bean.GetCouponInfoBean
import com.solvivia.toclient.http.retrofit.BaseAppEntity
import com.solvivia.toclient.utils.CommonUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.lzf.easyfloat.EasyFloat

class GetCouponActivityCallPhonePermissionCallback(
    private val entity:BaseAppEntity<GetCouponInfoBean>,
    private val activity: GetCouponActivity
) : OnPermissionCallback {

    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
        // The account is read with a safe call, so a response without introduceVO passes null to
        // TelWithPhone.
        CommonUtils.TelWithPhone(SolviviaApplication.instance(), entity.data.introduceVO?.maintainSalesUserAccount)
    }

    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
        EasyFloat.dismiss()
        activity.toast("请打开拨打电话权限")
        XXPermissions.startPermissionActivity(activity, permissions)
    }

}
