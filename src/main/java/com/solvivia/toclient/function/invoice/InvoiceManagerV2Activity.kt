/*
 * Shows the lease bill lines that have no invoice yet, lets the user filter them by store name and
 * collection date, pick lines, and go on to create an invoice. onLoad and every
 * RefrushInvoiceEvent call onRefushData, which fetches the list and replaces the adapter data.
 * Item clicks and the select-all button set ifChoose on the beans, then updataPrice recounts the
 * chosen lines and their total. The Next button gathers the chosen ids into mChooseData and asks
 * the server for a header. With no header the user goes to InvoiceHeaderActivity; with one, or
 * after a later AddInvoiceHeaderEvent, the user goes to CreateInvoiceV2Activity with the same ids,
 * count and amount.
 */
package com.solvivia.toclient.function.invoice

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.solvivia.toclient.R
import com.solvivia.toclient.databinding.ActivityInvoiceManagerV2Binding
import com.solvivia.toclient.dialog.ChooseInvoiceDateDialog
import com.solvivia.toclient.dialog.StoreNameScreenDialog
import com.solvivia.toclient.exception.KRetrofitException
import com.solvivia.toclient.function.base.BaseActivity
import com.solvivia.toclient.function.login.LoginActivity
import com.solvivia.toclient.http.bean.InvoiceHeader
import com.solvivia.toclient.http.bean.UnInvoicedLeaseBillLineListBean
import com.solvivia.toclient.http.requestapi.Api
import com.solvivia.toclient.http.retrofit.BaseAppEntity
import com.solvivia.toclient.http.retrofit.ExBaseObserver
import com.solvivia.toclient.http.retrofit.KRetrofitFactory
import com.solvivia.toclient.rxbus.event.AddInvoiceHeaderEvent
import com.solvivia.toclient.rxbus.event.PointEventBean
import com.solvivia.toclient.rxbus.event.RefrushInvoiceEvent
import com.solvivia.toclient.ui.adapter.InvoiceManagerAdapter
import com.solvivia.toclient.utils.AnalyticsManager
import com.solvivia.toclient.utils.AnalyticsUserIdUtils
import com.solvivia.toclient.utils.BigDecimalUtil
import com.google.gson.Gson
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * EventBus handlers below run only between the register call in initControls and the unregister
 * call in onDestroy.
 */
class InvoiceManagerV2Activity : BaseActivity() {
    companion object {
        /**
         * Starts the screen with a plain intent that carries no extras, so each list starts
         * unfiltered.
         */
        fun jump(mContext: Context){
            mContext.startActivity(Intent(mContext, InvoiceManagerV2Activity::class.java))
        }
    }

    lateinit var binding: ActivityInvoiceManagerV2Binding
    private lateinit var mAdapter: InvoiceManagerAdapter
    /**
     * Rebuilt on every Next click and read again by the AddInvoiceHeaderEvent handler, so that
     * handler sends whatever ids the last Next click gathered.
     */
    private lateinit var mChooseData: MutableList<Int>
    /**
     * Set in onResume and subtracted in onPause, so the exit event reports milliseconds spent in
     * the foreground.
     */
    private var openTime: Long =0
    /**
     * Built once with isDestroyOnDismiss(false), so the same dialog instance is reused on each
     * llType click.
     */
    private lateinit var screenDialog: BasePopupView
    /**
     * An empty value means no store filter; onRefushData leaves the key out of the request.
     */
    private var storeName = ""
    /**
     * Public and not assigned anywhere in this class; onRefushData sends these dates only when
     * they are non-empty.
     */
    var collectionStartTime = ""
    var collectionEndTime = ""
    /**
     * Sent with both the pageEnter and pageExit analytics events.
     */
    private val pageCode = "unOpenInvoice"

    override fun setContent() {
        super.setContent()
        binding = ActivityInvoiceManagerV2Binding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text = "待开发票"
    }

    override fun findControls() {
        super.findControls()
        initLoading()
    }

    override fun onPause() {
        super.onPause()
        // For example, a resume at 1000 and a pause at 6000 report a duration of "5000".
        val duration = System.currentTimeMillis() - openTime
        AnalyticsManager.trackEvent(
            PointEventBean(
                "pageExit",
                System.currentTimeMillis().toString(),
                pageCode,
                duration.toString(),
                AnalyticsUserIdUtils.getUserId(this),
                "android"
            )
        )
    }

    override fun onResume() {
        super.onResume()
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

    override fun initControls() {
        super.initControls()
        // Registered before any request starts, so a refresh event can arrive while the screen is
        // open.
        EventBus.getDefault().register(this)
        mAdapter = InvoiceManagerAdapter()
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = mAdapter

        // Flips the tapped line's choice, redraws the whole list, then recomputes the count, total
        // and select-all icon.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as UnInvoicedLeaseBillLineListBean
            if (item.ifChoose){
                item.ifChoose = false
            }else{
                item.ifChoose = true
            }
            adapter.notifyDataSetChanged()
            updataPrice()
        }

        // The callback gets the chosen store name. An empty name puts back the default label and
        // grey colour, a non-empty one shows the name in the primary colour, and both cases reload
        // the list.
        screenDialog = XPopup.Builder(this)
            .isDestroyOnDismiss(false)
            .asCustom(StoreNameScreenDialog(this) {
                storeName = it
                if (TextUtils.isEmpty(it)){
                    binding.tvType.text = "门店名称"
                    binding.tvType.setTextColor(resources.getColor(R.color.color_666666))
                }else{
                    binding.tvType.text = it
                    binding.tvType.setTextColor(resources.getColor(R.color.colorPrimary))
                }
                onRefushData()
            })
    }

    /**
     * Walks every adapter item and keeps the chosen ones. It adds each billAmount to a running
     * string total with BigDecimalUtil, then shows the count, the amount with a "￥" prefix, and a
     * checked icon only when every item is chosen.
     */
    private fun updataPrice() {
        val invoiceCount: MutableList<UnInvoicedLeaseBillLineListBean> = mutableListOf()
        var amount: String = "0"
        mAdapter.data.forEach { bean ->
            if (bean.ifChoose) {
                invoiceCount.add(bean)
                amount = BigDecimalUtil.add(amount, bean.billAmount).toString()
                // Rounds after each addition, so the shown total is a running rounded sum, not one
                // rounding at the end.
                amount = BigDecimalUtil.round(amount).toString()
            }
        }
        binding.tvCount.text = invoiceCount.size.toString()
        binding.tvMoney.text = "￥" + amount
        // With an empty list both sizes are 0, so the select-all icon shows as checked. With two
        // of three lines chosen it shows as unchecked.
        if (invoiceCount.size == mAdapter.data.size){
            binding.ivAll.setImageResource(R.drawable.icon_check_invoice)
        }else{
            binding.ivAll.setImageResource(R.drawable.icon_invoice_uncheck)
        }
    }

    override fun setListener() {
        super.setListener()
        // throttleFirst drops any further clicks within one second of the first, which stops
        // double taps from acting twice.
        RxView.clicks(binding.topBg.tvFinish).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            finish()
        }

        RxView.clicks(binding.llType).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            screenDialog.show()
        }

        // Select-all only ever sets items to chosen. Clearing a line goes through an item click.
        RxView.clicks(binding.ivAll).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            mAdapter.data.forEach {
                it.ifChoose = true
            }
            mAdapter.notifyDataSetChanged()
            updataPrice()
        }

        RxView.clicks(binding.tvNext).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // A fresh list on each click, so ids from an earlier selection are not carried over.
            mChooseData = mutableListOf()
            mAdapter.data.forEach {
                if (it.ifChoose){
                    mChooseData.add(it.id)
                }
            }
            // With nothing chosen the user gets a toast and no header request is sent.
            if (mChooseData.isEmpty()){
                toast("请选择要开的发票")
                return@subscribe
            }
            loginInvoiceHeader(mChooseData)
        }

        RxView.clicks(binding.llDate).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // Unlike screenDialog, this date dialog is created anew on each click and destroyed on
            // dismiss.
            XPopup.Builder(this).isDestroyOnDismiss(true)
                .isViewMode(true)
                .asCustom(
                    ChooseInvoiceDateDialog(
                        this,
                        InvoiceManagerV2ActivityDateFilterListener(this)
                    )
                )
                .show()
        }
    }

    override fun onLoad() {
        super.onLoad()
        onRefushData()
    }

    /**
     * Runs on the main thread, so it can reload the list and touch the adapter directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefrushInvoiceEvent) {
        onRefushData()
    }

    /**
     * Adds each filter key only when its value is non-empty, so the server never gets a blank
     * filter.
     */
    internal fun onRefushData() {
        val map = HashMap<String, Any>()
        if (!TextUtils.isEmpty(storeName))map["storeName"] = storeName
        if (!TextUtils.isEmpty(collectionStartTime)) map["collectionStartTime"] = collectionStartTime
        if (!TextUtils.isEmpty(collectionEndTime)) map["collectionEndTime"] = collectionEndTime
        KRetrofitFactory.createService(Api::class.java)
            .unInvoicedLeaseBillLineList(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                ExBaseObserver<BaseAppEntity<List<UnInvoicedLeaseBillLineListBean>>>() {

                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                // setNewData replaces the whole list. The empty-state layout is attached only when
                // the response data is null or empty.
                override fun onSuccess(t: BaseAppEntity<List<UnInvoicedLeaseBillLineListBean>>) {
                    mAdapter.setNewData(t.data)
                    if (t.data.isNullOrEmpty()) {
                        mAdapter.emptyView = View.inflate(
                            this@InvoiceManagerV2Activity,
                            R.layout.item_invoice_empty,
                            null
                        )
                    }
                }

                override fun onCodeError(loginDataBaseAppEntity: BaseAppEntity<List<UnInvoicedLeaseBillLineListBean>>) {
                    toast(loginDataBaseAppEntity.message)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    startActivity(Intent(this@InvoiceManagerV2Activity, LoginActivity::class.java))
                }

                // Returns "2" as the expire-login code for ExBaseObserver; onExpireLogin then
                // opens LoginActivity.
                override fun getExpireLoginCode(): String {
                    return "2"
                }

            })
    }

    /**
     * Passes the ids, the count text and the amount text, which includes the "￥" prefix, along
     * with the event's header as JSON.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: AddInvoiceHeaderEvent) {
        CreateInvoiceV2Activity.jump(this@InvoiceManagerV2Activity,Gson().toJson(mChooseData),binding.tvCount.text.toString(),binding.tvMoney.text.toString(),Gson().toJson(event.header))

    }


    /**
     * Sends the chosen ids under leaseBillLineIds. The answer decides which screen opens next.
     */
    private fun loginInvoiceHeader(mChooseData: List<Int>) {
        val map = HashMap<String, Any>()
        map["leaseBillLineIds"] = mChooseData
        KRetrofitFactory.createService(Api::class.java)
            .leaseBillLineHeader(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<InvoiceHeader>>() {

                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onSuccess(t: BaseAppEntity<InvoiceHeader>) {
                    // Null data means no header exists yet, so InvoiceHeaderActivity opens without
                    // one. Otherwise the returned header goes to CreateInvoiceV2Activity as JSON.
                    if (t.data == null){
                        InvoiceHeaderActivity.jump(this@InvoiceManagerV2Activity,Gson().toJson(mChooseData),binding.tvCount.text.toString(),binding.tvMoney.text.toString())
                    }else{
                        CreateInvoiceV2Activity.jump(this@InvoiceManagerV2Activity,Gson().toJson(mChooseData),binding.tvCount.text.toString(),binding.tvMoney.text.toString(),Gson().toJson(t.data))
                    }
                }

                override fun onCodeError(loginDataBaseAppEntity: BaseAppEntity<InvoiceHeader>) {
                    toast(loginDataBaseAppEntity.message)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    startActivity(Intent(this@InvoiceManagerV2Activity, LoginActivity::class.java))
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }

            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initControls, so no further events reach this activity
        // once it is destroyed.
        EventBus.getDefault().unregister(this)
    }



}
