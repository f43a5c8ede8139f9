/*
 * Shows the details of one repair order, fetched by its id, and offers the actions that fit the
 * order's status. The id comes in through the "orderId" extra that jump sets. onLoad requests the
 * detail through homePageApi, whose lifetime is tied to the activity lifecycle. On success,
 * fillData binds the text fields, the fault media grid, the worker avatar and a short preview of
 * the process timeline. It also stores the response in orderDetailData, which later click handlers
 * and onActivityResult read, and sets up the bottom button by status. cancelRepair posts a list
 * refresh event and closes the screen, while onResume and onPause log enter and exit events with
 * the time spent.
 */
package com.solvivia.toclient.function.repair

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.res.Configuration
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.solvivia.toclient.R
import com.solvivia.toclient.databinding.ActivitySeriveOrderDetailBinding
import com.solvivia.toclient.function.base.BaseActivity
import com.solvivia.toclient.function.base.BaseNoticeDialog
import com.solvivia.toclient.function.base.SolviviaApplication
import com.solvivia.toclient.function.login.LoginActivity
import com.solvivia.toclient.function.manager.LoginManager
import com.solvivia.toclient.function.message.ChatActivity
import com.solvivia.toclient.function.preview.PreviewCommitReport01Activity
import com.solvivia.toclient.function.preview.PreviewCommitReportActivity02
import com.solvivia.toclient.function.preview.PreviewCommitReportActivity03
import com.solvivia.toclient.function.preview.PreviewCommitReportActivity04
import com.solvivia.toclient.function.preview.PreviewCommitReportActivity05
import com.solvivia.toclient.function.preview.PreviewCommitReportActivity06
import com.solvivia.toclient.function.preview.PreviewCommitReportActivity07
import com.solvivia.toclient.function.preview.PreviewCommitReportActivity08
import com.solvivia.toclient.http.bean.FaultBean
import com.solvivia.toclient.http.bean.LoginData
import com.solvivia.toclient.http.bean.RepairDetailData
import com.solvivia.toclient.http.bean.ReportFault
import com.solvivia.toclient.http.requestapi.Api
import com.solvivia.toclient.http.response.BaseResponse
import com.solvivia.toclient.http.response.CommonResponse
import com.solvivia.toclient.http.retrofit.BaseRequestCallBack
import com.solvivia.toclient.http.retrofit.LifeCycleApi
import com.solvivia.toclient.rxbus.event.PointEventBean
import com.solvivia.toclient.rxbus.event.RefrushRecordListEvent
import com.solvivia.toclient.ui.adapter.ArrayTextOrderTipAdapter
import com.solvivia.toclient.ui.adapter.FalutImgAdapter
import com.solvivia.toclient.ui.adapter.FaultLabelAdapter
import com.solvivia.toclient.ui.adapter.HorizontalStateListAdapter
import com.solvivia.toclient.ui.adapter.ScheduleQuickAdapter
import com.solvivia.toclient.ui.widgets.GridfourDecoration
import com.solvivia.toclient.utils.AnalyticsManager
import com.solvivia.toclient.utils.AnalyticsUserIdUtils
import com.solvivia.toclient.utils.CommonUtils
import com.solvivia.toclient.utils.ScreenUtils
import com.google.gson.Gson
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.jakewharton.rxbinding2.view.RxView
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus

/**
 * One screen per order: the id is fixed when the intent is read in init, and all later requests
 * use it.
 */
class RepairDetailActivity : BaseActivity() {
    private lateinit var binding: ActivitySeriveOrderDetailBinding
    /**
     * The wrapper is added as a lifecycle observer in init and removed in onDestroy, so each add
     * has one matching remove.
     */
    private lateinit var homePageApi: LifeCycleApi<Api>
    /**
     * -1 means no id was passed; onLoad then makes no request and the screen keeps its layout
     * defaults.
     */
    private var orderId = -1

    private lateinit var mLabelAdapter: ArrayTextOrderTipAdapter
    private lateinit var mfaultAdapter: HorizontalStateListAdapter
    private lateinit var mTimeLineAdapter: ScheduleQuickAdapter
    /**
     * Assigned only in fillData, so any code that reads it requires the detail request to have
     * succeeded first; reading it earlier throws, because lateinit has no default.
     */
    internal lateinit var orderDetailData: RepairDetailData
    private lateinit var mTipsAdapter: FaultLabelAdapter
    private lateinit var faultImgAdapter: FalutImgAdapter
    private var reportFault: List<ReportFault>? = null
    private var userInfo: LoginData.User? = null
    /**
     * Set on each onResume and subtracted in onPause, so each visible span is measured on its own.
     */
    private var openTime:Long = 0L
    /**
     * Sent as the page identifier in both the pageEnter and pageExit analytics events.
     */
    private val pageCode = "equipmentRepairDetail"
    override fun setContent() {
        super.setContent()
        binding = ActivitySeriveOrderDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()
        homePageApi = LifeCycleApi(Api::class.java)
        lifecycle.addObserver(homePageApi)
        // Falls back to -1 when the extra is missing, which matches the sentinel that onLoad
        // checks.
        orderId = intent.getIntExtra("orderId",-1)
        userInfo = LoginManager.getInstance().getUserInfo(this)
        mLabelAdapter = ArrayTextOrderTipAdapter(this)
        mTipsAdapter = FaultLabelAdapter(this)
        mTimeLineAdapter = ScheduleQuickAdapter(this)
        mfaultAdapter = HorizontalStateListAdapter()
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text = "维修详情"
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
        binding.rvTimeLine.layoutManager = LinearLayoutManager(this)
        binding.rvTimeLine.adapter = mTimeLineAdapter
        // The empty layout appears whenever the timeline adapter holds no items, for example when
        // processList is null and setNewData is never called.
        mTimeLineAdapter.setEmptyView(R.layout.item_rx_empty,binding.rvTimeLine)

    }

    override fun setListener() {
        super.setListener()
    }

    override fun onLoad() {
        super.onLoad()
        // The request runs only for a real id, so a missing extra leaves the screen without data
        // and without a network call.
        if(orderId!=-1)
            requestRepairDetail()
    }

    /**
     * Binds one detail response to the views and registers every click handler that depends on it.
     * The response is kept in orderDetailData for later handlers.
     */
    private fun fillData(data:RepairDetailData) {
        orderDetailData = data
        binding.tvStoreName.text = data.storeName
        binding.tvOrderNum.text = data.repairCode
        binding.tvStoreAddress.text = data.addressName
        binding.tvConfirmTime.text = data.reportTime
        // TextUtils.isEmpty treats null and "" alike, so both show the fixed placeholder text
        // instead of a blank.
        if(!TextUtils.isEmpty(data.faultDesc))
            binding.tvProblemDetail?.text = data.faultDesc
        else
            binding.tvProblemDetail?.text = "无"

        // The label and its value are toggled together, so neither the door-time row nor the
        // finish-time row below can appear half shown.
        if(!TextUtils.isEmpty(data.doorTime)){
            binding.tvGoTime?.text = data.doorTime
            binding.tvGoTime?.visibility = View.VISIBLE
            binding.tvGo?.visibility = View.VISIBLE
        } else {
            binding.tvGoTime.visibility = View.GONE
            binding.tvGo?.visibility = View.GONE
        }

        if(!TextUtils.isEmpty(data.finishTime)){
            binding.tvDetailFinishTime?.text = data.finishTime
            binding.tvDetailFinishTime?.visibility = View.VISIBLE
            binding.tvDetailFinish?.visibility = View.VISIBLE
        } else {
            binding.tvDetailFinish.visibility = View.GONE
            binding.tvDetailFinishTime.visibility = View.GONE
        }

        binding.tvPersionName.text = data.linkMan
        binding.tvPhoneNum.text = data.linkPhone

        val faultTypes = data.faultTypeStr
        // Only the first fault type is shown; with a null or empty list, tvProblem keeps the
        // visibility from its layout.
        if(faultTypes!=null&&faultTypes.isNotEmpty()) {
            binding.tvProblem?.text = faultTypes[0]
            binding.tvProblem?.visibility = View.VISIBLE
        }

        // The list is filled before setNewData hands it to the adapter, so the adapter and the
        // list refer to the same items.
        val arrayList = arrayListOf<FaultBean>()
        faultImgAdapter = FalutImgAdapter(arrayList)
        if(!TextUtils.isEmpty(data.faultImg)){

            // Each ";"-separated entry becomes an image item of type 2. For example, "a.jpg;b.jpg"
            // plus a video gives three items: two images, then one video item of type 1. A
            // trailing ";" produces an empty entry, which is still added.
            val faultImgs = data.faultImg.split(";")
            faultImgs.forEach {
                val faultBean = FaultBean(2)
                val split = it
                faultBean.data = split
                arrayList.add(faultBean)
            }
        }
        // The video is appended after all images, so it is always the last cell when present.
        if (!TextUtils.isEmpty(data.faultVideo)) {
            val faultBean = FaultBean(1)
            faultBean.data = data.faultVideo
            arrayList.add(faultBean)
        }
        // Four columns, with GridfourDecoration spacing of 12dp converted to pixels for this
        // screen.
        binding.rvFaulimg.layoutManager = GridLayoutManager(this,4)
        binding.rvFaulimg.adapter = faultImgAdapter
        binding.rvFaulimg.addItemDecoration(
                GridfourDecoration(
                        4,
                        ScreenUtils.dp2px(this@RepairDetailActivity, 12f), true
                )
        )
        faultImgAdapter.setNewData(arrayList)
        // The media label is shown only when at least one image or video item was built.
        if(faultImgAdapter.data!=null&&faultImgAdapter.data.isNotEmpty()) {
            binding.tvImg?.visibility = View.VISIBLE
        } else {
            binding.tvImg?.visibility = View.GONE
        }

        // The avatar is circle-cropped, and the same drawable serves as placeholder and error
        // image, so a missing URL still shows an icon.
        Glide.with(this).load(data.receiptUserDefaultImg)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .placeholder(R.drawable.product_empty)
                .error(R.drawable.product_empty).into(binding.ivIcon)

        // throttleFirst lets through the first tap and ignores further taps for one second. The
        // permission result goes to RepairDetailActivityCallPermissionCallback.
        RxView.clicks(binding.tvPhone).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            XXPermissions.with(this@RepairDetailActivity).permission(Permission.CALL_PHONE).request(
                    RepairDetailActivityCallPermissionCallback(this)
            )
        }

        // Names longer than one character show the first character plus a suffix, for example
        // "Wang Wu" becomes "W" plus the suffix. One-character, empty or null names are shown as
        // they are.
        if(!TextUtils.isEmpty(data.receiptUserName)&&data.receiptUserName.length>1) {
            val firstName = data.receiptUserName.substring(0, 1)
            binding.tvUserName?.text = firstName + "师傅"
        }
        else
            binding.tvUserName?.text = data.receiptUserName

        RxView.clicks(binding.tvMessage).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            val chatInfo = ChatInfo()
            chatInfo.id = data.receiptUserId
            // The chat title is read back from the label just set, so it carries the shortened
            // name and not receiptUserName.
            chatInfo.chatName = binding.tvUserName.text.toString()
            ChatActivity.startChatActivity(this@RepairDetailActivity,chatInfo)
        }

        RxView.clicks(binding.tvCopy).throttleFirst(10, TimeUnit.MILLISECONDS).subscribe {
            // Copies the repair code that tvOrderNum displays.
            CommonUtils.copy(this@RepairDetailActivity, data.repairCode);
        }

        val processList = data.processList
        if(processList!=null){
            // Only the first two steps are previewed. With 5 steps, items 0 and 1 are shown; with
            // 2 or fewer, the whole list is shown.
            if(processList.size>2) {
                val arrayListOf = mutableListOf(
                        processList[0],
                        processList[1]
                )
                mTimeLineAdapter.setNewData(
                        arrayListOf
                )
            } else {
                mTimeLineAdapter.setNewData(processList)
            }
            RxView.clicks(binding.ccBg).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                // The full list, including steps hidden from the preview, is serialized with Gson
                // and passed to the timeline screen.
                val toJson = Gson().toJson(data.processList)
                RepairTimeLineActivity.jump(this,data.repairCode,toJson)
            }
        }
        // Status decides the bottom actions: 1 and 2 offer cancellation, 5 may offer the service
        // report, and 8 or any other value hides both bottom sections.
        when (data.status) {
            1 -> {
                binding.tvFunction?.text = "取消订单"
                binding.ccRepair.visibility = View.GONE
                binding.ccBottom.visibility = View.VISIBLE
                // The cancelOrder click event is logged when the button is tapped, before the user
                // answers the dialog. It is logged whether or not they confirm.
                RxView.clicks(binding.tvFunction).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                    // The cancel listener has an empty body. Cancellation goes only through
                    // RepairDetailActivityCancelUnacceptedOrderListener.
                    BaseNoticeDialog.Builder(this, "确认", "提示信息", "确认要取消订单吗", RepairDetailActivityCancelUnacceptedOrderListener(this), object : BaseNoticeDialog.OnCancelListener {
                        override fun onClick(dialog: Dialog) {
                        }
                    }).create().show()

                    val currentTimeMillis = System.currentTimeMillis()
                    val userId = AnalyticsUserIdUtils.getUserId(this)
                    AnalyticsManager.trackEvent(
                            PointEventBean(
                                    "click",
                                currentTimeMillis.toString(),
                                    "cancelOrder",
                                    "",
                                    userId,
                                    "android"
                            )
                    )

                }
            }
            // Same as status 1, except that ccRepair is shown and confirmation goes to
            // RepairDetailActivityCancelAcceptedOrderListener.
            2 -> {
                    binding.tvFunction.text = "取消订单"
                    binding.ccBottom.visibility = View.VISIBLE
                    binding.ccRepair.visibility = View.VISIBLE
                    RxView.clicks(binding.tvFunction).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                        BaseNoticeDialog.Builder(this, "确认", "提示信息", "确认要取消订单吗", RepairDetailActivityCancelAcceptedOrderListener(this), object : BaseNoticeDialog.OnCancelListener {
                            override fun onClick(dialog: Dialog) {
                            }
                        }).create().show()

                        val currentTimeMillis = System.currentTimeMillis()
                        val userId = AnalyticsUserIdUtils.getUserId(this)
                        AnalyticsManager.trackEvent(
                                PointEventBean(
                                        "click",
                                        currentTimeMillis.toString(),
                                        "cancelOrder",
                                        "",
                                        userId,
                                        "android"
                                )
                        )
                    }
            }
            5 -> {
                binding.tvFunction?.text = "查看服务报告"
                binding.ccBottom.visibility = View.VISIBLE
                binding.ccRepair.visibility = View.GONE
                // The report button is wired only when reportFaultType is exactly "1"; any other
                // value, including null, hides the whole bottom bar.
                if("1"==orderDetailData.reportFaultType) {
                    binding.tvFunction?.visibility = View.VISIBLE
                RxView.clicks(binding.tvFunction).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                    // The dispatch type picks the preview screen. D10 reuses the 06 screen, and a
                    // type that matches no branch makes the tap do nothing. Each screen gets the
                    // same order id and status.
                    if (orderDetailData.dispatchType == DispatchType.D01.content) {
                        PreviewCommitReport01Activity.jump(this, this.orderId, orderDetailData.status)
                    } else if (orderDetailData.dispatchType == DispatchType.D02.content) {
                        PreviewCommitReportActivity02.jump(this, this.orderId, orderDetailData.status)
                    } else if (orderDetailData.dispatchType == DispatchType.D03.content) {
                        PreviewCommitReportActivity03.jump(this, this.orderId, orderDetailData.status)
                    } else if (orderDetailData.dispatchType == DispatchType.D04.content) {
                        PreviewCommitReportActivity04.jump(this, this.orderId, orderDetailData.status)
                    } else if (orderDetailData.dispatchType == DispatchType.D05.content) {
                        PreviewCommitReportActivity05.jump(this, this.orderId, orderDetailData.status)
                    } else if (orderDetailData.dispatchType == DispatchType.D06.content) {
                        PreviewCommitReportActivity06.jump(this, this.orderId, orderDetailData.status)
                    } else if (orderDetailData.dispatchType == DispatchType.D07.content) {
                        PreviewCommitReportActivity07.jump(this, this.orderId, orderDetailData.status)
                    } else if (orderDetailData.dispatchType == DispatchType.D08.content) {
                        PreviewCommitReportActivity08.jump(this, this.orderId, orderDetailData.status)
                    } else if (orderDetailData.dispatchType == DispatchType.D10.content) {
                        PreviewCommitReportActivity06.jump(this, this.orderId, orderDetailData.status)
                    }
                }
                } else {
                    binding.ccBottom.visibility = View.GONE
                }
            }
            // Status 8 hides both sections, the same as the else branch.
            8 -> {
                binding.ccBottom.visibility = View.GONE
                binding.ccRepair.visibility = View.GONE
            }
            else -> {
                binding.ccBottom.visibility = View.GONE
                binding.ccRepair.visibility = View.GONE
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the addObserver call in init.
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
        val currentTimeMillis = System.currentTimeMillis()
        // For example, resume at 1000 ms and pause at 4500 ms logs "3500". The event timestamp
        // comes from a separate clock read.
        val mOpenTime = currentTimeMillis - openTime
        AnalyticsManager.trackEvent(
                PointEventBean(
                        "pageExit",
                        System.currentTimeMillis().toString(),
                        pageCode,
                        mOpenTime.toString(),
                        AnalyticsUserIdUtils.getUserId(this),
                        "android"
                )
        )
    }

    override fun onResume() {
        super.onResume()
        // Reset on every resume, so coming back from another screen starts a new span; the enter
        // event carries this value and an empty duration.
        openTime = System.currentTimeMillis()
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

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For request code 1025, the call permission is checked again. If it is granted, the
        // number in orderDetailData.receiptUserAccount is dialed, which requires that the detail
        // has already loaded.
        if (requestCode == 1025) {
            if (XXPermissions.isGranted(this, Permission.CALL_PHONE)) {
                CommonUtils.TelWithPhone(
                        SolviviaApplication.instance(),
                        orderDetailData.receiptUserAccount
                )
            }
        }
    }

    /**
     * Shows the loader, then fetches the detail for orderId. A general error shows a toast and
     * closes the screen, and a token error opens the login screen without finishing this one.
     * Success binds the data through fillData, and stopLoadingInEnd hides the loader.
     */
    private fun requestRepairDetail(){
        showLoading()
        homePageApi.service.showRepairDetailNew(orderId).enqueue(object :BaseRequestCallBack<CommonResponse<RepairDetailData>>(TAG){
            override fun dealWithError(msg: String?) {
                toast(msg)
                finish()
            }

            override fun tokenWithError(msg: String?) {
                toast("登录状态异常请重新登录")
                startActivity(Intent(this@RepairDetailActivity,LoginActivity::class.java))
            }

            override fun dealWithSuccess(result: Any) {
                if(result is CommonResponse<*>) {
                    // The payload is cast and then asserted non-null before it is passed on, so
                    // fillData always receives a real object.
                    val data = result.data as RepairDetailData?
                    fillData(data!!)
                }
            }

            override fun stopLoadingInEnd() {
                super.stopLoadingInEnd()
                stopLoading()
            }
        })
    }

    /**
     * Asks the server to cancel this order. On error, only a toast is shown and the screen stays
     * open.
     */
    internal fun cancelRepair() {
        showLoading()
        homePageApi.service.cancelRepair(orderId).enqueue(object : BaseRequestCallBack<BaseResponse>(TAG){
            override fun dealWithError(msg: String?) {
                toast(msg)
            }

            override fun tokenWithError(msg: String?) {
                toast("登录状态异常请重新登录")
                startActivity(Intent(this@RepairDetailActivity,LoginActivity::class.java))
            }

            override fun dealWithSuccess(result: Any) {
                toast("取消报修成功")
                // RefrushRecordListEvent is posted before finish, so any subscribed list can
                // reload while this screen closes.
                EventBus.getDefault().post(RefrushRecordListEvent())
                finish()
            }

            override fun stopLoadingInEnd() {
                super.stopLoadingInEnd()
                stopLoading()
            }
        })
    }
    companion object {
        private val TAG = "OrderDetailActivity"
        /**
         * Puts the id under the same "orderId" key that init reads.
         */
        fun jump(mContext: Activity, id: Int) {
            val intent = Intent(mContext, RepairDetailActivity::class.java)
            intent.putExtra("orderId", id)
            mContext.startActivity(intent)
        }
    }
}
