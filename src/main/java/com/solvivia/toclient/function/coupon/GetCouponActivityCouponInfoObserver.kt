/*
 * Observes the coupon-info request for GetCouponActivity and sends each outcome back to it.
 * needShowLoading picks the progress indicator: the activity's loading view when true, the
 * swipe-refresh spinner otherwise, and hideLoading clears whichever one onStart turned on. A
 * success goes to refrushUi. Failures and error codes become toasts, and the expired-login case
 * sends the user to the login screen.
 */
package com.solvivia.toclient.function.coupon

import android.content.Intent
import com.solvivia.toclient.exception.KRetrofitException
import com.solvivia.toclient.function.login.LoginActivity
import com.solvivia.toclient.http.bean.GetCouponInfoBean
import com.solvivia.toclient.http.retrofit.BaseAppEntity
import com.solvivia.toclient.http.retrofit.ExBaseObserver

/**
 * 刷新数据,Observer
 */
class GetCouponActivityCouponInfoObserver(
    private val needShowLoading: Boolean,
    private val activity:GetCouponActivity
) : ExBaseObserver<BaseAppEntity<GetCouponInfoBean>>() {

    override fun onStart() {
        super.onStart()
        // Both branches must mirror the ones in hideLoading, or a spinner is left running.
        if (needShowLoading) {
            activity.showLoading()
        } else {
            activity.binding.swRefush.isRefreshing = true
        }
    }

    override fun hideLoading() {
        super.hideLoading()
        if (needShowLoading) {
            activity.stopLoading()
        } else {
            activity.binding.swRefush.isRefreshing = false
        }
    }

    override fun onFailure(e: KRetrofitException) {
        activity.toast(e.message)
    }

    override fun getExpireLoginCode(): String {
        return "401"
    }

    override fun onExpireLogin() {
        activity.toast("登录状态异常，请重新登录")
        // The login screen opens on top of this activity, which is not finished here.
        activity.startActivity(Intent(activity, LoginActivity::class.java))
    }

    override fun onSuccess(t: BaseAppEntity<GetCouponInfoBean>) {
        activity.refrushUi(t)
    }

    override fun onCodeError(t: BaseAppEntity<GetCouponInfoBean>) {
        activity.toast(t.message)
    }

}
