/*
 * Builds the fill-in-order screen from a prepared order passed in as JSON, lets the user change
 * the shipping address, invoice header, coupons and delivery date, then submits the order and
 * opens the payment screen. The companion jump stores the JSON in the intent, init reads it back,
 * and initControls parses it, fills the views and wires the click handlers. Other screens report
 * choices through EventBus events, and the onMessageEvent overloads write them into addressId,
 * invoiceHeaderId, the coupon lists and paymentAmount. The submit handler in setListener reads
 * those same fields into the request map. init has to run before initControls, and the
 * registration made in initControls is undone in onDestroy.
 */
package com.solvivia.toclient.function.mall

import android.content.Context
import android.content.Intent
import android.view.View
import com.solvivia.toclient.databinding.ActivityCreateBuyOrderBinding
import com.solvivia.toclient.dialog.ChooseOneDateStartNowDateDialog
import com.solvivia.toclient.exception.KRetrofitException
import com.solvivia.toclient.function.address.AddAddressReportActivity
import com.solvivia.toclient.function.address.ChooseAddressListActivity
import com.solvivia.toclient.function.base.BaseActivity
import com.solvivia.toclient.function.coupon.ChooseCouponListActivity
import com.solvivia.toclient.function.invoice.InvoiceHeaderActivity
import com.solvivia.toclient.function.login.LoginActivity
import com.solvivia.toclient.function.pay.PayGoodsBillActivity
import com.solvivia.toclient.http.bean.CouponInfo
import com.solvivia.toclient.http.requestapi.Api
import com.solvivia.toclient.http.response.CreGoodsBillBean
import com.solvivia.toclient.http.response.PrepareOrderBean
import com.solvivia.toclient.http.retrofit.BaseAppEntity
import com.solvivia.toclient.http.retrofit.ExBaseObserver
import com.solvivia.toclient.http.retrofit.KRetrofitFactory
import com.solvivia.toclient.rxbus.event.ChooseAddressToRepairEvent
import com.solvivia.toclient.rxbus.event.ChooseInvoiceHeaderEvent
import com.solvivia.toclient.rxbus.event.CloseCreActivityEvent
import com.solvivia.toclient.rxbus.event.CloseMallActivityEvent
import com.solvivia.toclient.rxbus.event.EmptyMallAddressEvent
import com.solvivia.toclient.rxbus.event.MallRefrushAddressEvent
import com.solvivia.toclient.rxbus.event.PointEventBean
import com.solvivia.toclient.rxbus.event.RefrushCouponListEvent
import com.solvivia.toclient.ui.adapter.PrepareOrderAdapter
import com.solvivia.toclient.utils.AnalyticsManager
import com.solvivia.toclient.utils.AnalyticsUserIdUtils
import com.solvivia.toclient.utils.BigDecimalUtil
import com.google.gson.Gson
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import androidx.recyclerview.widget.LinearLayoutManager

class CreateBuyOrderActivity : BaseActivity() {
    /**
     * Set only in initControls, so any handler that reads it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mDataBean: PrepareOrderBean
    private lateinit var mPrepareOrderAdapter: PrepareOrderAdapter
    private lateinit var binding: ActivityCreateBuyOrderBinding
    /**
     * Set in onResume and subtracted in onPause to get how long the page was visible.
     */
    private var openTime: Long = 0
    /**
     * Starts as the prepared order's discountPrice and is replaced whenever a coupon refresh event
     * recomputes it from totalPrice; sent as a string.
     */
    private var paymentAmount = ""
    private var deliveryTime = ""
    /**
     * Reused buffer of checked coupon ids, cleared at the start of every submit.
     */
    private val idList: MutableList<Int> = mutableListOf()
    private var invoiceHeaderId = -1
    /**
     * -1 means no address; the submit handler refuses to create an order while it is -1.
     */
    private var addressId = -1
    private var mDataSting = ""
    /**
     * Holds the coupons whose ids may be submitted; after a refresh event it holds only the
     * checked ones.
     */
    private val couponInfoList: MutableList<CouponInfo> = mutableListOf()
    /**
     * Holds the full coupon list with each item's check state, and is what the coupon chooser
     * receives.
     */
    private val defortCouponInfoList: MutableList<CouponInfo> = mutableListOf()

    companion object {
        // mData must be a PrepareOrderBean serialized as JSON, and the extra key must match the
        // one init reads.
        fun jump(mContext: Context, mData: String) {
            val intent = Intent(mContext, CreateBuyOrderActivity::class.java)
            intent.putExtra("prepareOrderbean", mData)
            mContext.startActivity(intent)
        }
    }

    override fun setContent() {
        super.setContent()
        binding = ActivityCreateBuyOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()
        // The !! throws if the activity is started without the extra, for example by any route
        // other than jump.
        mDataSting = intent.getStringExtra("prepareOrderbean")!!
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text = "填写订单"
    }

    override fun setHeader() {
        super.setHeader()
    }


    override fun findControls() {
        super.findControls()
        initLoading()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(t: CloseMallActivityEvent) {
        finish()
    }

    override fun initControls() {
        super.initControls()
        // EventBus throws if the same object is registered twice, so this must run only once per
        // instance; onDestroy unregisters it.
        EventBus.getDefault().register(this)
        // A malformed or mismatched JSON string makes Gson throw here, before any view is filled.
        mDataBean = Gson().fromJson(mDataSting, PrepareOrderBean::class.java)
        mPrepareOrderAdapter = PrepareOrderAdapter()
        binding.rvTimeLine.layoutManager = LinearLayoutManager(this)
        binding.rvTimeLine.adapter = mPrepareOrderAdapter
        mPrepareOrderAdapter.setNewData(mDataBean.goods)

        //收货信息
        if (mDataBean.address != null) {
            // The !! throws if the prepared order has an address object whose id is null.
            addressId = mDataBean.address?.id!!
            binding.tvAddress.text = mDataBean.address?.receiverAddress
            binding.tvArea.text =
                (mDataBean.address?.receiverState
                        + mDataBean.address?.receiverCity + mDataBean.address?.receiverDistrict)
            binding.tvName.text = mDataBean.address?.receiverName
            binding.tvPhone.text = mDataBean.address?.receiverMobile
            binding.tvEmptyAddress.visibility = View.GONE
            // Both branches open the same address list; throttleFirst passes only the first tap in
            // each one-second window, so a double tap opens one screen.
            RxView.clicks(binding.ccRepairAddress)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    ChooseAddressListActivity.jump(this)
                }
        } else {
            binding.tvEmptyAddress.visibility = View.VISIBLE
            RxView.clicks(binding.ccRepairAddress)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    ChooseAddressListActivity.jump(this)
                }
        }
        //商品总价格
        binding.tvOrderPrice.text = "￥" + mDataBean.totalPrice
        //需支付
        binding.tvNeedPay.text = "￥" + mDataBean.discountPrice
        //实际支付
        binding.tvPayPrice.text = "￥" + mDataBean.discountPrice
        binding.tvReduction.text = "已享受更低优惠，共减免¥" + mDataBean.couponPrice
        // Keeps the server's discounted price as the amount to submit until the user changes
        // coupons.
        paymentAmount = mDataBean.discountPrice

        val userStoreInvoiceHeader = mDataBean.userStoreInvoiceHeader
        // Header type "1" maps to personal and "2" to enterprise, and invoice type 7 or 8 picks
        // the label; anything else gives an empty part. With no header at all the label reads "-".
        val type = if ("1" == userStoreInvoiceHeader?.headerType) {
            "个人"
        } else if ("2" == userStoreInvoiceHeader?.headerType) {
            "企业"
        } else {
            ""
        }
        val invoiceType: String = if (userStoreInvoiceHeader?.invoiceType == 7) {
            "全电普票"
        } else if (userStoreInvoiceHeader?.invoiceType == 8) {
            "全电专票"
        } else {
            ""
        }
        // When the prepared order has no invoice header, the id stays -1 until the user picks
        // one.
        invoiceHeaderId = userStoreInvoiceHeader?.id ?: -1
        binding.tvType.text = "$type-$invoiceType"
        //优惠券
        if (mDataBean.chooseCouponList != null) {
            // Both lists start with the same items, so an unchecked coupon can be in
            // couponInfoList here; submit still sends only checked ones.
            couponInfoList.addAll(mDataBean.chooseCouponList!!)
            defortCouponInfoList.addAll(mDataBean.chooseCouponList!!)
        }
        RxView.clicks(binding.ccCoupon)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // Sends the full list with check states plus totalPrice, and the chooser replies
                // later with a RefrushCouponListEvent.
                ChooseCouponListActivity.jump(
                    this,
                    Gson().toJson(defortCouponInfoList),
                    mDataBean.totalPrice
                )
            }
        binding.tvCouponValue.text = "-￥" + mDataBean.couponPrice

        //发货时间
        binding.tvDate.text = "选择发货日期：" + mDataBean.deliveryTime
        deliveryTime = mDataBean.deliveryTime
        // The dialog is always preset with the prepared order's deliveryTime, not the date chosen
        // last; its callback updates both the label and the deliveryTime field.
        RxView.clicks(binding.ccChooseDate)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                val mtv = binding.tvDate
                XPopup.Builder(this)
                    .isDestroyOnDismiss(false)
                    .asCustom(
                        ChooseOneDateStartNowDateDialog(this,
                            ChooseOneDateStartNowDateDialog.ClickListenerInterface {
                                mtv.text = "选择发货日期：$it"
                                deliveryTime = it
                            }, mDataBean.deliveryTime)
                    )
                    .show()
            }
    }

    override fun setListener() {
        super.setListener()
        RxView.clicks(binding.tvCreateOrder)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // Blocks submit while no address is chosen; the toast points the user to adding
                // one.
                if (-1 == addressId) {
                    toast("暂无地址，点击新增地址")
                    return@subscribe
                }
                creMallLeaseBillPayOrd()
            }

        RxView.clicks(binding.ccInvoice)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // Opens the invoice header screen with fixed arguments; the choice comes back as a
                // ChooseInvoiceHeaderEvent.
                InvoiceHeaderActivity.jump(this, "", "-1", "-1")
            }
    }

    /**
     * Builds the order request from the current field values and posts it; the order items come
     * from the prepared order and cannot be changed on this screen.
     */
    private fun creMallLeaseBillPayOrd() {
        val map: MutableMap<String, Any?> = HashMap()
        map["goodSpuList"] = mDataBean.goods!!
        map["addressId"] = addressId
        map["invoiceHeaderId"] = invoiceHeaderId
        map["paymentAmount"] = paymentAmount
        map["deliveryTime"] = deliveryTime
        // chooseCouponList is put in only when at least one coupon is checked, and the map holds
        // the idList reference. For example, three coupons with the first and third checked send
        // their two ids, and none checked sends no key at all.
        if (couponInfoList.isNotEmpty()) {
            idList.clear()
            for (item in couponInfoList) {
                if (item.isChecked) {
                    idList.add(item.id)
                    map["chooseCouponList"] = idList
                }
            }
        }
        // The request runs on the IO scheduler and its callbacks run on the main thread, so they
        // can touch views and show toasts.
        KRetrofitFactory.createService(Api::class.java).creMallLeaseBillPayOrd(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<CreGoodsBillBean>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onSuccess(t: BaseAppEntity<CreGoodsBillBean>) {
                    // The created bill is passed on as JSON; this screen stays open until a close
                    // event arrives.
                    PayGoodsBillActivity.jump(this@CreateBuyOrderActivity, Gson().toJson(t.data))
                }

                override fun onCodeError(loginDataBaseAppEntity: BaseAppEntity<CreGoodsBillBean>) {
                    toast(loginDataBaseAppEntity.message)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    startActivity(Intent(this@CreateBuyOrderActivity, LoginActivity::class.java))
                }

                // This value is handed back to ExBaseObserver through the override; onExpireLogin
                // then opens the login screen.
                override fun getExpireLoginCode(): String = "2"
            })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(t: ChooseInvoiceHeaderEvent) {
        // Uses the same mapping as initControls, so a header picked later shows the same label
        // format.
        val type = if ("1" == t.header.headerType) {
            "个人"
        } else if ("2" == t.header.headerType) {
            "企业"
        } else {
            ""
        }
        val invoiceType: String = if (7 == t.header.invoiceType) {
            "全电普票"
        } else if (8 == t.header.invoiceType) {
            "全电专票"
        } else {
            ""
        }
        invoiceHeaderId = t.header.id
        binding.tvType.text = "$type-$invoiceType"
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(t: ChooseAddressToRepairEvent) {
        binding.tvEmptyAddress.visibility = View.GONE
        addressId = t.id
        binding.tvAddress.text = t.address
        binding.tvArea.text = t.sheng + t.shi + t.qu
        binding.tvName.text = t.receiverName
        binding.tvPhone.text = t.receiverMobile
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(t: MallRefrushAddressEvent) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(t: EmptyMallAddressEvent) {
        // Resets addressId to -1, so submit is blocked again until an address is chosen.
        binding.tvEmptyAddress.visibility = View.VISIBLE
        addressId = -1
        binding.tvAddress.text = ""
        binding.tvArea.text = ""
        binding.tvName.text = ""
        binding.tvPhone.text = ""
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(t: CloseCreActivityEvent) {
        finish()
    }

    /**
     * Rebuilds both coupon lists from the chooser's result and recomputes the discount from the
     * checked items only.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefrushCouponListEvent) {
        couponInfoList.clear()
        defortCouponInfoList.clear()
        // Starts at "0", so when nothing is checked the reduction shows "-￥0" and the amount comes
        // from totalPrice and "0".
        var freeAmount = "0"
        for (item in event.couponList) {
            if (item.isChecked) {
                freeAmount = BigDecimalUtil.addString(freeAmount, item.freeAmount)
                couponInfoList.add(item)
            }
        }
        // Keeps unchecked items as well, so reopening the chooser shows every coupon with its
        // current state.
        defortCouponInfoList.addAll(event.couponList)

        binding.tvCouponValue.text = "-￥$freeAmount"
        // The amount due is worked out from totalPrice, not discountPrice, so the server's first
        // discount is replaced by the coupons picked here.
        binding.tvNeedPay.text = "￥${BigDecimalUtil.subRetString(mDataBean.totalPrice,freeAmount)}"
        binding.tvPayPrice.text = "￥${BigDecimalUtil.subRetString(mDataBean.totalPrice,freeAmount)}"
        binding.tvReduction.text = "已享受更低优惠，共减免¥$freeAmount"
        paymentAmount =   BigDecimalUtil.subRetString(mDataBean.totalPrice,freeAmount)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initControls so EventBus stops holding this finished
        // activity.
        EventBus.getDefault().unregister(this)
    }

    override fun onLoad() {
        super.onLoad()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // When that request code returns and fine location permission has been granted, it opens
        // the add-address screen through addJump.
        if (requestCode == 0x401) {
            if (XXPermissions.isGranted(this, Permission.ACCESS_FINE_LOCATION)) {
                AddAddressReportActivity.addJump(this, true)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The time since the last onResume, for example resumed at 1000 ms and paused at 4500 ms
        // gives "3500".
        val mCloseTime = System.currentTimeMillis() - openTime
        AnalyticsManager.trackEvent(
            PointEventBean("pageExit",
                System.currentTimeMillis().toString(),
                pageCode,
                mCloseTime.toString(),
                AnalyticsUserIdUtils.getUserId(this),
                "android")
        )
    }

    /**
     * This property is set when the object is built, before any lifecycle callback, so onPause and
     * onResume can read it even though it is declared below onPause.
     */
    private val pageCode = "fillInOrder"
    override fun onResume() {
        super.onResume()
        // Recorded on every resume, so each pageExit event measures only the latest visible
        // stretch.
        openTime = System.currentTimeMillis()
        AnalyticsManager.trackEvent(
            PointEventBean("pageEnter",
                openTime.toString(),
                pageCode,
                "",
                AnalyticsUserIdUtils.getUserId(this),
                "android")
        )
    }

}
