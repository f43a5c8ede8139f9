/*
 * Receives the outcome of a CALL_PHONE permission request. A grant forwards
 * entity.data.financeAccount to CommonUtils.TelWithPhone. A denial toasts a prompt and attempts to
 * open the permission settings for CALL_PHONE.
 */
package com.solvivia.toclient.function.invoice

import android.Manifest

import com.solvivia.toclient.function.base.SolviviaApplication
import com.solvivia.toclient.http.bean.InvoiceDetailBean
import com.solvivia.toclient.http.retrofit.BaseAppEntity
import com.solvivia.toclient.utils.CommonUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

class InvoiceDetailV2ActivityByCodeReversedCallFinanceCallback(private val entity: BaseAppEntity<InvoiceDetailBean>,
                                            private val activity: InvoiceDetailV2Activity) :
        OnPermissionCallback {

    /**
     * The all flag is not checked, so a partial grant proceeds too. The application context is
     * used here.
     */
    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
        CommonUtils.TelWithPhone(SolviviaApplication.instance(), entity.data.financeAccount)
    }

    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
        activity.toast("请开启权限")
        // Opening settings is wrapped so that any Throwable is printed instead of propagating out
        // of the callback.
        try {
            XXPermissions.startPermissionActivity(activity,
                    Manifest.permission.CALL_PHONE)
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }

}
