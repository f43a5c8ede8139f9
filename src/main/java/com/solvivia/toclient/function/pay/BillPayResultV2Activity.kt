/*
 * Shows a bill payment result with the amount and, on success, a date, and reports page enter and
 * exit to AnalyticsManager. init turns the result code into pageCode, which tags both analytics
 * events. onResume and onPause work as a pair through openTime, so each exit event carries the
 * milliseconds since the latest resume. The main button's action is wired in initControls
 * separately for each result, while the bill button posts BillPayResultEvent and opens
 * BillForPayActivity.
 */
package com.solvivia.toclient.function.pay

import android.app.Activity
import android.content.Intent
import android.view.View
import com.solvivia.toclient.R
import com.solvivia.toclient.databinding.ActivityPayResultBinding
import com.solvivia.toclient.function.base.BaseActivity
import com.solvivia.toclient.function.bill.BillForPayActivity
import com.solvivia.toclient.rxbus.event.BillPayFinishEvent
import com.solvivia.toclient.rxbus.event.BillPayResultEvent
import com.solvivia.toclient.rxbus.event.PointEventBean
import com.solvivia.toclient.utils.AnalyticsManager
import com.solvivia.toclient.utils.AnalyticsUserIdUtils
import com.jakewharton.rxbinding2.view.RxView
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.TimeUnit

class BillPayResultV2Activity : BaseActivity() {

    private lateinit var binding: ActivityPayResultBinding
    private var openTime: Long = 0L //用于统计进入和退出页面的时间差
    /**
     * Defaults to 1, so a missing extra is treated as success.
     */
    var payResult = 1
    private var orderPrice = ""
    private var payDate: String? = ""
    /**
     * Overwritten in init: only code 1 keeps "paymentCompleted", and any other code, for example 2
     * or 3, becomes "paymentFailed".
     */
    private var pageCode = "paymentCompleted"

    override fun setContent() {
        super.setContent()
        binding = ActivityPayResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()
        payResult = intent.getIntExtra("payResult", 1)
        // Requires the amount extra; a missing one makes the non-null assertion throw.
        orderPrice = intent.getStringExtra("orderPrice")!!
        payDate = intent.getStringExtra("date")
        pageCode = if (payResult == 1) "paymentCompleted" else "paymentFailed"
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text = "支付完成"
    }

    override fun findControls() {
        super.findControls()
        initLoading()
    }

    override fun initControls() {
        super.initControls()
        binding.tvMoney.text = "￥${orderPrice}"
        // Only codes 1 and 2 are handled, so for any other code tvPayFinish gets no click listener
        // and keeps its layout text.
        when (payResult) {
            1 -> {
                binding.tvTime.text = payDate
                binding.tvResult.text = "支付成功"
                binding.ivResult.setImageResource(R.drawable.icon_pay_success_v2)
                binding.tvPayFinish.text = "返回首页"

                // The listener is registered here rather than in setListener because its action
                // depends on the result. On success, it posts BillPayFinishEvent before closing.
                RxView.clicks(binding.tvPayFinish).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                    EventBus.getDefault().post(BillPayFinishEvent())
                    finish()
                }
            }
            2 -> {
                binding.tvPayTime.visibility = View.GONE
                binding.tvResult.text = "支付失败，请重新支付"
                binding.ivResult.setImageResource(R.drawable.icon_pay_fail_v2)
                // On failure, the button only closes this page and posts no event.
                RxView.clicks(binding.tvPayFinish).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                    finish()
                }

                binding.tvPayFinish.text = "重新支付"

            }
        }
    }

    override fun setListener() {
        super.setListener()
        RxView.clicks(binding.tvBill).throttleFirst(1, TimeUnit.SECONDS).subscribe {

            EventBus.getDefault().post(BillPayResultEvent())
            // finish is not called, so this page stays in the task beneath BillForPayActivity.
            BillForPayActivity.jump(this)
        }
    }

    override fun doRecyle() {
        super.doRecyle()
    }


    override fun onLoad() {
        super.onLoad()
    }

    override fun onPause() {
        super.onPause()
        // The duration is measured from the most recent onResume; for example, a resume at 1000 ms
        // and a pause at 4500 ms report "3500".
        val time = System.currentTimeMillis() - openTime
        AnalyticsManager.trackEvent(
            PointEventBean(
                "pageExit",
                "${System.currentTimeMillis()}",
                pageCode,
                time.toString(),
                AnalyticsUserIdUtils.getUserId(this),
                "android"
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // openTime is reset on every resume, so a page that is paused and resumed several times
        // reports only its latest visible span. The enter event sends an empty duration.
        openTime = System.currentTimeMillis()
        AnalyticsManager.trackEvent(
            PointEventBean(
                "pageEnter",
                "${openTime}",
                pageCode,
                "",
                AnalyticsUserIdUtils.getUserId(
                    this
                ),
                "android"
            )
        )
    }

    companion object {
        /**
         * Passes only the result code and the amount.
         */
        fun jump(mContext: Activity, payResult: Int, orderPrice: String) {
            val intent = Intent(mContext, BillPayResultV2Activity::class.java)
            intent.putExtra("payResult", payResult)
            intent.putExtra("orderPrice", orderPrice)
            mContext.startActivity(intent)
        }
    }

}
