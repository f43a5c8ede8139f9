/*
 * Shows one shop order's details, loaded by the id passed in the launch intent, and lets the buyer
 * act on the order according to its status. requestRepairDetail fetches the order through Retrofit
 * and RxJava and fills the shared fields. A when on statusShow then decides which sections and
 * bottom buttons appear and rebinds their click handlers. The method runs again after a cancel,
 * confirm-receipt or refund call succeeds, and whenever a RefrushMallOrderEvent arrives. Edits to
 * the delivery date and the address send their own requests and patch the views in place instead
 * of reloading. A coroutine countdown runs only for status "0" and opens a timeout dialog when it
 * ends; the activity stays subscribed on the default EventBus from initControls until doRecyle.
 */
package com.solvivia.toclient.function.mall

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.solvivia.toclient.R
import com.solvivia.toclient.databinding.ActivityBuyOrderDetailBinding
import com.solvivia.toclient.dialog.ChooseOneDateStartNowDateDialog
import com.solvivia.toclient.dialog.NoticeDialog
import com.solvivia.toclient.dialog.RefoundGoodsDialog
import com.solvivia.toclient.exception.KRetrofitException
import com.solvivia.toclient.function.address.ChooseAddressListActivity
import com.solvivia.toclient.function.base.BaseActivity
import com.solvivia.toclient.function.base.SolviviaApplication
import com.solvivia.toclient.function.base.PayOutTimeDialog
import com.solvivia.toclient.function.express.MallExpressActivity
import com.solvivia.toclient.function.invoice.InvoiceDetailV2Activity
import com.solvivia.toclient.function.login.LoginActivity
import com.solvivia.toclient.function.manager.LoginManager
import com.solvivia.toclient.function.order.OrderServiceActivity
import com.solvivia.toclient.function.pay.PayGoodsBillActivity
import com.solvivia.toclient.function.refund.ChooseGoodsSalesActivity
import com.solvivia.toclient.function.repair.MallRepairRecordListActivity
import com.solvivia.toclient.function.repair.RepairDetailActivity
import com.solvivia.toclient.http.bean.ClickeAfterBean
import com.solvivia.toclient.http.bean.LoginData
import com.solvivia.toclient.http.bean.MallDetailBean
import com.solvivia.toclient.http.bean.RepairDetailData
import com.solvivia.toclient.http.requestapi.Api
import com.solvivia.toclient.http.response.CreGoodsBillBean
import com.solvivia.toclient.http.response.OrderBean
import com.solvivia.toclient.http.retrofit.BaseAppEntity
import com.solvivia.toclient.http.retrofit.ExBaseObserver
import com.solvivia.toclient.http.retrofit.KRetrofitFactory
import com.solvivia.toclient.pictureselector.MyGlideEngine
import com.solvivia.toclient.rxbus.event.ChooseAddressToRepairEvent
import com.solvivia.toclient.rxbus.event.CloseCreActivityEvent
import com.solvivia.toclient.rxbus.event.CloseMallActivityEvent
import com.solvivia.toclient.rxbus.event.RefrushMallOrderEvent
import com.solvivia.toclient.ui.adapter.MallOrderDetailTimeLineAdapter
import com.solvivia.toclient.ui.adapter.viewpager.AfterSaleGoodsAdapter
import com.solvivia.toclient.utils.CommonUtils
import com.solvivia.toclient.utils.DateUtil
import com.google.gson.Gson
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Every network call below has the same shape. It builds the service from KRetrofitFactory,
 * subscribes on Schedulers.io and observes on the main thread so callbacks can touch views. It
 * handles the result in an ExBaseObserver whose onStart shows the loading view and whose
 * hideLoading override stops it. Server error messages and KRetrofitException messages are shown
 * as toasts, and onExpireLogin opens LoginActivity.
 */
class BuyOrderDetailActivity : BaseActivity() {

    /**
     * Assigned in setContent and used for every view access afterwards. Because it is lateinit,
     * touching it before setContent runs throws UninitializedPropertyAccessException. It is
     * internal, so other code in the same module can reach it.
     */
    internal lateinit var binding: ActivityBuyOrderDetailBinding;
    /**
     * Empty until init copies the launch extra into it. After that it is the key for the detail
     * request and for the express screen opened from a timeline row.
     */
    internal var orderId = ""

    override fun setContent() {
        super.setContent()
        // Inflates the view binding and makes its root the content view; the binding field must
        // exist before any other override reads a view.
        binding = ActivityBuyOrderDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }


    /**
     * Holds -1 until the first successful detail load stores data.id. modifyAddress sends this
     * value as "id", so an address change that arrives before any load succeeds sends -1.
     */
    private var orderDetailId = -1
    /**
     * Copied from the response only in the "0" and "1" branches. modifyDeliveryTime has a
     * parameter with the same name, so a successful date change does not update this field.
     */
    private var deliveryTime = ""
    override fun init() {
        super.init()
        // The activity must be started with an "orderId" extra, as jump does. A missing extra
        // makes getStringExtra return null, and the !! then throws NullPointerException here
        // during init.
        orderId = intent.getStringExtra("orderId")!!
        userInfo = LoginManager.getInstance().getUserInfo(this)
    }

    companion object {
        /**
         * Puts the id under the same "orderId" key that init reads. Starting from an Activity
         * context means the new screen joins the caller's task without needing
         * FLAG_ACTIVITY_NEW_TASK.
         */
        fun jump(mContext: Activity, id: String) {
            mContext.startActivity(Intent(mContext, BuyOrderDetailActivity::class.java).apply {
                putExtra("orderId", id)
            })
        }
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
    }

    override fun setHeader() {
        super.setHeader()
        // An empty title keeps the toolbar from showing the app label; both the navigation icon
        // and ivBack close the screen.
        binding.toolbar.title = ""
        binding.toolbar.setTitleTextColor(resources.getColor(R.color.color_ff333333))
        binding.toolbar.setNavigationOnClickListener { finish() }
        // throttleFirst passes only the first click in each one-second window and drops the rest.
        // A fast double tap therefore runs the action once. Every click binding in this class uses
        // the same one-second window.
        RxView.clicks(binding.ivBack)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                finish()
            }
    }

    override fun findControls() {
        super.findControls()
        initLoading()
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread whatever thread posted it, so finish
     * runs on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(t: CloseMallActivityEvent) {
        finish()
    }

    /**
     * EventBus picks among the overloaded onMessageEvent methods by the posted event's class. This
     * one reloads the whole detail, which re-runs the status branch with fresh data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(t: RefrushMallOrderEvent) {
        requestRepairDetail()
    }

    private lateinit var mPrepareOrderAdapter: AfterSaleGoodsAdapter
    override fun initControls() {
        super.initControls()
        // EventBus throws if the same object registers twice, so this method must run once per
        // instance. The matching unregister is in doRecyle.
        EventBus.getDefault().register(this)

        // Only the adapter and its layout manager are set up here. The item click handler and the
        // after-sale mode are set again on each successful load from the new response.
        mPrepareOrderAdapter = AfterSaleGoodsAdapter()
        binding.rvImgs.layoutManager = LinearLayoutManager(this)
        binding.rvImgs.adapter = mPrepareOrderAdapter


        mExpressAdapter = MallOrderDetailTimeLineAdapter()
        binding.rvTimeLine.layoutManager = LinearLayoutManager(this)
        binding.rvTimeLine.adapter = mExpressAdapter
        // Every timeline row opens the express screen with orderId, whichever position was tapped;
        // the adapter and view arguments are ignored.
        mExpressAdapter.setOnItemClickListener { adapter, view, position ->
            MallExpressActivity.jump(this@BuyOrderDetailActivity,orderId)
        }
    }

    private var userInfo: LoginData.User? = null
    private lateinit var mExpressAdapter: MallOrderDetailTimeLineAdapter
    override fun setListener() {
        super.setListener()
        // No activity result is read back from the address list. Among the shown code, the address
        // changes only through the ChooseAddressToRepairEvent subscriber below.
        RxView.clicks(binding.ccRepairAddress)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                ChooseAddressListActivity.jump(this@BuyOrderDetailActivity)
            }
    }

    public override fun onLoad() {
        super.onLoad()
        // The request is asynchronous, so the CloseCreActivityEvent post below happens before the
        // detail response arrives. Any subscriber on the default bus receives that event.
        requestRepairDetail()
        EventBus.getDefault().post(CloseCreActivityEvent())
    }

    /**
     * Read only in onActivityResult, and only after an isInitialized check, so an unassigned value
     * skips the dial instead of throwing.
     */
    private lateinit var orderDetailData: RepairDetailData
    /**
     * Loads the order by orderId and redraws the whole screen from the response. It runs on first
     * load, on RefrushMallOrderEvent, and after a cancel, confirm-receipt or refund succeeds.
     * Because it can run several times on the same views, each branch below must set every view it
     * depends on.
     */
    private fun requestRepairDetail() {

        KRetrofitFactory.createService(Api::class.java).mallOrderDetail(orderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<MallDetailBean>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onSuccess(entity: BaseAppEntity<MallDetailBean>) {
                    // Kept for modifyAddress. The delivery-date dialog instead passes
                    // entity.data.id straight from the response it was bound with.
                    orderDetailId = entity.data.id
                    // A new listener is built from this response on every load, so item actions in
                    // the goods list always see the latest data.
                    mPrepareOrderAdapter.setViewClick(BuyOrderDetailActivityAfterSaleClickListener(this@BuyOrderDetailActivity, entity))
                    // Replaces the goods list with this response's goods rather than appending to
                    // it.
                    mPrepareOrderAdapter.setNewData(entity.data.goods)


                    binding.tvState.text = entity.data.statusShowName

                    binding.tvOrderNo.text = entity.data.payOrderNo
                    binding.tvInvoice.text = entity.data.showInvoiceType
                    binding.tvCreateTime.text = entity.data.createTime

                    // RxView.clicks installs the view's single OnClickListener. A later
                    // subscription on the same view replaces the earlier one, so after a reload
                    // only the handler from the newest response reacts. This handler copies
                    // payOrderNo as plain text under the clip label "Label" and confirms with a
                    // toast.
                    RxView.clicks(binding.tvCopy)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe {
                            val clipboard: ClipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                            val clip = ClipData.newPlainText("Label", entity.data.payOrderNo)
                            clipboard.setPrimaryClip(clip)
                            toast("复制成功")
                        }


                    // Prices are joined to the currency sign exactly as received, with no
                    // formatting or rounding. For example, couponPrice "10.00" shows as "-￥10.00"
                    // and totalPrice "99" shows as "￥99".
                    binding.tvCouponValue.text = "-￥" + entity.data.couponPrice
                    binding.tvOrderPrice.text = "￥" + entity.data.totalPrice

                    binding.tvNeedPay.text = "￥" + entity.data.discountPrice

                    // TextUtils.isEmpty is true for both null and "". Each of these four optional
                    // rows (payment way, payment time, actual delivery, finish time) is therefore
                    // hidden unless the server sent a value.
                    if (!TextUtils.isEmpty(entity.data.paymentWayName)) {
                        binding.tvPayType.text = entity.data.paymentWayName
                        binding.ccPaymentWay.visibility = View.VISIBLE
                    } else {
                        binding.ccPaymentWay.visibility = View.GONE
                    }
                    if (!TextUtils.isEmpty(entity.data.paymentTime)) {
                        binding.tvPayTime.text = entity.data.paymentTime
                        binding.ccPayTime.visibility = View.VISIBLE
                    } else {
                        binding.ccPayTime.visibility = View.GONE
                    }
                    if (!TextUtils.isEmpty(entity.data.actualDeliveryTime)) {
                        binding.tvRealDeliver.text = entity.data.actualDeliveryTime
                        binding.ccRealDeliver.visibility = View.VISIBLE
                    } else {
                        binding.ccRealDeliver.visibility = View.GONE
                    }
                    if (!TextUtils.isEmpty(entity.data.finishTime)) {
                        binding.tvFinishTime.text = entity.data.finishTime
                        binding.ccFinishTime.visibility = View.VISIBLE
                    } else {
                        binding.ccFinishTime.visibility = View.GONE
                    }




                    // The dialog callback receives the picked date string as it. The label changes
                    // at once, and modifyDeliveryTime then sends the date with this response's
                    // order id; on success the label is written again. ccChooseDate is hidden in
                    // the "2" through "5" branches and the else branch, while "0" and "1" leave
                    // its visibility as the layout or an earlier load set it.
                    RxView.clicks(binding.ccChooseDate)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe {
                            XPopup.Builder(this@BuyOrderDetailActivity)
                                .isDestroyOnDismiss(false).isViewMode(true)
                                .asCustom(
                                    ChooseOneDateStartNowDateDialog(
                                        this@BuyOrderDetailActivity,
                                        {
                                            binding.tvDate.text = "选择发货日期：$it"

                                            modifyDeliveryTime(it, entity.data.id)
                                        },
                                        DateUtil.getNowDateShort()
                                    )
                                )
                                .show()
                        }

                    // 根据订单状态切换显示的区域和按钮
                    when (entity.data.statusShow) {
                        "0" -> {

                            // Each status branch sets only some views and leaves the others as the
                            // layout or an earlier load left them. Status "0" hides the address,
                            // timeline and after-sale sections. It is the only branch that starts
                            // the countdown and shows both the cancel and pay buttons.
                            binding.llAddress.visibility = View.GONE
                            binding.ccTimeLine.visibility = View.GONE
                            binding.ccRepairInformation.visibility = View.GONE

                            // A countdown starts only when leftTime is non-empty and not "0". For
                            // example, "900" starts a 900-second countdown. leftTime must be a
                            // decimal integer, because toInt throws NumberFormatException for
                            // anything else. Any other value stops a countdown left from an
                            // earlier load.
                            if (!TextUtils.isEmpty(entity.data.leftTime) && entity.data.leftTime != "0") {
                                startCountDown(entity.data.leftTime.toInt())
                            } else {
                                stopCountdown()
                            }

                            mPrepareOrderAdapter.setIsAfterSale(false)

                            // The same server value goes to the label and to the deliveryTime
                            // field.
                            binding.tvDate.text = "选择发货日期：${entity.data.deliveryTime}"
                            deliveryTime = entity.data.deliveryTime

                            // The area line joins state, city and district with no separator. For
                            // example, "A" + "B" + "C" shows as "ABC". The street address goes to
                            // its own view.
                            binding.tvAddress.text = entity.data.address.receiverAddress
                            binding.tvArea.text = entity.data.address.receiverState + entity.data.address.receiverCity + entity.data.address.receiverDistrict
                            binding.tvName.text = entity.data.address.receiverName
                            binding.tvPhone.text = entity.data.address.receiverMobile

                            // The default badge appears only for an address the server marks as
                            // default.
                            if (entity.data.address.isDefault) {
                                binding.tvDefort.visibility = View.VISIBLE
                            } else {
                                binding.tvDefort.visibility = View.GONE
                            }


                            // The pay and cancel buttons are styled here because other branches
                            // restyle the same two views on earlier loads.
                            binding.tvGoPay.setBackgroundResource(R.drawable.bg_corner14dp_0a84ff)
                            binding.tvGoPay.setTextColor(resources.getColor(R.color.white))
                            binding.tvCancel.setBackgroundResource(R.drawable.bg_corner12dp_solid_e6e6e6)
                            binding.tvCancel.setTextColor(resources.getColor(R.color.color_ff333333))

                            binding.tvCancel.visibility = View.VISIBLE
                            binding.tvGoPay.visibility = View.VISIBLE

                            binding.tvExpress.visibility = View.GONE

                            // A new NoticeDialog is created on each click. Its confirm handling is
                            // left to BuyOrderDetailActivityCancelOrderListener, and
                            // isDestroyOnDismiss(true) lets XPopup release the popup once it
                            // closes.
                            RxView.clicks(binding.tvCancel)
                                .throttleFirst(1, TimeUnit.SECONDS)
                                .subscribe {
                                    XPopup.Builder(this@BuyOrderDetailActivity).isDestroyOnDismiss(true)
                                        .asCustom(
                                            NoticeDialog(
                                                this@BuyOrderDetailActivity, "要取消订单吗",
                                                BuyOrderDetailActivityCancelOrderListener(this@BuyOrderDetailActivity),
                                                "确认"
                                            )
                                        )
                                        .show()
                                }

                            RxView.clicks(binding.tvGoPay)
                                .throttleFirst(1, TimeUnit.SECONDS)
                                .subscribe {
                                    // The bill is built from the four price and order fields of
                                    // this load's response and serialized with Gson. The JSON
                                    // string is passed to PayGoodsBillActivity, so that screen
                                    // gets the values as they were at the last reload.
                                    val creGoodsBillBean = CreGoodsBillBean(
                                        entity.data.couponPrice,
                                        entity.data.discountPrice,
                                        entity.data.payOrderNo,
                                        entity.data.totalPrice
                                    )

                                    PayGoodsBillActivity.jump(this@BuyOrderDetailActivity, Gson().toJson(creGoodsBillBean))
                                }


                        }

                        "1" -> {
                            // Status "1" shows statusDesc and hides the timeline, address and
                            // after-sale sections. It keeps the delivery date label and switches
                            // the goods list to after-sale mode. Its only possible button is
                            // tvCancel, relabelled for after-sale service.
                            binding.tvDes.setText(entity.data.statusDesc)
                            binding.ccTimeLine.visibility = View.GONE

                            binding.llAddress.visibility = View.GONE

                            binding.ccRepairInformation.visibility = View.GONE

                            binding.tvDate.text = "选择发货日期：${entity.data.deliveryTime}"
                            deliveryTime = entity.data.deliveryTime

                            mPrepareOrderAdapter.setIsAfterSale(true)

                            binding.tvAddress.text = entity.data.address.receiverAddress
                            binding.tvArea.text = entity.data.address.receiverState + entity.data.address.receiverCity + entity.data.address.receiverDistrict
                            binding.tvName.text = entity.data.address.receiverName
                            binding.tvPhone.text = entity.data.address.receiverMobile

                            if (entity.data.address.isDefault) {
                                binding.tvDefort.visibility = View.VISIBLE
                            } else {
                                binding.tvDefort.visibility = View.GONE
                            }


                            binding.tvGoPay.visibility = View.GONE

                            binding.tvExpress.visibility = View.GONE
                            // Without after-sale service, this branch hides all three bottom
                            // buttons but leaves ccBottomLayout as it was.
                            if (entity.data.afterSaleService) {
                                binding.tvCancel.setText("售后服务")
                                binding.tvCancel.setBackgroundResource(R.drawable.bg_corner12dp_solid_e6e6e6)
                                binding.tvCancel.setTextColor(resources.getColor(R.color.color_ff333333))
                                binding.tvCancel.visibility = View.VISIBLE
                                RxView.clicks(binding.tvCancel)
                                    .throttleFirst(1, TimeUnit.SECONDS)
                                    .subscribe {
                                        OrderServiceActivity.jump(this@BuyOrderDetailActivity, entity.data.payOrderNo)
                                    }
                            } else {
                                binding.tvCancel.visibility = View.GONE
                            }

                            // Every branch other than "0" stops the countdown, so a timer started
                            // on an earlier "0" load ends once a reload reports another status.
                            stopCountdown()

                        }

                        "2" -> {
                            // Status "2" hides the address-editing row and the date chooser. It
                            // shows the express timeline and the after-sale block when afterSaleVO
                            // is present. The bottom buttons become logistics, confirm receipt,
                            // and after-sale service when afterSaleService is set.
                            binding.tvDes.setText(entity.data.statusDesc)
                            binding.ccRepairAddress.visibility = View.GONE
                            binding.llAddress.visibility = View.GONE


                            binding.ccChooseDate.visibility = View.GONE
                            binding.tvChooseDate.visibility = View.GONE


                            // When there are at least two nodes, the second node is rewritten in
                            // place before display. Its status takes its old context, and its
                            // context becomes areacode, three spaces, then expressNo. For example,
                            // context "Shipped", areacode "X1" and expressNo "123" give status
                            // "Shipped" and context "X1   123". A list with one node is shown
                            // unchanged, and a null or empty list hides the timeline.
                            if (!entity.data.orderNodeList.isNullOrEmpty()) {
                                if (entity.data.orderNodeList!!.size > 1) {
                                    entity.data.orderNodeList!![1].status = entity.data.orderNodeList!![1].context
                                    entity.data.orderNodeList!![1].context = entity.data.orderNodeList!![1].areacode + "   " +
                                            entity.data.orderNodeList!![1].expressNo
                                }
                                mExpressAdapter.setNewData(entity.data.orderNodeList)
                                binding.ccTimeLine.visibility = View.VISIBLE
                            } else {
                                binding.ccTimeLine.visibility = View.GONE
                            }

                            mPrepareOrderAdapter.setIsAfterSale(true)

                            // Inside run, this is the afterSaleVO. The block ends with an
                            // assignment, so it yields Unit rather than null, and the elvis branch
                            // runs only when afterSaleVO itself is null.
                            entity.data.afterSaleVO?.run {
                                binding.ccRepairInformation.visibility = View.VISIBLE
                                // Loads defaultImg into ivPersion with rounded corners through
                                // MyGlideEngine.
                                MyGlideEngine.createGlideEngine().loadRoundCornerImage(this@BuyOrderDetailActivity, this.defaultImg, binding.ivPersion)
                                // The raw install time set here is replaced by the prefixed text
                                // below whenever mallLinkInstallTime is non-empty.
                                binding.tvDateRepair.text = this.mallLinkInstallTime
                                binding.tvGoWorker.text = entity.data.latestProcessName + "-查看"
                                RxView.clicks(binding.ivPhone)
                                    .throttleFirst(1, TimeUnit.SECONDS)
                                    .subscribe {
                                        // The CALL_PHONE request is handed to XXPermissions
                                        // together with a callback built from this response. Each
                                        // status has its own callback class.
                                        XXPermissions.with(this@BuyOrderDetailActivity)
                                            .permission(Permission.CALL_PHONE)
                                            .request(BuyOrderDetailActivityStatus2CallAfterSaleCallback(this@BuyOrderDetailActivity, entity))
                                    }
                                RxView.clicks(binding.tvGoWorker)
                                    .throttleFirst(1, TimeUnit.SECONDS)
                                    .subscribe {
                                        // With more than one work order, the record list opens by
                                        // payOrderNo. Otherwise the single work order opens by id.
                                        // For example, workOrderNum 3 opens the list, while
                                        // workOrderNum 1 with workOrderId "57" opens
                                        // RepairDetailActivity with 57. The id must be a decimal
                                        // integer for toInt.
                                        if (entity.data.workOrderNum > 1) {
                                            MallRepairRecordListActivity.jumpWithPayOrderNo(this@BuyOrderDetailActivity, entity.data.payOrderNo)
                                        } else {
                                            if (!TextUtils.isEmpty(entity.data.afterSaleVO!!.workOrderId)) {
                                                RepairDetailActivity.jump(this@BuyOrderDetailActivity, entity.data.afterSaleVO!!.workOrderId.toInt())
                                            } else {
                                                toast("workOrderId 是空")
                                            }

                                        }

                                    }


                                // When an install date exists, the label gets a prefix and its row
                                // is shown; when it is empty, the row is hidden.
                                if (!TextUtils.isEmpty(entity.data.afterSaleVO!!.mallLinkInstallTime)) {
                                    binding.tvDateRepair.text = "沟通安装日：" + entity.data.afterSaleVO!!.mallLinkInstallTime
                                    binding.ccDate.visibility = View.VISIBLE
                                } else {
                                    binding.ccDate.visibility = View.GONE
                                }
                                binding.tvPersionName.text = entity.data.afterSaleVO!!.installReceiveName

                            } ?: run {
                                binding.ccRepairInformation.visibility = View.GONE
                            }

                            // In this status tvExpress is the logistics button and opens the
                            // express screen by payOrderNo.
                            binding.tvExpress.setBackgroundResource(R.drawable.bg_corner12dp_solid_e6e6e6)
                            binding.tvExpress.setTextColor(resources.getColor(R.color.color_ff333333))
                            binding.tvExpress.text = "查看物流"
                            RxView.clicks(binding.tvExpress)
                                .throttleFirst(1, TimeUnit.SECONDS)
                                .subscribe {
                                    MallExpressActivity.jump(this@BuyOrderDetailActivity,entity.data.payOrderNo)
                                }
                            binding.tvExpress.visibility = View.VISIBLE
                            // tvGoPay is relabelled for confirming receipt. detailConfirmReceive
                            // reloads the detail on success, which redraws the screen for the new
                            // status.
                            binding.tvGoPay.visibility = View.VISIBLE
                            binding.tvGoPay.text = "确认收货"

                            RxView.clicks(binding.tvGoPay)
                                .throttleFirst(1, TimeUnit.SECONDS)
                                .subscribe {
                                    detailConfirmReceive(entity.data.payOrderNo)
                                }

                            // The after-sale button appears only when the server allows after-sale
                            // service for the order.
                            if (entity.data.afterSaleService) {
                                binding.tvCancel.setBackgroundResource(R.drawable.bg_corner12dp_solid_e6e6e6)
                                binding.tvCancel.setTextColor(resources.getColor(R.color.color_ff333333))

                                binding.tvCancel.setText("售后服务")
                                binding.tvCancel.visibility = View.VISIBLE
                                RxView.clicks(binding.tvCancel)
                                    .throttleFirst(1, TimeUnit.SECONDS)
                                    .subscribe {
                                        OrderServiceActivity.jump(this@BuyOrderDetailActivity, entity.data.payOrderNo)
                                    }
                            } else {
                                binding.tvCancel.visibility = View.GONE
                            }

                            stopCountdown()
                        }

                        "3" -> {
                            // Status "3" shows the full receiver address in llAddress, joined as
                            // state, city, district and street with no separators. The timeline
                            // adapter gets the nodes, but the timeline section stays hidden. The
                            // bottom buttons are invoice (tvGoPay), logistics (tvCancel) and
                            // after-sale service (tvExpress), and the last one appears only when
                            // afterSaleService is set.
                            binding.tvDes.setText(entity.data.statusDesc)
                            binding.ccRepairAddress.visibility = View.GONE

                            binding.tvReceiveAddress.text = entity.data.address.receiverState +
                                    entity.data.address.receiverCity + entity.data.address.receiverDistrict + entity.data.address.receiverAddress
                            binding.llAddress.visibility = View.VISIBLE
                            binding.ccChooseDate.visibility = View.GONE
                            binding.tvChooseDate.visibility = View.GONE
                            mExpressAdapter.setNewData(entity.data.orderNodeList)
                            binding.ccTimeLine.visibility = View.GONE
                            mPrepareOrderAdapter.setIsAfterSale(true)

                            // This after-sale block matches the one in status "2" and differs only
                            // in its permission callback class.
                            entity.data.afterSaleVO?.run {
                                binding.ccRepairInformation.visibility = View.VISIBLE
                                MyGlideEngine.createGlideEngine().loadRoundCornerImage(this@BuyOrderDetailActivity, this.defaultImg, binding.ivPersion)
                                binding.tvDateRepair.text = this.mallLinkInstallTime
                                binding.tvGoWorker.text = entity.data.latestProcessName + "-查看"
                                RxView.clicks(binding.ivPhone)
                                    .throttleFirst(1, TimeUnit.SECONDS)
                                    .subscribe {
                                        XXPermissions.with(this@BuyOrderDetailActivity)
                                            .permission(Permission.CALL_PHONE)
                                            .request(BuyOrderDetailActivityStatus3CallAfterSaleCallback(this@BuyOrderDetailActivity, entity))
                                    }
                                RxView.clicks(binding.tvGoWorker)
                                    .throttleFirst(1, TimeUnit.SECONDS)
                                    .subscribe {
                                        if (entity.data.workOrderNum > 1) {
                                            MallRepairRecordListActivity.jumpWithPayOrderNo(this@BuyOrderDetailActivity, entity.data.payOrderNo)
                                        } else {
                                            if (!TextUtils.isEmpty(entity.data.afterSaleVO!!.workOrderId)) {
                                                RepairDetailActivity.jump(this@BuyOrderDetailActivity, entity.data.afterSaleVO!!.workOrderId.toInt())
                                            } else {
                                                RxView.clicks(binding.tvGoWorker)
                                                    .throttleFirst(1, TimeUnit.SECONDS)
                                                    .subscribe {
                                                        toast("未获取到工单号")
                                                    }

                                            }

                                        }

                                    }

                                if (!TextUtils.isEmpty(entity.data.afterSaleVO!!.mallLinkInstallTime)) {
                                    binding.tvDateRepair.text = "沟通安装日：" + entity.data.afterSaleVO!!.mallLinkInstallTime
                                    binding.ccDate.visibility = View.VISIBLE
                                } else {
                                    binding.ccDate.visibility = View.GONE
                                }
                                binding.tvPersionName.text = entity.data.afterSaleVO!!.installReceiveName

                            } ?: run {
                                binding.ccRepairInformation.visibility = View.GONE
                            }

                            binding.tvGoPay.setBackgroundResource(R.drawable.bg_corner12dp_solid_e6e6e6)
                            binding.tvGoPay.setTextColor(resources.getColor(R.color.color_ff333333))
                            // tvGoPay is restyled and relabelled to open the invoice. This status
                            // leaves ccBottomLayout's visibility unchanged.
                            binding.tvGoPay.text = "查看开票"
                            binding.tvGoPay.visibility = View.VISIBLE

                            RxView.clicks(binding.tvGoPay)
                                .throttleFirst(1, TimeUnit.SECONDS)
                                .subscribe {
                                    // invoiceId is nullable. Only a non-empty value goes through
                                    // toInt to InvoiceDetailV2Activity, and it must be a decimal
                                    // integer.
                                    if (!TextUtils.isEmpty(entity.data.invoiceId)) {
                                        InvoiceDetailV2Activity.jump(this@BuyOrderDetailActivity, entity.data.invoiceId!!.toInt())
                                    } else {
                                        toast("未获取到发票id")
                                    }
                                }

                            // In this status tvCancel opens logistics by payOrderNo, and tvExpress
                            // takes the after-sale role.
                            binding.tvCancel.setText("查看物流")
                            binding.tvCancel.visibility = View.VISIBLE
                            RxView.clicks(binding.tvCancel)
                                .throttleFirst(1, TimeUnit.SECONDS)
                                .subscribe {
                                    MallExpressActivity.jump(this@BuyOrderDetailActivity,entity.data.payOrderNo)
                                }
                            binding.tvExpress.setText("售后服务")

                            if (entity.data.afterSaleService) {
                                binding.tvExpress.visibility = View.VISIBLE
                                RxView.clicks(binding.tvExpress)
                                    .throttleFirst(1, TimeUnit.SECONDS)
                                    .subscribe {
                                        OrderServiceActivity.jump(this@BuyOrderDetailActivity, entity.data.payOrderNo)
                                    }
                            } else {
                                binding.tvExpress.visibility = View.GONE
                            }

                            stopCountdown()
                        }

                        "4" -> {
                            // Status "4" hides address editing and the date chooser. It shows the
                            // timeline without rewriting any node and keeps the goods list out of
                            // after-sale mode. tvCancel and tvGoPay are hidden, so ccBottomLayout
                            // is shown only when afterSaleService makes tvExpress visible.
                            binding.tvDes.setText(entity.data.statusDesc)
                            binding.ccRepairAddress.visibility = View.GONE
                            binding.llAddress.visibility = View.GONE


                            binding.ccChooseDate.visibility = View.GONE
                            binding.tvChooseDate.visibility = View.GONE


                            if (!entity.data.orderNodeList.isNullOrEmpty()) {
                                mExpressAdapter.setNewData(entity.data.orderNodeList)
                                binding.ccTimeLine.visibility = View.VISIBLE
                            } else {
                                binding.ccTimeLine.visibility = View.GONE
                            }

                            mPrepareOrderAdapter.setIsAfterSale(false)


                            entity.data.afterSaleVO?.run {

                                binding.ccRepairInformation.visibility = View.VISIBLE
                                MyGlideEngine.createGlideEngine().loadRoundCornerImage(this@BuyOrderDetailActivity, this.defaultImg, binding.ivPersion)
                                binding.tvDateRepair.text = this.mallLinkInstallTime
                                binding.tvGoWorker.text = entity.data.latestProcessName + "-查看"
                                RxView.clicks(binding.ivPhone)
                                    .throttleFirst(1, TimeUnit.SECONDS)
                                    .subscribe {
                                        XXPermissions.with(this@BuyOrderDetailActivity)
                                            .permission(Permission.CALL_PHONE)
                                            .request(BuyOrderDetailActivityStatus4CallAfterSaleCallback(this@BuyOrderDetailActivity, entity))
                                    }




                                if (!TextUtils.isEmpty(entity.data.afterSaleVO!!.mallLinkInstallTime)) {
                                    binding.tvDateRepair.text = "沟通安装日：" + entity.data.afterSaleVO!!.mallLinkInstallTime
                                    binding.ccDate.visibility = View.VISIBLE
                                } else {
                                    binding.ccDate.visibility = View.GONE
                                }
                                RxView.clicks(binding.tvGoWorker)
                                    .throttleFirst(1, TimeUnit.SECONDS)
                                    .subscribe {
                                        if (entity.data.workOrderNum > 1) {
                                            MallRepairRecordListActivity.jumpWithPayOrderNo(this@BuyOrderDetailActivity, entity.data.payOrderNo)
                                        } else {
                                            if (!TextUtils.isEmpty(entity.data.afterSaleVO!!.workOrderId)) {
                                                RepairDetailActivity.jump(this@BuyOrderDetailActivity, entity.data.afterSaleVO!!.workOrderId.toInt())
                                            } else {
                                                RxView.clicks(binding.tvGoWorker)
                                                    .throttleFirst(1, TimeUnit.SECONDS)
                                                    .subscribe {
                                                        toast("未获取到工单号")
                                                    }

                                            }

                                        }

                                    }
                                binding.tvPersionName.text = entity.data.afterSaleVO!!.installReceiveName

                            } ?: run {
                                binding.ccRepairInformation.visibility = View.GONE
                            }

                            binding.tvCancel.visibility = View.GONE
                            binding.tvGoPay.visibility = View.GONE

                            binding.tvExpress.setText("售后服务")

                            if (entity.data.afterSaleService) {
                                binding.tvExpress.visibility = View.VISIBLE
                                RxView.clicks(binding.tvExpress)
                                    .throttleFirst(1, TimeUnit.SECONDS)
                                    .subscribe {
                                        OrderServiceActivity.jump(this@BuyOrderDetailActivity, entity.data.payOrderNo)
                                    }
                                binding.ccBottomLayout.visibility = View.VISIBLE
                            } else {
                                binding.tvExpress.visibility = View.GONE
                                binding.ccBottomLayout.visibility = View.GONE
                            }

                            stopCountdown()
                        }

                        "5" -> {
                            // Status "5" runs the same steps as "4" and differs only in its
                            // permission callback class.
                            binding.tvDes.setText(entity.data.statusDesc)
                            binding.ccRepairAddress.visibility = View.GONE
                            binding.llAddress.visibility = View.GONE


                            binding.ccChooseDate.visibility = View.GONE
                            binding.tvChooseDate.visibility = View.GONE


                            if (!entity.data.orderNodeList.isNullOrEmpty()) {
                                mExpressAdapter.setNewData(entity.data.orderNodeList)
                                binding.ccTimeLine.visibility = View.VISIBLE
                            } else {
                                binding.ccTimeLine.visibility = View.GONE
                            }

                            mPrepareOrderAdapter.setIsAfterSale(false)

                            entity.data.afterSaleVO?.run {
                                binding.ccRepairInformation.visibility = View.VISIBLE


                                MyGlideEngine.createGlideEngine().loadRoundCornerImage(this@BuyOrderDetailActivity, this.defaultImg, binding.ivPersion)
                                binding.tvDateRepair.text = this.mallLinkInstallTime
                                binding.tvGoWorker.text = entity.data.latestProcessName + "-查看"
                                RxView.clicks(binding.ivPhone)
                                    .throttleFirst(1, TimeUnit.SECONDS)
                                    .subscribe {
                                        XXPermissions.with(this@BuyOrderDetailActivity)
                                            .permission(Permission.CALL_PHONE)
                                            .request(BuyOrderDetailActivityStatus5CallAfterSaleCallback(this@BuyOrderDetailActivity, entity))
                                    }


                                if (!TextUtils.isEmpty(entity.data.afterSaleVO!!.mallLinkInstallTime)) {
                                    binding.tvDateRepair.text = "沟通安装日：" + entity.data.afterSaleVO!!.mallLinkInstallTime
                                    binding.ccDate.visibility = View.VISIBLE
                                } else {
                                    binding.ccDate.visibility = View.GONE
                                }
                                RxView.clicks(binding.tvGoWorker)
                                    .throttleFirst(1, TimeUnit.SECONDS)
                                    .subscribe {
                                        if (entity.data.workOrderNum > 1) {
                                            MallRepairRecordListActivity.jumpWithPayOrderNo(this@BuyOrderDetailActivity, entity.data.payOrderNo)
                                        } else {
                                            if (!TextUtils.isEmpty(entity.data.afterSaleVO!!.workOrderId)) {
                                                RepairDetailActivity.jump(this@BuyOrderDetailActivity, entity.data.afterSaleVO!!.workOrderId.toInt())
                                            } else {
                                                RxView.clicks(binding.tvGoWorker)
                                                    .throttleFirst(1, TimeUnit.SECONDS)
                                                    .subscribe {
                                                        toast("未获取到工单号")
                                                    }

                                            }

                                        }

                                    }
                                binding.tvPersionName.text = entity.data.afterSaleVO!!.installReceiveName

                            } ?: run {
                                binding.ccRepairInformation.visibility = View.GONE
                            }

                            binding.tvCancel.visibility = View.GONE
                            binding.tvGoPay.visibility = View.GONE

                            binding.tvExpress.setText("售后服务")
                            if (entity.data.afterSaleService) {
                                binding.tvExpress.visibility = View.VISIBLE
                                RxView.clicks(binding.tvExpress)
                                    .throttleFirst(1, TimeUnit.SECONDS)
                                    .subscribe {
                                        OrderServiceActivity.jump(this@BuyOrderDetailActivity, entity.data.payOrderNo)
                                    }
                                binding.ccBottomLayout.visibility = View.VISIBLE
                            } else {
                                binding.tvExpress.visibility = View.GONE
                                binding.ccBottomLayout.visibility = View.GONE
                            }

                            stopCountdown()

                        }

                        else -> {
                            // Any statusShow not matched above lands here and gets the same layout
                            // as "4" and "5", with its own permission callback class.
                            binding.tvDes.setText(entity.data.statusDesc)
                            binding.ccRepairAddress.visibility = View.GONE
                            binding.llAddress.visibility = View.GONE


                            binding.ccChooseDate.visibility = View.GONE
                            binding.tvChooseDate.visibility = View.GONE


                            if (!entity.data.orderNodeList.isNullOrEmpty()) {
                                mExpressAdapter.setNewData(entity.data.orderNodeList)
                                binding.ccTimeLine.visibility = View.VISIBLE
                            } else {
                                binding.ccTimeLine.visibility = View.GONE
                            }

                            mPrepareOrderAdapter.setIsAfterSale(false)

                            entity.data.afterSaleVO?.run {
                                binding.ccRepairInformation.visibility = View.VISIBLE
                                MyGlideEngine.createGlideEngine().loadRoundCornerImage(this@BuyOrderDetailActivity, this.defaultImg, binding.ivPersion)
                                binding.tvDateRepair.text = this.mallLinkInstallTime
                                binding.tvGoWorker.text = entity.data.latestProcessName + "-查看"
                                RxView.clicks(binding.ivPhone)
                                    .throttleFirst(1, TimeUnit.SECONDS)
                                    .subscribe {
                                        XXPermissions.with(this@BuyOrderDetailActivity)
                                            .permission(Permission.CALL_PHONE)
                                            .request(BuyOrderDetailActivityOtherStatusCallAfterSaleCallback(this@BuyOrderDetailActivity, entity))
                                    }


                                if (!TextUtils.isEmpty(entity.data.afterSaleVO!!.mallLinkInstallTime)) {
                                    binding.tvDateRepair.text = "沟通安装日：" + entity.data.afterSaleVO!!.mallLinkInstallTime
                                    binding.ccDate.visibility = View.VISIBLE
                                } else {
                                    binding.ccDate.visibility = View.GONE
                                }
                                RxView.clicks(binding.tvGoWorker)
                                    .throttleFirst(1, TimeUnit.SECONDS)
                                    .subscribe {
                                        if (entity.data.workOrderNum > 1) {
                                            MallRepairRecordListActivity.jumpWithPayOrderNo(this@BuyOrderDetailActivity, entity.data.payOrderNo)
                                        } else {
                                            if (!TextUtils.isEmpty(entity.data.afterSaleVO!!.workOrderId)) {
                                                RepairDetailActivity.jump(this@BuyOrderDetailActivity, entity.data.afterSaleVO!!.workOrderId.toInt())
                                            } else {
                                                RxView.clicks(binding.tvGoWorker)
                                                    .throttleFirst(1, TimeUnit.SECONDS)
                                                    .subscribe {
                                                        toast("未获取到工单号")
                                                    }

                                            }

                                        }

                                    }
                                binding.tvPersionName.text = entity.data.afterSaleVO!!.installReceiveName

                            } ?: run {
                                binding.ccRepairInformation.visibility = View.GONE
                            }

                            binding.tvCancel.visibility = View.GONE
                            binding.tvGoPay.visibility = View.GONE

                            binding.tvExpress.setText("售后服务")
                            if (entity.data.afterSaleService) {

                                binding.tvExpress.visibility = View.VISIBLE
                                RxView.clicks(binding.tvExpress)
                                    .throttleFirst(1, TimeUnit.SECONDS)
                                    .subscribe {
                                        OrderServiceActivity.jump(this@BuyOrderDetailActivity, entity.data.payOrderNo)
                                    }

                                binding.ccBottomLayout.visibility = View.VISIBLE
                            } else {
                                binding.tvExpress.visibility = View.GONE
                                binding.ccBottomLayout.visibility = View.GONE
                            }

                            stopCountdown()
                        }
                    }
                }

                override fun onCodeError(loginDataBaseAppEntity: BaseAppEntity<MallDetailBean>) {
                    // Shows the server's message from the error response; the screen keeps
                    // whatever it displayed before.
                    toast(loginDataBaseAppEntity.message)
                }

                override fun onFailure(e: KRetrofitException) {
                    // Shows the transport or parsing error carried by KRetrofitException.
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    // Unlike the action requests, this one also shows a toast before opening
                    // LoginActivity. This activity is not finished, so it stays on the back stack.
                    toast("登录状态异常请重新登录")
                    startActivity(Intent(this@BuyOrderDetailActivity, LoginActivity::class.java))
                }

                override fun getExpireLoginCode(): String {
                    // Every observer in this class returns the same value here.
                    return "2"
                }
            })
    }

    /**
     * Sends the picked date with the order's detail id under the keys "deliveryTime" and "id".
     * Inside this method, deliveryTime means the parameter, which shadows the field, so the field
     * keeps its earlier value.
     */
    private fun modifyDeliveryTime(deliveryTime: String, detailId: Int) {
        val map: MutableMap<String, Any> = HashMap()
        map["deliveryTime"] = deliveryTime
        map["id"] = detailId
        KRetrofitFactory.createService(Api::class.java).modifyDeliveryTime(map)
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
                    toast("操作成功")
                    // Writes the same text the dialog callback already set. Nothing is reloaded,
                    // so the rest of the screen keeps the last response.
                    binding.tvDate.text = "选择发货日期：$deliveryTime"
                }

                override fun onCodeError(loginDataBaseAppEntity: BaseAppEntity<Any?>) {
                    toast(loginDataBaseAppEntity.message)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    // A session expiry here only opens LoginActivity; no toast is shown.
                    startActivity(Intent(this@BuyOrderDetailActivity, LoginActivity::class.java))
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })
    }

    /**
     * The chosen address id goes out as "addressId" and orderDetailId as "id". Until a detail load
     * succeeds, orderDetailId is still -1.
     */
    private fun modifyAddress(addressId: Int, event: ChooseAddressToRepairEvent) {
        val map: MutableMap<String, Any> = HashMap()
        map["addressId"] = addressId
        map["id"] = orderDetailId

        KRetrofitFactory.createService(Api::class.java).modifyAddress(map)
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
                    toast("操作成功")
                    // On success the address views are patched from the event itself, not from a
                    // reload. The area line joins sheng, shi and qu with no separator, the same
                    // way the detail load joins state, city and district.
                    binding.tvAddress.text = event.address
                    binding.tvArea.text = event.sheng + event.shi + event.qu
                    binding.tvName.text = event.receiverName
                    binding.tvPhone.text = event.receiverMobile

                    if (event.isDefault) {
                        binding.tvDefort.visibility = View.VISIBLE
                    } else {
                        binding.tvDefort.visibility = View.GONE
                    }
                }

                override fun onCodeError(loginDataBaseAppEntity: BaseAppEntity<Any?>) {
                    toast(loginDataBaseAppEntity.message)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    startActivity(Intent(this@BuyOrderDetailActivity, LoginActivity::class.java))
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })
    }


    override fun onDestroy() {
        super.onDestroy()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(t: ChooseAddressToRepairEvent) {
        // Any ChooseAddressToRepairEvent posted on the default bus while this activity is
        // registered triggers an address change, whoever posted it.
        modifyAddress(t.id, t)
    }

    private fun startCountDown(totalSeconds: Int) {
        // stopCountdown sets countdownJob to null, so the check below always passes and at most
        // one countdown job exists at a time.
        stopCountdown() // 防止重复启动
        if (countdownJob == null) {
            // The job runs on a new CoroutineScope on Dispatchers.Main, so its block runs on the
            // main thread. It is cancelled through stopCountdown, not through a lifecycle scope,
            // and the block receives the total seconds and this activity.
            countdownJob = CoroutineScope(Dispatchers.Main).launch(block = BuyOrderDetailActivityCountdownBlock(totalSeconds, this))
        }
    }

    // 停止倒计时
    private fun stopCountdown() {
        // Coroutine cancellation is cooperative, so the job stops at its next suspension point.
        // Clearing the field lets startCountDown launch a new job. When no job exists, this call
        // does nothing.
        countdownJob?.cancel()
        countdownJob = null
    }

    /**
     * The hours are dropped by % 3600. For example, 125 gives 2 minutes and 5 seconds, "02 : 05",
     * and 3725 reduces to 125 and gives the same text. String.format uses the default locale.
     */
    fun formatTime(totalSeconds: Int): String {
        val minutes = (totalSeconds % 3600) / 60
        val seconds = totalSeconds % 60
        return String.format("%02d : %02d", minutes, seconds)
    }

    // 倒计时结束回调
    internal fun onCountdownComplete() {
        // Writes the zero time text into tvDes. The dialog is skipped while the activity is
        // finishing, because showing a window for a closing activity can fail.
        binding.tvDes.setText("00分00秒")
        if (!isFinishing) {
            showPayOutTimeDialog()
        }
    }

    /**
     * Null whenever no countdown is running. Only startCountDown sets it, and only stopCountdown
     * clears it.
     */
    private var countdownJob: Job? = null
    private fun showPayOutTimeDialog() {
        // runOnUiThread runs the block at once when called on the main thread and posts it
        // otherwise. The dialog gets confirm and cancel listener objects that each hold this
        // activity.
        runOnUiThread {
            PayOutTimeDialog.Builder(
                this@BuyOrderDetailActivity,
                BuyOrderDetailActivityPayOutTimeConfirmListener(this@BuyOrderDetailActivity),
                BuyOrderDetailActivityPayOutTimeCancelListener(this@BuyOrderDetailActivity)
            ).create().show()
        }
    }

    /**
     * On success it shows the server's message and reloads the detail, so the screen redraws for
     * the order's new status.
     */
    internal fun detailCancelOrder(payOrderNo: String) {

        KRetrofitFactory.createService(Api::class.java).detailCancelOrder(payOrderNo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<MallDetailBean>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onSuccess(entity: BaseAppEntity<MallDetailBean>) {
                    toast(entity.message)
                    requestRepairDetail()
                }

                override fun onCodeError(loginDataBaseAppEntity: BaseAppEntity<MallDetailBean>) {
                    toast(loginDataBaseAppEntity.message)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    startActivity(Intent(this@BuyOrderDetailActivity, LoginActivity::class.java))
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })
    }

    /**
     * Bound to tvGoPay in status "2". On success it shows the server's message and reloads the
     * detail.
     */
    private fun detailConfirmReceive(payOrderNo: String) {
        KRetrofitFactory.createService(Api::class.java).detailConfirmReceive(
            payOrderNo
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<MallDetailBean>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onSuccess(entity: BaseAppEntity<MallDetailBean>) {
                    toast(entity.message)
                    requestRepairDetail()
                }

                override fun onCodeError(loginDataBaseAppEntity: BaseAppEntity<MallDetailBean>) {
                    toast(loginDataBaseAppEntity.message)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    startActivity(Intent(this@BuyOrderDetailActivity, LoginActivity::class.java))
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })
    }


    /**
     * Asks the server how after-sale should proceed for this order. When speFlag is true, a refund
     * confirmation dialog opens, and its callback calls refundForMall with the same payOrderNo.
     * Otherwise ChooseGoodsSalesActivity opens with the response's payOrderNo and the whole
     * ClickeAfterBean serialized with Gson.
     */
    internal fun clickAfter(payOrderNo: String) {

        KRetrofitFactory.createService(Api::class.java).clickAfter(payOrderNo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<ClickeAfterBean>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onSuccess(entity: BaseAppEntity<ClickeAfterBean>) {
                    if (entity.data.speFlag) {
                        XPopup.Builder(this@BuyOrderDetailActivity).asCustom(RefoundGoodsDialog(this@BuyOrderDetailActivity, RefoundGoodsDialog.ClickListenerInterface {
                            refundForMall(payOrderNo)
                        })).show()
                    } else {
                        ChooseGoodsSalesActivity.jump(this@BuyOrderDetailActivity, entity.data.payOrderNo, Gson().toJson(entity.data))
                    }
                }

                override fun onCodeError(loginDataBaseAppEntity: BaseAppEntity<ClickeAfterBean>) {
                    toast(loginDataBaseAppEntity.message)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    startActivity(Intent(this@BuyOrderDetailActivity, LoginActivity::class.java))
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })
    }

    /**
     * On success it only reloads the detail, with no toast, so the new status is what tells the
     * user that the refund went through.
     */
    private fun refundForMall(payOrderNo: String) {
        KRetrofitFactory.createService(Api::class.java).refundForMall(
            payOrderNo
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<OrderBean>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onSuccess(entity: BaseAppEntity<OrderBean>) {
                    requestRepairDetail()
                }

                override fun onCodeError(loginDataBaseAppEntity: BaseAppEntity<OrderBean>) {
                    toast(loginDataBaseAppEntity.message)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    startActivity(Intent(this@BuyOrderDetailActivity, LoginActivity::class.java))
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Dials only when the request code is 1025, orderDetailData has been assigned and
        // CALL_PHONE is already granted. The call uses receiptUserAccount and the application
        // context.
        if (requestCode == 1025 && ::orderDetailData.isInitialized && XXPermissions.isGranted(this, Permission.CALL_PHONE)) {
            CommonUtils.TelWithPhone(SolviviaApplication.instance(), orderDetailData.receiptUserAccount)
        }
    }


    override fun doRecyle() {
        super.doRecyle()
        // Matches the register call in initControls; once unregistered, no bus events reach this
        // activity, including the reload and address events.
        EventBus.getDefault().unregister(this)

    }
}
