/*
 * Shows the bank transfer account details and lets the user copy each one or call customer
 * service. onLoad starts the fetch: the request runs on the io scheduler and its callbacks run on
 * the main thread. onSuccess fills the three text views and only then wires the copy and call
 * buttons, so those buttons do nothing before data arrives. The service phone is also kept in a
 * field, so onActivityResult can still dial it after the response object is gone.
 */
package com.solvivia.toclient.function.pay

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import com.solvivia.toclient.databinding.ActivityBankPayBinding
import com.solvivia.toclient.exception.KRetrofitException
import com.solvivia.toclient.function.base.BaseActivity
import com.solvivia.toclient.function.base.SolviviaApplication
import com.solvivia.toclient.function.login.LoginActivity
import com.solvivia.toclient.http.bean.BankPayBean
import com.solvivia.toclient.http.requestapi.Api
import com.solvivia.toclient.http.retrofit.BaseAppEntity
import com.solvivia.toclient.http.retrofit.ExBaseObserver
import com.solvivia.toclient.http.retrofit.KRetrofitFactory
import com.solvivia.toclient.utils.CommonUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import android.text.TextUtils
import java.util.concurrent.TimeUnit

class BankPayActivity : BaseActivity() {
    private lateinit var binding: ActivityBankPayBinding

    override fun setContent() {
        super.setContent()
        binding = ActivityBankPayBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text = "对公转账"
    }

    override fun findControls() {
        super.findControls()
        initLoading()
    }

    override fun initControls() {
        super.initControls()
    }

    override fun setListener() {
        super.setListener()
    }

    override fun doRecyle() {
        super.doRecyle()
    }

    override fun onLoad() {
        super.onLoad()
        corporateAccountInfo()
    }

    /**
     * Last fetched customer service phone, read by onActivityResult; it stays empty until a fetch
     * succeeds.
     */
    private var servicePhone = ""

    /**
     * Network work runs on Schedulers.io and every callback below is observed on the main thread,
     * which is why the callbacks can touch views and show toasts directly.
     */
    private fun corporateAccountInfo() {
        KRetrofitFactory.createService(Api::class.java).corporateAccountInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                object : ExBaseObserver<BaseAppEntity<BankPayBean>>() {
                    // Shows the loading indicator when the subscription starts; hideLoading below
                    // is the matching hook that stops it.
                    override fun onStart() {
                        super.onStart()
                        showLoading()
                    }

                    override fun hideLoading() {
                        super.hideLoading()
                        stopLoading()
                    }

                    // Each handler closes over t, so copying and calling use this response's data.
                    // throttleFirst(1, SECONDS) passes the first click and drops the rest in the
                    // following second, so taps at 0 ms and 300 ms copy once.
                    override fun onSuccess(t: BaseAppEntity<BankPayBean>) {
                        binding.tvAccountName.text = "账户名称：${t.data.accountTitle}"
                        binding.tvBank.text = "开户行：${t.data.bankOfDeposit}"
                        binding.tvAccountNum.text = "账号：${t.data.accountNum}"
                        RxView.clicks(binding.tvCopy)
                            .throttleFirst(1, TimeUnit.SECONDS).subscribe {
                                // Replaces the system clipboard content with the account title as
                                // plain text under the label "Label", then confirms with a toast.
                                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                val clipData = ClipData.newPlainText("Label", t.data.accountTitle)
                                clipboard.setPrimaryClip(clipData)
                                toast("复制成功")
                            }
                        RxView.clicks(binding.tvCopyBank)
                            .throttleFirst(1, TimeUnit.SECONDS).subscribe {
                                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                val clipData = ClipData.newPlainText("Label", t.data.bankOfDeposit)
                                clipboard.setPrimaryClip(clipData)
                                toast("复制成功")
                            }
                        RxView.clicks(binding.tvCopyAccountNum)
                            .throttleFirst(1, TimeUnit.SECONDS).subscribe {
                                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                val clipData = ClipData.newPlainText("Label", t.data.accountNum)
                                clipboard.setPrimaryClip(clipData)
                                toast("复制成功")
                            }
                        // Calling needs CALL_PHONE, so each throttled tap asks XXPermissions first
                        // and only dials from the granted callback.
                        RxView.clicks(binding.btn).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                            XXPermissions.with(this@BankPayActivity)
                                .permission(Manifest.permission.CALL_PHONE)
                                .request(object : OnPermissionCallback {
                                    override fun onGranted(permissions: List<String>, all: Boolean) {
                                        // Skips dialing when the response carried no phone number;
                                        // the call is placed through the application instance, not
                                        // this activity.
                                        if (!TextUtils.isEmpty(t.data.customerServicePhone)) {
                                            CommonUtils.TelWithPhone(SolviviaApplication.instance(), t.data.customerServicePhone)
                                        }
                                    }

                                    // On denial the user gets a toast and is sent to the
                                    // permission settings screen; any exception from opening it is
                                    // printed and swallowed so the tap cannot crash the activity.
                                    override fun onDenied(permissions: List<String>, never: Boolean) {
                                        toast("请开启权限")
                                        try {
                                            XXPermissions.startPermissionActivity(
                                                this@BankPayActivity,
                                                arrayOf(Manifest.permission.CALL_PHONE)
                                            )
                                        } catch (e: Throwable) {
                                            e.printStackTrace()
                                        }
                                    }
                                })
                        }
                        // Saved after the listeners are set so onActivityResult can dial without
                        // the response.
                        servicePhone = t.data.customerServicePhone
                    }


                    // The server answered but with an error code, so its message is shown;
                    // transport failures arrive through onFailure instead.
                    override fun onCodeError(t: BaseAppEntity<BankPayBean>) {
                        toast(t.message)
                    }

                    override fun onFailure(e: KRetrofitException) {
                        toast(e.message)
                    }

                    override fun getExpireLoginCode(): String {
                        return "2"
                    }

                    // Sends the user to LoginActivity without finishing this screen.
                    override fun onExpireLogin() {
                        startActivity(Intent(this@BankPayActivity, LoginActivity::class.java))
                    }
                }
            )
    }

    /**
     * For request code 1025 only, checks CALL_PHONE again and dials the saved servicePhone if the
     * permission is now granted.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1025) {
            if ((XXPermissions.isGranted(
                    this,
                    Manifest.permission.CALL_PHONE
                ))
            ) {
                CommonUtils.TelWithPhone(SolviviaApplication.instance(), servicePhone)
            }
        }
    }

    companion object {
        /**
         * Takes no extras, since everything shown is fetched in onLoad.
         */
        fun jump(mContext: Activity) {
            mContext.startActivity(Intent(mContext, BankPayActivity::class.java))
        }
    }
}
