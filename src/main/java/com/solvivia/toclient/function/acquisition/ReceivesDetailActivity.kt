/*
 * Loads one acquisition order by the id passed in the launch intent, fills the detail screen from
 * the response, and offers the bottom action allowed for the order's status. The BaseActivity
 * hooks prepare the screen: init reads the id and creates the timeline adapter, initControls
 * attaches that adapter, and onLoad sends the detail request only when an id was supplied.
 * requestRepairDetail fills the header fields, the item list and a two-entry timeline preview, and
 * binds click handlers that capture that response instead of storing it in a field. cancelRepair
 * posts a refresh event and closes the screen when the server accepts the cancellation, and
 * onResume and onPause report page enter and exit times to analytics.
 */
package com.solvivia.toclient.function.acquisition

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.res.Configuration
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.solvivia.toclient.R
import com.solvivia.toclient.databinding.ActivityReceiveDetailBinding
import com.solvivia.toclient.exception.KRetrofitException
import com.solvivia.toclient.function.base.BaseActivity
import com.solvivia.toclient.function.base.BaseNoticeDialog
import com.solvivia.toclient.function.base.SolviviaApplication
import com.solvivia.toclient.function.express.ExpressDetailActivity
import com.solvivia.toclient.function.login.LoginActivity
import com.solvivia.toclient.function.manager.LoginManager
import com.solvivia.toclient.function.repair.ReceiveTimeLineActivity
import com.solvivia.toclient.http.bean.AcquisitionDetailBean
import com.solvivia.toclient.http.bean.AdminLog
import com.solvivia.toclient.http.bean.LoginData
import com.solvivia.toclient.http.bean.RepairDetailData
import com.solvivia.toclient.http.requestapi.Api
import com.solvivia.toclient.http.retrofit.BaseAppEntity
import com.solvivia.toclient.http.retrofit.ExBaseObserver
import com.solvivia.toclient.http.retrofit.KRetrofitFactory
import com.solvivia.toclient.http.retrofit.LifeCycleApi
import com.solvivia.toclient.rxbus.event.PointEventBean
import com.solvivia.toclient.rxbus.event.RefrushAcquisitionEvent
import com.solvivia.toclient.ui.adapter.AcqusitionDetailAdapter
import com.solvivia.toclient.ui.adapter.ReceiveScheduleQuickAdapter
import com.solvivia.toclient.utils.AnalyticsManager
import com.solvivia.toclient.utils.AnalyticsUserIdUtils
import com.solvivia.toclient.utils.CommonUtils
import com.google.gson.Gson
import com.hjq.permissions.XXPermissions
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus

class ReceivesDetailActivity : BaseActivity() {
    companion object {
        /**
         * Puts the id under the "orderId" extra, the same key init reads back, so both must change
         * together.
         */
        fun jump(mContext: Activity, id: Int) {
            val intent = Intent(mContext, ReceivesDetailActivity::class.java)
            intent.putExtra("orderId", id)
            mContext.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityReceiveDetailBinding

    private lateinit var homePageApi: LifeCycleApi<Api>

    /**
     * -1 means no order: it is the default when the extra is missing, and onLoad skips the request
     * while it holds.
     */
    private var orderId: Int = -1

    private var userInfo: LoginData.User? = null

    private lateinit var orderDetailData: RepairDetailData

    //进入时间
    private var openTime: Long = 0

    /**
     * The same page code is sent with both the pageEnter and pageExit analytics events.
     */
    private val pageCode = "materialDetail"

    override fun setContent() {
        super.setContent()
        binding = ActivityReceiveDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * The lifecycle-aware Api wrapper is registered as an observer here and removed again in
     * onDestroy, so the two calls stay paired.
     */
    override fun init() {
        super.init()
        homePageApi = LifeCycleApi(Api::class.java)
        lifecycle.addObserver(homePageApi)
        // A launch without the extra leaves orderId at -1, which onLoad treats as no order.
        orderId = intent.getIntExtra("orderId", -1)
        userInfo = LoginManager.getInstance().getUserInfo(this)

        // mTimeLineAdapter is lateinit, so it has to be assigned before initControls reads it, or
        // an UninitializedPropertyAccessException is thrown.
        mTimeLineAdapter = ReceiveScheduleQuickAdapter(this)
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()

        title.text = "耗材详情"
    }

    override fun setHeader() {
        super.setHeader()
    }

    override fun findControls() {
        super.findControls()
        initLoading()
    }

    override fun initControls() {
        super.initControls()
        // The timeline list gets its layout manager and adapter once; each detail response only
        // replaces the adapter's data through setNewData.
        binding.rvTimeLine.layoutManager = LinearLayoutManager(this)
        binding.rvTimeLine.adapter = mTimeLineAdapter
    }

    override fun setListener() {
        super.setListener()
    }

    override fun onLoad() {
        super.onLoad()
        // With no valid id, no request is sent and the layout stays unfilled.
        if (orderId != -1) {
            requestRepairDetail()
        }
    }

    private lateinit var listAdapter: AcqusitionDetailAdapter

    //时间线
    private lateinit var mTimeLineAdapter: ReceiveScheduleQuickAdapter

    //获取申请详情
    private fun requestRepairDetail() {
        // The network call runs on the IO scheduler, and every callback below runs on the main
        // thread, where the view updates have to happen.
        KRetrofitFactory.createService(Api::class.java)
            .acquisitionDetail(orderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<AcquisitionDetailBean>>() {
                // showLoading on start is paired with stopLoading in the hideLoading override, so
                // the indicator is tied to this request's lifetime.
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                // Every field is read through data!!, so a success response whose data is null
                // throws a NullPointerException at the first assignment.
                @SuppressLint("SetTextI18n")
                override fun onSuccess(result: BaseAppEntity<AcquisitionDetailBean>) {
                    //订单基本信息
                    binding.tvStoreName.text = result.data!!.storeName
                    binding.tvOrderNum.text = result.data!!.acqCode
                    binding.tvStoreAddress.text = result.data!!.receiverAddress
                    binding.tvConfirmTime.text = result.data!!.createTime
                    binding.tvPersionName.text = result.data!!.receiverName
                    binding.tvPhoneNum.text = result.data!!.receiverMobile

                    //判断是否展示关联的物流单号
                    if (!TextUtils.isEmpty(result.data!!.shippingName)) {
                        // The carrier name and its label are shown or hidden together;
                        // TextUtils.isEmpty treats both null and "" as empty, so either one hides
                        // the pair.
                        binding.tvExpressName.text = result.data!!.shippingName
                        binding.tvExpressName.visibility = View.VISIBLE
                        binding.tvExpress.visibility = View.VISIBLE
                    } else {
                        binding.tvExpress.visibility = View.GONE
                        binding.tvExpressName.visibility = View.GONE
                    }

                    if (!TextUtils.isEmpty(result.data!!.shippingCode)) {
                        binding.tvExpressNumInput.text = result.data!!.shippingCode
                        binding.tvExpressNum.visibility = View.VISIBLE
                        binding.tvExpressNum.visibility = View.VISIBLE
                        // The copy button for the tracking number appears only when shippingCode
                        // is non-empty.
                        binding.tvCopyExpress.visibility = View.VISIBLE
                    } else {
                        binding.tvExpressNum.visibility = View.GONE
                        binding.tvExpressNumInput.visibility = View.GONE
                        binding.tvCopyExpress.visibility = View.GONE
                    }

                    if (!TextUtils.isEmpty(result.data!!.deliveryTime)) {
                        // Delivery time, and finish time below, follow the same rule: the value
                        // and its label are toggled as a pair according to whether the string is
                        // empty.
                        binding.tvGoTime.text = result.data!!.deliveryTime
                        binding.tvGoTime.visibility = View.VISIBLE
                        binding.tvGo.visibility = View.VISIBLE
                    } else {
                        binding.tvGoTime.visibility = View.GONE
                        binding.tvGo.visibility = View.GONE
                    }

                    if (!TextUtils.isEmpty(result.data!!.finishTime)) {
                        binding.tvDetailFinishTime.text = result.data!!.finishTime
                        binding.tvDetailFinishTime.visibility = View.VISIBLE
                        binding.tvDetailFinish.visibility = View.VISIBLE
                    } else {
                        binding.tvDetailFinishTime.visibility = View.GONE
                        binding.tvDetailFinish.visibility = View.GONE
                    }

                    //订单详情
                    if (!result.data!!.detailList.isNullOrEmpty()) {
                        //显示该布局
                        listAdapter = AcqusitionDetailAdapter()
                        // A new item adapter and layout manager are created on each successful
                        // response and replace any adapter already set on rvDetail.
                        binding.rvDetail.layoutManager = LinearLayoutManager(this@ReceivesDetailActivity)
                        binding.rvDetail.adapter = listAdapter
                        listAdapter.setNewData(result.data!!.detailList)

                        // The item section is visible only when detailList has at least one entry;
                        // a null or empty list hides it.
                        binding.ccProblem.visibility = View.VISIBLE
                    } else {
                        //隐藏该布局
                        binding.ccProblem.visibility = View.GONE
                    }

                    //点击复制
                    RxView.clicks(binding.tvCopy)
                        .throttleFirst(10, TimeUnit.MILLISECONDS)
                        .subscribe {
                            // The lambda captures result, so the copied text is the acqCode of the
                            // response that bound this handler.
                            CommonUtils.copy(this@ReceivesDetailActivity, result.data!!.acqCode)
                        }

                    RxView.clicks(binding.tvCopyExpress)
                        .throttleFirst(10, TimeUnit.MILLISECONDS)
                        .subscribe {
                            // The copied text is the shippingCode of this response.
                            CommonUtils.copy(this@ReceivesDetailActivity, result.data!!.shippingCode)
                        }

                    //时间线
                    val repairDetailBeans = result.data!!.adminLogList
                    if (repairDetailBeans != null && repairDetailBeans!!.isNotEmpty()) {
                        // Only the first two log entries are shown as a preview: with five
                        // entries, indices 0 and 1 are shown; with one or two, the list is passed
                        // through unchanged. A null element at index 0 or 1 throws because of the
                        // !! on each element.
                        if (repairDetailBeans.size > 2) {
                            val mutableList = mutableListOf<AdminLog>()
                            mutableList.add(repairDetailBeans!![0]!!)
                            mutableList.add(repairDetailBeans!![1]!!)
                            mTimeLineAdapter.setNewData(mutableList)
                        } else {
                            mTimeLineAdapter.setNewData(result.data!!.adminLogList)
                        }
                        // Tapping the timeline area opens the full history; throttleFirst of one
                        // second drops repeated taps so only one screen is started.
                        RxView.clicks(binding.ccBg)
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe {
                                // The whole adminLogList, not the two-entry preview, is serialized
                                // to JSON, so the next screen receives every entry.
                                val processList = Gson().toJson(result.data!!.adminLogList)
                                ReceiveTimeLineActivity.jump(this@ReceivesDetailActivity, result.data!!.acqCode, processList)
                            }
                    } else {
                        // With no log entries, the list shows the empty layout and the area that
                        // opens the full timeline is hidden.
                        mTimeLineAdapter.setEmptyView(R.layout.item_rx_empty, binding.rvTimeLine)
                        binding.ccBg.visibility = View.GONE
                    }

                    // The status selects the bottom action: 0 and 1 offer cancellation behind a
                    // confirm dialog, 3 and 4 open carrier tracking, and any other value, 2 for
                    // example, hides the bar.
                    when (result.data!!.status) {
                        0 -> {
                            //显示取消订单模块
                            binding.tvFunction.text = "取消订单"
                            binding.ccBottom.visibility = View.VISIBLE

                            RxView.clicks(binding.tvFunction)
                                .throttleFirst(1, TimeUnit.SECONDS)
                                .subscribe {
                                    // The confirm listener receives this activity and the whole
                                    // response; the two cancel branches differ only in the
                                    // listener class they pass.
                                    BaseNoticeDialog.Builder(this@ReceivesDetailActivity, "确认", "提示信息", "确认要取消订单吗",
                                        ReceivesDetailActivityStatus0CancelAcquisitionListener(this@ReceivesDetailActivity, result),
                                        object : BaseNoticeDialog.OnCancelListener {
                                            // The dialog's cancel callback has an empty body, so
                                            // declining leaves the order unchanged.
                                            override fun onClick(dialog: Dialog) {
                                            }
                                        }).create().show()
                                    // The click is tracked as soon as the dialog is shown, before
                                    // the user confirms or declines. The user id comes from a
                                    // fresh getUserInfo call, not from the userInfo field.
                                    AnalyticsManager.trackEvent(
                                        PointEventBean(
                                            "click", System.currentTimeMillis().toString(),
                                            "cancelOrder", "", LoginManager.getInstance().getUserInfo(this@ReceivesDetailActivity).id.toString(), "android"
                                        )
                                    )
                                }
                        }
                        1 -> {
                            //显示取消订单模块
                            binding.tvFunction.text = "取消订单"
                            binding.ccBottom.visibility = View.VISIBLE

                            RxView.clicks(binding.tvFunction)
                                .throttleFirst(1, TimeUnit.SECONDS)
                                .subscribe {
                                    // Same flow as status 0, with the status-1 confirm listener.
                                    BaseNoticeDialog.Builder(this@ReceivesDetailActivity, "确认", "提示信息", "确认要取消订单吗",
                                        ReceivesDetailActivityStatus1CancelAcquisitionListener(this@ReceivesDetailActivity, result),
                                        object : BaseNoticeDialog.OnCancelListener {
                                            override fun onClick(dialog: Dialog) {
                                            }
                                        }).create().show()
                                    AnalyticsManager.trackEvent(
                                        PointEventBean(
                                            "click", System.currentTimeMillis().toString(),
                                            "cancelOrder", "", LoginManager.getInstance().getUserInfo(this@ReceivesDetailActivity).id.toString(), "android"
                                        )
                                    )
                                }
                        }
                        3, 4 -> {
                            //显示查看物流功能
                            binding.tvFunction.text = "查看物流"
                            binding.ccBottom.visibility = View.VISIBLE
                            RxView.clicks(binding.tvFunction)
                                .throttleFirst(1, TimeUnit.SECONDS)
                                .subscribe {
                                    // The tracking screen receives the tracking code, the carrier
                                    // name, the receiver's mobile number, the fixed "ACQ" source
                                    // tag and the carrier company name, all read from the captured
                                    // response.
                                    ExpressDetailActivity.JumpWithExpressNo(
                                        this@ReceivesDetailActivity,
                                        result.data!!.shippingCode,
                                        result.data!!.shippingName,
                                        result.data!!.receiverMobile,
                                        "ACQ",
                                        result.data!!.expressComName
                                    )
                                }
                        }
                        else -> {
                            // For statuses without an action, the whole bottom bar is hidden.
                            binding.ccBottom.visibility = View.GONE
                        }
                    }
                }

                // An error code from the server only shows its message; fields filled earlier are
                // not reset.
                override fun onCodeError(loginDataBaseAppEntity: BaseAppEntity<AcquisitionDetailBean>) {
                    toast(loginDataBaseAppEntity.message)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                // Opens LoginActivity without finishing this screen, so pressing back from login
                // returns here.
                override fun onExpireLogin() {
                    toast("登录状态异常请重新登录")
                    startActivity(Intent(this@ReceivesDetailActivity, LoginActivity::class.java))
                }

                override fun getExpireLoginCode(): String? {
                    return "2"
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // The observer added in init is removed here, so registration and removal stay paired over
        // the activity's life.
        lifecycle.removeObserver(homePageApi)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onPause() {
        super.onPause()
        //记录退出时间
        val closeTime: Long = System.currentTimeMillis()
        // The duration covers only the time since the latest onResume: resumed at 10,000 ms and
        // paused at 13,500 ms, the event reports "3500".
        val duration: Long = closeTime - openTime
        AnalyticsManager.trackEvent(
            PointEventBean(
                "pageExit", System.currentTimeMillis().toString(), pageCode,
                duration.toString(), AnalyticsUserIdUtils.getUserId(this), "android"
            )
        )
    }

    override fun onResume() {
        super.onResume()
        //记录进入时间的时间戳
        openTime = System.currentTimeMillis()
        // openTime is reset on every resume, so returning from another screen starts a new
        // interval for the next pageExit event.
        AnalyticsManager.trackEvent(
            PointEventBean(
                "pageEnter", openTime.toString(), pageCode,
                "", AnalyticsUserIdUtils.getUserId(this), "android"
            )
        )
    }

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1025 -> {
                // The call is placed only if CALL_PHONE is granted and orderDetailData has been
                // assigned; otherwise the result is ignored.
                if (XXPermissions.isGranted(this, Manifest.permission.CALL_PHONE) && ::orderDetailData.isInitialized) {
                    CommonUtils.TelWithPhone(
                        SolviviaApplication.instance(), orderDetailData.receiptUserAccount
                    )
                }
            }
        }
    }

    /**
     * Sends the cancellation for the given id through the same loading and error handling as the
     * detail request; because the function is internal, code elsewhere in the module can call it.
     */
    internal fun cancelRepair(id: Int) {
        KRetrofitFactory.createService(Api::class.java)
            .cancelAcquisitionRx(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<Any?>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onSuccess(result: BaseAppEntity<Any?>) {
                    toast(result.message)
                    // Posts RefrushAcquisitionEvent on the default EventBus so subscribers can
                    // react to the cancellation before this screen closes.
                    EventBus.getDefault().post(RefrushAcquisitionEvent())
                    // finish runs only on success; error codes, failures and expired logins leave
                    // the screen open.
                    finish()
                }

                override fun onCodeError(loginDataBaseAppEntity: BaseAppEntity<Any?>) {
                    toast(loginDataBaseAppEntity.message)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    toast("登录状态异常请重新登录")
                    // As in the detail request, the login screen opens on top, and this activity
                    // stays in the back stack.
                    startActivity(Intent(this@ReceivesDetailActivity, LoginActivity::class.java))
                }

                override fun getExpireLoginCode(): String? {
                    return "2"
                }
            })
    }
}
