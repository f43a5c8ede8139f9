/*
 * Shows a paged list of invoice records fetched from Api.invoicedList, filtered by store name,
 * invoice type, a collection date range and optionally one externalId passed in through the
 * intent. Screen load, pull-to-refresh, every filter change and each RefrushInvoiceEvent go
 * through onRefushData, which reloads page 1 and resets currentPage to 2. Reaching the end of the
 * list calls requestOrderList, which fetches currentPage and advances it only on success. Both
 * requests read the same filter fields, so those fields are the state shared between the dialogs
 * and the network calls. onResume and onPause bracket each visit with pageEnter and pageExit
 * analytics events.
 */
package com.solvivia.toclient.function.invoice

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.ajguan.library.EasyRefreshLayout
import com.ajguan.library.LoadModel
import com.solvivia.toclient.R
import com.solvivia.toclient.databinding.ActivityInvoiceListV2Binding
import com.solvivia.toclient.dialog.ChooseInvoiceDateDialog
import com.solvivia.toclient.dialog.SeleteFunctionDialog
import com.solvivia.toclient.dialog.StoreNameScreenDialog
import com.solvivia.toclient.exception.KRetrofitException
import com.solvivia.toclient.function.base.BaseActivity
import com.solvivia.toclient.function.login.LoginActivity
import com.solvivia.toclient.http.bean.ChooseBean
import com.solvivia.toclient.http.bean.InvoiceListV2Bean
import com.solvivia.toclient.http.requestapi.Api
import com.solvivia.toclient.http.retrofit.BaseAppEntity
import com.solvivia.toclient.http.retrofit.ExBaseObserver
import com.solvivia.toclient.http.retrofit.KRetrofitFactory
import com.solvivia.toclient.rxbus.event.PointEventBean
import com.solvivia.toclient.rxbus.event.RefrushInvoiceEvent
import com.solvivia.toclient.ui.adapter.InvoiceAdapter
import com.solvivia.toclient.utils.AnalyticsManager
import com.solvivia.toclient.utils.AnalyticsUserIdUtils
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class InvoiceListV2Activity : BaseActivity() {

    internal lateinit var binding: ActivityInvoiceListV2Binding

    private var desption: String? = ""
    /**
     * Read from the "billId" extra in init; 0, the default when jump is used, means no bill
     * restriction, while any other value is sent as externalId and hides the filter row.
     */
    private var externalId = 0

    private lateinit var mAdapter: InvoiceAdapter

    private var storeName = ""
    /**
     * Internal rather than private, so code elsewhere in the module can write the date range; an
     * empty string leaves the key out of both requests.
     */
    internal var collectionStartTime = ""
    internal var collectionEndTime = ""
    /**
     * 0 means no type filter and omits the invoiceType key; the type dialog callback sets it from
     * the chosen option.
     */
    private var invoiceType = 0

    private lateinit var screenDialog: BasePopupView

    /**
     * Sent as pageSize by both the first-page request and each load-more request.
     */
    val PAGE_SIZE = 20
    /**
     * Next page number for load-more. onRefushData sets it to 2 once page 1 arrives, and each
     * successful load-more increments it, e.g. 2 becomes 3 after page 2 is appended. A failed
     * load-more leaves it unchanged, so the retry asks for the same page.
     */
    private var currentPage = 1;

    private val pageCode = "invoiceRecord"
    /**
     * Set in onResume and read in onPause to work out how long the screen was visible.
     */
    private var openTime : Long = 0



    override fun setContent() {
        super.setContent()
        binding = ActivityInvoiceListV2Binding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()
        if (intent != null) {
            desption = intent.getStringExtra("detail")
            externalId = intent.getIntExtra("billId",0)
        }
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text = "开票记录"
        binding.topBg.tvInvoice.visibility = View.VISIBLE

    }

    override fun findControls() {
        super.findControls()
        initLoading()
    }

    override fun onPause() {
        super.onPause()
        // Stay time is the gap since onResume, e.g. resumed at 1,000,000 ms and paused at
        // 1,045,000 ms gives "45000".
        val endTime = System.currentTimeMillis() - openTime
        AnalyticsManager.apply {
            trackEvent(
                PointEventBean(
                    event = "pageExit",
                    timeStamp = System.currentTimeMillis().toString(),
                    page = pageCode,
                    stayTime = endTime.toString(),
                    userId = AnalyticsUserIdUtils.getUserId(this@InvoiceListV2Activity),
                    "android"
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        openTime = System.currentTimeMillis()
        AnalyticsManager.apply {
            trackEvent(
                PointEventBean(
                    event = "pageEnter",
                    timeStamp = openTime.toString(),
                    page = pageCode,
                    stayTime = "",
                    userId = AnalyticsUserIdUtils.getUserId(this@InvoiceListV2Activity),
                    "android"
                )
            )
        }
    }

    override fun initControls() {
        super.initControls()

        // Registration lets onMessageEvent receive RefrushInvoiceEvent; it is paired with
        // unregister in onDestroy so the finished activity is not kept as a subscriber.
        EventBus.getDefault().register(this)

        mAdapter = InvoiceAdapter()
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = mAdapter


        // The refresh layout's own load-more is switched off; paging comes from the adapter's
        // load-more callback below, and the layout only handles pull-to-refresh.
        binding.easylayout.setLoadMoreModel(LoadModel.NONE)
        mAdapter.setOnLoadMoreListener({


            // Pull-to-refresh is disabled while a page is being appended, so a refresh cannot
            // reset the list mid-request; hideLoading in requestOrderList enables it again.
            binding.easylayout.isEnabled = false

            requestOrderList()
        }, binding.rv)
        binding.easylayout.addEasyEvent(object : EasyRefreshLayout.EasyEvent {
            override fun onLoadMore() {

            }

            override fun onRefreshing() {
                // Adapter load-more is switched off before page 1 is reloaded, so an append does
                // not run alongside the refresh.
                mAdapter.setEnableLoadMore(false)
                onRefushData()
            }
        })


        // Built once and kept on dismiss, so the same dialog instance is shown again each time the
        // store row is tapped.
        screenDialog = XPopup.Builder(this)
            .isDestroyOnDismiss(false)
            .asCustom(StoreNameScreenDialog(this){
                storeName = it
                // An empty name clears the filter and restores the placeholder label in grey; any
                // other name is shown in the primary colour.
                if (TextUtils.isEmpty(storeName)) {
                    binding.tvType.text = "门店名称"
                    binding.tvType.setTextColor(resources.getColor(R.color.color_666666))
                } else {
                    binding.tvType.text = storeName
                    binding.tvType.setTextColor(resources.getColor(R.color.colorPrimary))
                }
                // Every store choice, including clearing it, reloads from page 1 with the new
                // filter.
                onRefushData()
            })

    }

    override fun setListener() {
        super.setListener()
        // throttleFirst ignores further taps within one second of the first, so a double tap
        // cannot open two screens or dialogs.
        RxView.clicks(binding.topBg.tvFinish)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe { finish() }

        RxView.clicks(binding.topBg.tvInvoice)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                InvoiceManagerV2Activity.jump(this)
            }

        //发票邮寄地址
        RxView.clicks(binding.llAddress)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                InvoicePostAddressActivity.jump(this)

            }

        //选择门店
        RxView.clicks(binding.llType)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                screenDialog.show()
            }

        //选择日期
        RxView.clicks(binding.llDate)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // The date dialog is created fresh on each tap and destroyed on dismiss; it
                // receives a listener object holding this activity.
                XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .isViewMode(true)
                    .asCustom(
                        ChooseInvoiceDateDialog(
                            this,
                            InvoiceListV2ActivityDateFilterListener(this)
                        )
                    )
                    .show()
            }

        // Built once in setListener and handed to every type dialog opened afterwards.
        val serviceOptions: MutableList<ChooseBean> = mutableListOf()
        serviceOptions.add(ChooseBean("全部", false))
        serviceOptions.add(ChooseBean("全电普票", false))
        serviceOptions.add(ChooseBean("全电专票", false))

        //选择发票性质
        RxView.clicks(binding.llInvoice)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // The callback compares the chosen option's name with fixed labels, sets the
                // invoiceType value sent to the server, updates the label, colour and arrow icon,
                // and reloads page 1 for whichever branch matches.
                XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .isViewMode(true)
                    .asCustom(SeleteFunctionDialog(
                        this, serviceOptions
                    ) { s ->
                        if ("增值税普通发票" == s.name){
                            invoiceType = 2
                            binding.tvOriginatorId.text = "增值税普通发票"
                            binding.tvOriginatorId.setTextColor(resources.getColor(R.color.colorPrimary))
                            binding.ivType2.setImageResource(R.drawable.icon_selected_up_blue)
                            onRefushData()
                        }else if ("增值税专用发票" == s.name){
                            invoiceType = 1
                            binding.tvOriginatorId.text = "增值税专用发票"
                            binding.tvOriginatorId.setTextColor(resources.getColor(R.color.colorPrimary))
                            binding.ivType2.setImageResource(R.drawable.icon_selected_up_blue)
                            onRefushData()
                        }else if ("增值税电子普通发票" == s.name){
                            invoiceType = 3
                            binding.tvOriginatorId.text = "增值税电子普通发票"
                            binding.tvOriginatorId.setTextColor(resources.getColor(R.color.colorPrimary))
                            binding.ivType2.setImageResource(R.drawable.icon_selected_up_blue)
                            onRefushData()
                        }else if ("增值税电子专用发票" == s.name){
                            invoiceType = 4
                            binding.tvOriginatorId.text = "增值税电子专用发票"
                            binding.tvOriginatorId.setTextColor(resources.getColor(R.color.colorPrimary))
                            binding.ivType2.setImageResource(R.drawable.icon_selected_up_blue)
                            onRefushData()
                        }else if ("全部" == s.name){

                            // Choosing the "all" option resets invoiceType to 0, so the key is
                            // omitted, and restores the placeholder label, grey colour and default
                            // icon.
                            invoiceType = 0
                            binding.tvOriginatorId.text = "发票性质"
                            binding.tvOriginatorId.setTextColor(resources.getColor(R.color.color_666666))
                            binding.ivType2.setImageResource(R.drawable.icon_approval_right)
                            onRefushData()
                        }else if ("全电普票" == s.name){
                            // The two specific options send 7 and 8 respectively but keep the grey
                            // colour and default icon.
                            invoiceType = 7
                            binding.tvOriginatorId.text = "全电普票"
                            binding.tvOriginatorId.setTextColor(resources.getColor(R.color.color_666666))
                            binding.ivType2.setImageResource(R.drawable.icon_approval_right)
                            onRefushData()
                        }else if ("全电专票" == s.name){
                            invoiceType = 8
                            binding.tvOriginatorId.text = "全电专票"
                            binding.tvOriginatorId.setTextColor(resources.getColor(R.color.color_666666))
                            binding.ivType2.setImageResource(R.drawable.icon_approval_right)
                            onRefushData()
                        }

                    })
                    .show()
            }

    }


    override fun onLoad() {
        super.onLoad()

        // Loads page 1 with whatever filters are currently set.
        onRefushData() //获取开票记录

        // When the screen is restricted to one bill through externalId, the filter row is hidden,
        // so only that bill's records can be listed.
        if (externalId!=0){
            binding.llChoose.visibility = View.GONE
        }else{
            binding.llChoose.visibility = View.VISIBLE
        }
    }


    /**
     * ThreadMode.MAIN delivers the event on the main thread, which the reload's UI work needs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(t: RefrushInvoiceEvent) {
        onRefushData() //获取开票记录
    }


    /**
     * Reloads from page 1 with the current filters and replaces the adapter's data; invoked by
     * onLoad, pull-to-refresh, the filter dialogs and RefrushInvoiceEvent.
     */
    internal fun onRefushData() {
        val map = HashMap<String, Any>()
        // Always page 1; the page after it is requested by requestOrderList.
        map["pageNo"] = 1
        map["pageSize"] = PAGE_SIZE

        // Each filter is added only when set, so an empty string or 0 never reaches the server as
        // a value.
        if (!TextUtils.isEmpty(storeName)) {
            map["storeName"] = storeName
        }

        if (invoiceType != 0) {
            map["invoiceType"] = invoiceType
        }

        if (!TextUtils.isEmpty(collectionStartTime)) {
            map["collectionStartTime"] = collectionStartTime
        }

        if (!TextUtils.isEmpty(collectionEndTime)) {
            map["collectionEndTime"] = collectionEndTime
        }

        if (externalId != 0){
            map["externalId"] = externalId
        }

        // The request runs on the IO scheduler and its callbacks run on the main thread, where the
        // views and adapter are touched.
        KRetrofitFactory.createService(Api::class.java)
            .invoicedList(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<InvoiceListV2Bean>>() {
                override fun onStart() {
                    super.onStart()

                    // Only the first-page request shows the loading indicator; hideLoading stops
                    // it again.
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()

                    // Ends the pull-to-refresh animation whether the request started from a pull
                    // or not.
                    binding.easylayout.setRefreshing(false)
                    binding.easylayout.refreshComplete()
                    stopLoading()
                }

                override fun onSuccess(t: BaseAppEntity<InvoiceListV2Bean>) {
                    // first page loaded; the next load-more request fetches page 2
                    currentPage = 2
                    // setNewData replaces the list rather than appending, so stale pages from an
                    // earlier filter disappear.
                    mAdapter.setNewData(t.data.records)

                    // A null or empty first page ends load-more and shows the empty-state layout;
                    // otherwise the adapter is told this load finished so it can ask for more.
                    if (t.data.records == null || t.data.records.isEmpty()) {
                        mAdapter.loadMoreEnd()

                        mAdapter.setEmptyView( View.inflate(this@InvoiceListV2Activity,R.layout.item_invoice_empty,null))
                    } else {
                        mAdapter.loadMoreComplete()
                    }

                }

                override fun onCodeError(entity: BaseAppEntity<InvoiceListV2Bean>) {
                    toast(entity.message)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    startActivity(Intent(this@InvoiceListV2Activity, LoginActivity::class.java))

                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }

            })
    }

    /**
     * Appends the page numbered currentPage using the same filter keys as onRefushData; a filter
     * added to one request must be added to the other, or later pages will not match the first.
     */
    private fun requestOrderList() {
        val map = HashMap<String, Any>()
        map["pageNo"] = currentPage
        map["pageSize"] = PAGE_SIZE

        if (!TextUtils.isEmpty(storeName)) {
            map["storeName"] = storeName
        }

        if (invoiceType != 0) {
            map["invoiceType"] = invoiceType
        }

        if (!TextUtils.isEmpty(collectionStartTime)) {
            map["collectionStartTime"] = collectionStartTime
        }

        if (!TextUtils.isEmpty(collectionEndTime)) {
            map["collectionEndTime"] = collectionEndTime
        }

        if (externalId != 0){
            map["externalId"] = externalId
        }



        KRetrofitFactory.createService(Api::class.java)
            .invoicedList(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<InvoiceListV2Bean>>() {
                // No loading indicator is shown for appends; the adapter's own load-more footer
                // covers that.
                override fun onStart() {
                    super.onStart()

                }

                override fun hideLoading() {
                    super.hideLoading()

                    binding.easylayout.setRefreshing(false)
                    binding.easylayout.refreshComplete()
                    // Re-enables pull-to-refresh, which the load-more listener disabled before
                    // calling this method.
                    binding.easylayout.isEnabled = true
                }

                override fun onSuccess(t: BaseAppEntity<InvoiceListV2Bean>) {
                    // Incremented before appending, so the next load-more asks for the following
                    // page, e.g. page 3 after page 2 arrives.
                    currentPage++
                    mAdapter.addData(t.data.records)

                    // An empty page means there is nothing further, so load-more is ended;
                    // otherwise the adapter may request the next page.
                    if (t.data.records == null || t.data.records.isEmpty()) {
                        mAdapter.loadMoreEnd()
                    } else {
                        mAdapter.loadMoreComplete()
                    }

                }

                override fun onCodeError(entity: BaseAppEntity<InvoiceListV2Bean>) {
                    toast(entity.message)
                    // loadMoreFail marks the append as failed while currentPage is unchanged, so a
                    // retry fetches the same page again.
                    mAdapter.loadMoreFail()
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                    mAdapter.loadMoreFail()
                }

                override fun onExpireLogin() {
                    startActivity(Intent(this@InvoiceListV2Activity, LoginActivity::class.java))

                }

                // Supplies "2" to ExBaseObserver through getExpireLoginCode; onExpireLogin then
                // opens LoginActivity.
                override fun getExpireLoginCode(): String {
                    return "2"
                }

            })
    }


    override fun onDestroy() {
        super.onDestroy()

        // Matches the register call in initControls.
        EventBus.getDefault().unregister(this)
    }

    companion object {
        /**
         * Opens the list with no billId extra, so externalId stays 0 and all filters are shown.
         */
        fun jump(mContext: Context) {
            mContext.startActivity(Intent(mContext, InvoiceListV2Activity::class.java))
        }

        /**
         * Puts externalId under "billId", which init reads back; a non-zero value restricts both
         * requests and hides the filter row.
         */
        fun withIdJump(mContext: Context,externalId :Int) {
            val intent = Intent(mContext,InvoiceListV2Activity::class.java)
            intent.putExtra("billId",externalId)
            mContext.startActivity(intent)
        }

    }
}
