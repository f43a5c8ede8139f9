/*
 * Lets the user pick one reason from a fixed list and submit a refund request for a single order.
 * jump packs the order id and six refund strings into the Intent, and initControls reads them
 * back. initControls also builds the reason list, whose click handler keeps exactly one item
 * selected and stores its text in chosseTab. The throttled button checks chosseTab and then calls
 * applyRefundOtherRepair, which posts the reason and id; on success it broadcasts
 * RefrushOrderEvent and closes the screen. onResume and onPause send page-enter and page-exit
 * analytics events, sharing openTime to measure how long the page stayed open.
 */
package com.solvivia.toclient.function.refund

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.solvivia.toclient.databinding.ActivityRefundBinding
import com.solvivia.toclient.exception.KRetrofitException
import com.solvivia.toclient.function.base.BaseActivity
import com.solvivia.toclient.function.login.LoginActivity
import com.solvivia.toclient.http.bean.TabData
import com.solvivia.toclient.http.requestapi.Api
import com.solvivia.toclient.http.retrofit.BaseAppEntity
import com.solvivia.toclient.http.retrofit.ExBaseObserver
import com.solvivia.toclient.http.retrofit.KRetrofitFactory
import com.solvivia.toclient.rxbus.event.PointEventBean
import com.solvivia.toclient.rxbus.event.RefrushOrderEvent
import com.solvivia.toclient.ui.adapter.CancelOrderAdapter
import com.solvivia.toclient.utils.AnalyticsManager
import com.solvivia.toclient.utils.AnalyticsUserIdUtils
import com.solvivia.toclient.utils.BigDecimalUtil
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus

class RefundActivity : BaseActivity() {
    private lateinit var binding: ActivityRefundBinding
    /**
     * Set in onResume and read in onPause, so the stay time always covers the latest
     * resume-to-pause span; it stays 0 until the first resume.
     */
    private var openTime = 0L
    private var deductionAmount = ""
    private var orderPrice = ""

    private var freeRefundTime = ""
    private var deductionsRate = ""
    private var refoundAMount = ""
    private var disPatchTypeStr = ""
    /**
     * Stays -1 only until initControls runs, which overwrites it with the extra, or with 0 when
     * the extra is absent.
     */
    private var orderId: Int = -1
    override fun setContent() {
        super.setContent()
        binding = ActivityRefundBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
    }

    override fun init() {
        super.init()
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text = "申请退款"
    }

    override fun findControls() {
        super.findControls()
        initLoading();
    }

    companion object {
        /**
         * Puts each argument under the key that initControls reads back, so the two methods must
         * keep their key strings identical.
         */
        fun jump(mContext: Context, id: Int, freeRefundTime:String ,deductionsRate:String
                 ,orderPrice:String ,refoundAMount:String,disPatchTypeStr:String,deductionAmount:String) {
            val intent = Intent(mContext, RefundActivity::class.java)
            intent.putExtra("orderId", id)
            intent.putExtra("freeRefundTime", freeRefundTime)
            intent.putExtra("deductionsRate", deductionsRate)
            intent.putExtra("orderPrice", orderPrice)
            intent.putExtra("refoundAMount", refoundAMount)
            intent.putExtra("disPatchTypeStr", disPatchTypeStr)
            intent.putExtra("deductionAmount", deductionAmount)
            mContext.startActivity(intent)
        }
    }

    override fun onPause() {
        super.onPause()
        // Example: resumed at 1000 ms and paused at 6000 ms gives "5000" as the stay time.
        val stayTime = System.currentTimeMillis() - openTime //停留时长
        AnalyticsManager.trackEvent(
            PointEventBean(
                "pageExit",
                System.currentTimeMillis().toString(),
                pageCode,
                stayTime.toString(),
                AnalyticsUserIdUtils.getUserId(this),
                "android"
            )
        )
    }

    /**
     * Initialized when the instance is built, so both lifecycle hooks see it even though it is
     * declared between them.
     */
    private val pageCode: String = "requestRefund"
    override fun onResume() {
        super.onResume()
        openTime = System.currentTimeMillis() //进入页面时间
        AnalyticsManager.trackEvent(
            PointEventBean(
                "pageEnter",
                openTime.toString(),
                pageCode,
                "",
                AnalyticsUserIdUtils.getUserId(this),
                "android"
            )
        )
    }

    override fun initControls() {
        super.initControls()
        orderId = intent.getIntExtra("orderId", 0)
        // The !! on each string extra throws if that key is missing; jump always supplies all six.
        freeRefundTime = intent.getStringExtra("freeRefundTime")!!
        deductionsRate = intent.getStringExtra("deductionsRate")!!
        orderPrice = intent.getStringExtra("orderPrice")!!
        refoundAMount = intent.getStringExtra("refoundAMount")!!
        disPatchTypeStr = intent.getStringExtra("disPatchTypeStr")!!
        deductionAmount = intent.getStringExtra("deductionAmount")!!

        val list = java.util.ArrayList<TabData>()
        var data1 = TabData("机器已经可以使用啦", false)
        var data2 = TabData("师傅没有准时到达", false)
        var data3 = TabData("机器未解决问题", false)
        var data4 = TabData("师傅拒绝服务", false)
        var data5 = TabData("其他问题", false)
        list.add(data1)
        list.add(data2)
        list.add(data3)
        list.add(data4)
        list.add(data5)
        val adapter = CancelOrderAdapter(list)
        binding.rvReason.layoutManager = LinearLayoutManager(this)
        binding.rvReason.adapter = adapter
        // Single-choice selection: every flag is cleared, then the tapped row is set and the whole
        // list is redrawn. Example: tapping row 2 after row 0 leaves only row 2 selected, and
        // chosseTab becomes row 2's text.
        adapter.setOnItemClickListener { adapter2, view, i ->
            for (info: TabData in adapter.data) {
                info.ifSelect = false
            }
            val info: TabData = adapter2.data[i] as TabData
            info.ifSelect = true
            adapter.notifyDataSetChanged()
            chosseTab = info.content
        }
        val orderPrice: String = orderPrice //订单金额
        //租金: 租金比例
        val money: String = BigDecimalUtil.mulString(deductionsRate, orderPrice)
    }

    /**
     * An empty value means no reason has been chosen yet; the submit button refuses to send in
     * that state.
     */
    private var chosseTab: String = "";

    override fun setListener() {
        super.setListener()
        // throttleFirst passes the first click in each one-second window and drops the rest, so
        // rapid taps send at most one request per second.
        RxView.clicks(binding.btn).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            if (TextUtils.isEmpty(chosseTab)) {
                toast("请选择退款原因")
                return@subscribe
            }
            // The order id is turned into text by concatenation; for example, 42 becomes "42".
            applyRefundOtherRepair(chosseTab, "" + orderId)
        }
    }
    override fun onLoad() {
        super.onLoad()
    }
    /**
     * 申请退款-其他维修模式-单个订单
     *
     */

    private fun applyRefundOtherRepair(refoundReason: String, repairCode: String) {
        // The request body carries two entries: the chosen reason text under refundReason and the
        // order id string under id.
        val params = HashMap<String, Any>()
        params["refundReason"] = refoundReason
        params["id"] = repairCode
        KRetrofitFactory.createService(
            Api::class.java
        ).applyRefundOtherRepair(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<Any>>() {
                // showLoading here pairs with stopLoading in hideLoading, so the spinner spans the
                // whole request.
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onSuccess(baseAppEntity: BaseAppEntity<Any>) {
                    toast("申请退款成功")
                    // Posted on the default EventBus before finish, so order screens that
                    // subscribe can reload and show the refunded state.
                    EventBus.getDefault().post(RefrushOrderEvent())
                    finish()
                }

                override fun onCodeError(entity: BaseAppEntity<Any>) {
                    toast(entity.message)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    startActivity(Intent(this@RefundActivity, LoginActivity::class.java))
                }

                // Supplies "2" as the expire-login code to the base observer; onExpireLogin above
                // opens the login screen.
                override fun getExpireLoginCode(): String = "2"
            })
    }

}
