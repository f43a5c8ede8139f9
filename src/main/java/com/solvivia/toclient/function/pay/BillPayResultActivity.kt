/*
 * Shows the result of a bill payment, chosen by the integer payResult code that the companion jump
 * puts into the intent along with the amount and an optional phone number. init reads those extras
 * first, and the title, the result text, the icon and the button label are then all picked from
 * that same code. For codes 1 and 2, the button posts an EventBus event and closes the page. For
 * code 3, it posts the fail event and asks for CALL_PHONE through XXPermissions. The number is
 * handed to CommonUtils.TelWithPhone either in the grant callback or, after a detour through the
 * settings screen, in onActivityResult.
 */
package com.solvivia.toclient.function.pay

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import com.solvivia.toclient.R
import com.solvivia.toclient.databinding.ActivityBillPaySuccessBinding
import com.solvivia.toclient.function.base.BaseActivity
import com.solvivia.toclient.function.base.SolviviaApplication
import com.solvivia.toclient.rxbus.event.BillPayFailEvent
import com.solvivia.toclient.rxbus.event.BillPaySuccessEvent
import com.solvivia.toclient.utils.CommonUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.jakewharton.rxbinding2.view.RxView
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.TimeUnit

class BillPayResultActivity : BaseActivity() {

    private lateinit var binding: ActivityBillPaySuccessBinding
    /**
     * Nullable because the caller may pass no number; both the grant callback and onActivityResult
     * read it.
     */
    var tellPhone: String? = null
    /**
     * Defaults to 1, so a missing extra takes the success path. A code outside 1..3 matches no
     * branch anywhere, which leaves the labels unset and makes the button do nothing.
     */
    private var payResult = 1
    private var orderPrice = ""

    override fun setContent() {
        super.setContent()
        binding = ActivityBillPaySuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()
        payResult = intent.getIntExtra("payResult", 1)
        // The amount extra is required: if it is absent, the non-null assertion throws when the
        // page starts. jump always supplies it because its orderPrice parameter is non-null.
        orderPrice = intent.getStringExtra("orderPrice")!!
        tellPhone = intent.getStringExtra("phone")
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        // Reads payResult, which init fills from the intent; until then it holds the default 1.
        when (payResult) {
            1 -> title.text = "支付完成"
            2 -> title.text = "支付失败"
            3 -> title.text = "销账失败"
        }
    }

    override fun findControls() {
        super.findControls()
        initLoading()
    }

    override fun initControls() {
        super.initControls()
        // The amount is shown as given, only prefixed with the currency sign, for example "12.50"
        // becomes "￥12.50".
        binding.tvMoney.text = "￥${orderPrice}"
        when (payResult) {
            1 -> {
                binding.tvResult.text = "支付成功"
                binding.ivResult.setImageResource(R.drawable.icon_pay_success)
                binding.tvBtn.text = "返回账单"
            }
            2 -> {
                binding.tvResult.text = "支付失败"
                binding.ivResult.setImageResource(R.drawable.icon_pay_fail)
                binding.tvBtn.text = "重新支付"
            }
            3 -> {
                binding.tvResult.text = "销账失败"
                binding.ivResult.setImageResource(R.drawable.icon_pay_fail)
                binding.tvBtn.text = "联系客服"
            }
        }
    }

    override fun setListener() {
        super.setListener()
        // throttleFirst lets only the first click in each one-second window through, so a double
        // tap cannot post two events or call finish twice.
        RxView.clicks(binding.llBtn).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            when (payResult) {
                1 -> {
                    EventBus.getDefault().post(BillPaySuccessEvent())
                    finish()
                }
                2 -> {
                    EventBus.getDefault().post(BillPayFailEvent())
                    finish()
                }
                3 -> {
                    EventBus.getDefault().post(BillPayFailEvent())
                    // Unlike the other two branches, this one does not finish, so the page stays
                    // open while the permission result arrives asynchronously.
                    XXPermissions.with(this).permission(Permission.CALL_PHONE)
                        .request(object : OnPermissionCallback {
                            override fun onGranted(
                                permissions: List<String?>,
                                all: Boolean,
                            ) {
                                // A null or empty number is skipped here, so granting the
                                // permission then does nothing.
                                if (!TextUtils.isEmpty(tellPhone)) {
                                    CommonUtils.TelWithPhone(
                                        SolviviaApplication.instance(),
                                        tellPhone
                                    )
                                }
                            }

                            override fun onDenied(
                                permissions: List<String?>,
                                never: Boolean,
                            ) {
                                // After a denial, the user is sent to the permission settings
                                // screen. Any Throwable from opening it is printed and swallowed,
                                // so the click subscription is not broken.
                                toast("请开启权限")
                                try {
                                    XXPermissions.startPermissionActivity(
                                        this@BillPayResultActivity,
                                        arrayOf(Permission.CALL_PHONE)
                                    )
                                } catch (e: Throwable) {
                                    e.printStackTrace()
                                }
                            }
                        })
                }
            }

        }
    }

    override fun doRecyle() {
        super.doRecyle()

    }


    override fun onLoad() {
        super.onLoad()
    }


    companion object {
        /**
         * Starts the page with the three extras that init reads. Passing a null phone is allowed
         * and only affects the code 3 path.
         */
        fun jump(mContext: Activity, payResult: Int, orderPrice: String, phone: String?) {
            val intent = Intent(mContext, BillPayResultActivity::class.java)
            intent.putExtra("payResult", payResult)
            intent.putExtra("orderPrice", orderPrice)
            intent.putExtra("phone", phone)
            mContext.startActivity(intent)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1025) {  //跳转到开启应用详情权限界面回调
            // The permission is checked again because the user may leave the settings screen
            // without granting it.
            if (XXPermissions.isGranted(this, Permission.CALL_PHONE)) {
                CommonUtils.TelWithPhone(
                    SolviviaApplication.instance(),
                    tellPhone
                )
            }
        }
    }
}
