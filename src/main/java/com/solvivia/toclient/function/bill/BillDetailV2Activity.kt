/*
 * Shows one bill's details, fetched from the server by the billId that jump puts in the Intent,
 * and lets the user open the orders and source bill linked to it. initControls reads billId and
 * sets up the list adapter with its click routing. onLoad then calls onRefushData, which makes the
 * request on an IO thread and fills the header views and the list on the main thread. onResume and
 * onPause send page enter and exit analytics events, and the stay time is measured from openTime.
 */
package com.solvivia.toclient.function.bill

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.solvivia.toclient.R
import com.solvivia.toclient.databinding.ActivityBillDetailV2Binding
import com.solvivia.toclient.exception.KRetrofitException
import com.solvivia.toclient.function.base.BaseActivity
import com.solvivia.toclient.function.login.LoginActivity
import com.solvivia.toclient.function.mall.BuyOrderDetailActivity
import com.solvivia.toclient.function.repair.PayMoneryToRepairWaitPayActivity
import com.solvivia.toclient.http.bean.SysBillDetailBean
import com.solvivia.toclient.http.bean.SysBillDetailVo
import com.solvivia.toclient.http.requestapi.Api
import com.solvivia.toclient.http.retrofit.BaseAppEntity
import com.solvivia.toclient.http.retrofit.ExBaseObserver
import com.solvivia.toclient.http.retrofit.KRetrofitFactory
import com.solvivia.toclient.rxbus.event.PointEventBean
import com.solvivia.toclient.ui.adapter.BillDetailV2OrderAdapter
import com.solvivia.toclient.utils.AnalyticsManager
import com.solvivia.toclient.utils.AnalyticsUserIdUtils
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class BillDetailV2Activity : BaseActivity() {
    /**
     * Filled from the "billId" extra in initControls and sent to sysBillDetail, so it must be set
     * before onLoad triggers the request.
     */
    private var billId: String = ""

    private val pageCode = "billDetail"
    /**
     * Set on every onResume, so each onPause reports only the latest visible span.
     */
    private var openTime = 0L

    private lateinit var binding: ActivityBillDetailV2Binding
    private lateinit var mAdapter: BillDetailV2OrderAdapter

    override fun setContent() {
        super.setContent()

        // All later view access goes through this lateinit binding, so setContent has to run
        // before any other step touches it.
        binding = ActivityBillDetailV2Binding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.setText("账单明细")
    }

    override fun findControls() {
        super.findControls()
        initLoading()
    }

    override fun initControls() {
        super.initControls()

        if (intent != null) {
            // Reads the extra that the companion jump writes.
            billId = intent.getStringExtra("billId")!!
        }
        //订单列表适配器
        mAdapter = BillDetailV2OrderAdapter()
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = mAdapter
        // Rows with billType "1" open PayMoneryToRepairWaitPayActivity, with sourceRecordId
        // converted to Int under "orderId". Rows with billType "7" open BuyOrderDetailActivity
        // with sourceRecordNo, and any other type does nothing.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            var item = mAdapter.data[position] as SysBillDetailVo
            if (item.billType == "1") {
                val intent = Intent(this, PayMoneryToRepairWaitPayActivity::class.java)
                intent.putExtra("orderId", item.sourceRecordId.toInt())
                startActivity(intent)
            } else if (item.billType == "7") {
                BuyOrderDetailActivity.jump(this, item.sourceRecordNo)
            }
        }
        // Child view clicks route exactly like whole-row clicks.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            var item = mAdapter.data[position] as SysBillDetailVo
            if (item.billType == "1") {
                val intent = Intent(this, PayMoneryToRepairWaitPayActivity::class.java)
                intent.putExtra("orderId", item.sourceRecordId.toInt())
                startActivity(intent)
            } else if (item.billType == "7") {
                BuyOrderDetailActivity.jump(this, item.sourceRecordNo)
            }
        }
    }

    override fun setListener() {
        super.setListener()
    }


    override fun doRecyle() {
        super.doRecyle()
    }

    override fun onLoad() {
        super.onLoad()
        onRefushData()
    }

    private fun onRefushData() {
        // The request runs on Schedulers.io(), and the callbacks are moved to the main thread
        // because they write to views.
        KRetrofitFactory.createService(Api::class.java)
            .sysBillDetail(billId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<SysBillDetailBean>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                // The base observer calls this when loading ends, so the activity's own loading
                // indicator is stopped here too.
                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onSuccess(t: BaseAppEntity<SysBillDetailBean>) {
                    binding.tvBillType.text = t.data.billName
                    // The sign prefix picks the colour: "+12.00" gets color_DA3532, while "-12.00"
                    // or an unsigned amount gets color_333333.
                    if (t.data.actualPriceStr.startsWith("+")) {
                        binding.tvMoney.setTextColor(resources.getColor(R.color.color_DA3532))
                    } else {
                        binding.tvMoney.setTextColor(resources.getColor(R.color.color_333333))
                    }
                    binding.tvMoney.text = t.data.actualPriceStr

                    binding.tvState.text = t.data.statusDesc

                    // A null or empty sourceBillId hides both the source label and its id.
                    // Otherwise both are shown and the id becomes a link to that bill's detail.
                    if (TextUtils.isEmpty(t.data.sourceBillId)) {
                        binding.tvSource.visibility = View.GONE
                        binding.tvSourceId.visibility = View.GONE
                    } else {
                        binding.tvSource.visibility = View.VISIBLE
                        binding.tvSourceId.visibility = View.VISIBLE

                        val observable =
                            RxView.clicks(binding.tvSourceId)
                                .throttleFirst(1, TimeUnit.SECONDS)
                        observable
                            .subscribe {
                                // Reopens this same activity for the source bill, through the
                                // companion jump.
                                jump(this@BillDetailV2Activity, t.data.sourceBillId)
                            }
                    }

                    // Maps payment codes 1 to 5 to display labels. Any other code has no branch,
                    // so the label keeps its earlier text.
                    when (t.data.paymentWay) {
                        1 -> binding.tvPayTypeEd.text = "支付宝"
                        2 -> binding.tvPayTypeEd.text = "微信"
                        3 -> binding.tvPayTypeEd.text = "苹果支付"
                        4 -> binding.tvPayTypeEd.text = "现金"
                        5 -> binding.tvPayTypeEd.text = "微信小程序"
                    }
                    binding.tvPayTimeEd.text = t.data.createTime
                    binding.tvOrderEd.text = t.data.sourceOrderNo

                    // Replaces the whole list with the bill's detail rows.
                    mAdapter.setNewData(t.data.sysBillDetailVos)
                }

                override fun onCodeError(loginDataBaseAppEntity: BaseAppEntity<SysBillDetailBean>) {
                    // A response with an error code shows its message as a toast.
                    toast(loginDataBaseAppEntity.message)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                // Sends the user to LoginActivity when the observer reports an expired login.
                override fun onExpireLogin() {
                    startActivity(Intent(this@BillDetailV2Activity, LoginActivity::class.java))
                }

                override fun getExpireLoginCode(): String {
                    // This value is handed to the base observer as the expired-login code it
                    // checks for.
                    return "2"
                }
            })
    }

    override fun onPause() {
        super.onPause()
        //页面退出埋点
        var exitTime = System.currentTimeMillis()
        // Stay time in milliseconds as a string. For example, openTime 1000 and exitTime 6000 give
        // "5000".
        var pageTime = "" + (exitTime - openTime)
        var eventTime = System.currentTimeMillis().toString()

        AnalyticsManager.trackEvent(
            PointEventBean(
                event = "pageExit",
                timeStamp = eventTime,
                page = pageCode,
                stayTime = pageTime,
                userId = AnalyticsUserIdUtils.getUserId(this),
                device = "android"
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // Also serves as the timestamp of the enter event below.
        openTime = System.currentTimeMillis()

        //页面进入埋点
        var eventTime = openTime.toString()
        // Enter events carry an empty stayTime, and only exit events fill it.
        AnalyticsManager.trackEvent(
            PointEventBean(
                event = "pageEnter",
                timeStamp = eventTime,
                page = pageCode,
                stayTime = "",
                userId = AnalyticsUserIdUtils.getUserId(this),
                device = "android"
            )
        )
    }

    companion object {
        /**
         * Entry point for opening a bill. The billId passed here becomes the extra that
         * initControls reads.
         */
        fun jump(mContext: Context, billId: String) {
            val intent = Intent(mContext, BillDetailV2Activity::class.java)
            intent.putExtra("billId", billId)
            mContext.startActivity(intent)
        }
    }
}
