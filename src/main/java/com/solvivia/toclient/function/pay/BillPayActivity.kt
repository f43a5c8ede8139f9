/*
 * Pays a bill by order code through WeChat or Alipay, using orderCode, homePageApi and mHandler,
 * which PayActivity supplies. Each request shows loading, enqueues a Retrofit call and stops
 * loading in stopLoadingInEnd. On success, the WeChat parameters go to WechatManager, while the
 * Alipay order info is paid on a worker thread whose result is posted to mHandler. A token error
 * in either flow shows a toast and opens LoginPreActivity.
 */
package com.solvivia.toclient.function.pay

import android.app.Activity
import android.content.Intent
import android.os.Message
import android.widget.Toast
import com.alipay.sdk.app.PayTask
import com.solvivia.toclient.R
import com.solvivia.toclient.function.login.LoginPreActivity
import com.solvivia.toclient.function.manager.WechatManager
import com.solvivia.toclient.http.response.GetOptResponse
import com.solvivia.toclient.http.response.WeChatPayResponse
import com.solvivia.toclient.http.retrofit.BaseRequestCallBack

class BillPayActivity : PayActivity() {

    private val TAG = "BillPayActivity"

    override fun requestWechatPay() {
        showLoading()
        homePageApi.service.weChatPayBill(orderCode)
            .enqueue(object : BaseRequestCallBack<WeChatPayResponse>(TAG){
                override fun dealWithSuccess(result: Any) {
                    // The callback receives Any, so the type check guards the access; result.data
                    // is then cast unchecked to a string map for WechatManager.WechatPay.
                    if (result is WeChatPayResponse) {
                        WechatManager.getInstance()
                            .WechatPay(this@BillPayActivity, result.data as HashMap<String, String>)
                    }
                }

                override fun dealWithError(message: String) {
                    Toast.makeText(this@BillPayActivity, message, Toast.LENGTH_SHORT)
                        .show()
                }

                override fun stopLoadingInEnd() {
                    super.stopLoadingInEnd()
                    stopLoading()
                }

                override fun tokenWithError(message: String?) {
                    toast("登录状态异常请重新登录")
                    startActivity(
                        Intent(this@BillPayActivity, LoginPreActivity::class.java)
                    )
                }
            })
    }

    override fun requestZhiFuBaoPay() {
        showLoading()
        homePageApi.service.zhifubaoPayBill(orderCode)
            .enqueue(object : BaseRequestCallBack<GetOptResponse>(TAG){
                override fun dealWithSuccess(result: Any) {
                    if (result is GetOptResponse) {
                        // PayTask.pay blocks until the Alipay flow ends, so it runs on a new
                        // thread, and true lets the SDK show its own loading. The raw result is
                        // wrapped in a Message with what = 1 so that mHandler handles it, not this
                        // worker.
                        val payInfo = result.data
                        val runnable =
                            Runnable {
                                val alipay = PayTask(this@BillPayActivity)
                                val result = alipay.pay(payInfo, true)
                                val msg = Message()
                                msg.what = 1
                                msg.obj = result
                                this@BillPayActivity.mHandler.sendMessage(msg)
                            }

                        val payThread = Thread(runnable)
                        payThread.start()
                    }
                }

                override fun dealWithError(message: String) {
                    toast(message)
                }

                override fun stopLoadingInEnd() {
                    super.stopLoadingInEnd()
                    stopLoading()
                }

                override fun tokenWithError(message: String?) {
                    toast("登录状态异常请重新登录")
                    startActivity(
                        Intent(this@BillPayActivity, LoginPreActivity::class.java)
                    )
                }
            })
    }

    companion object {
        /**
         * Passes the code, which may be null, under the "order_code" extra and plays the bottom-in
         * and bottom-out slide animations.
         */
        fun JUMP(mContext: Activity,code:String?) {
            val intent = Intent(mContext, BillPayActivity::class.java)
                .putExtra("order_code", code)
            mContext.startActivity(intent)
            mContext.overridePendingTransition(
                R.anim.pop_bottom_in_normal,R.anim.pop_bottom_out_normal
            )
        }
    }

}
