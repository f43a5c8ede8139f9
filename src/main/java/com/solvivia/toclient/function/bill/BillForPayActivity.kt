/*
 * Lists the lease bills still to be paid and lets the user narrow them by store name, collection
 * date range, line status and region, then pay one bill or every listed line. Seven filter fields
 * hold the current choice. Every control that changes a filter then calls onRefushData and
 * loadStatsData, which build the same query map from the non-empty filters and fetch the bill tree
 * for the adapter and the header totals. Payment, pause-coupon and detail screens get the chosen
 * bill as Gson JSON. EventBus is registered in initControls and unregistered in doRecyle; onResume
 * and onPause report page enter and exit with the time spent.
 */
package com.solvivia.toclient.function.bill

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.solvivia.toclient.R
import com.solvivia.toclient.databinding.ActivityBillForPayBinding
import com.solvivia.toclient.dialog.ChooseDateV2Dialog
import com.solvivia.toclient.dialog.PayBillScreenDialog
import com.solvivia.toclient.dialog.SeleteFunctionDialog
import com.solvivia.toclient.exception.KRetrofitException
import com.solvivia.toclient.function.base.BaseActivity
import com.solvivia.toclient.function.coupon.ChoosePauseCouponListActivity
import com.solvivia.toclient.function.login.LoginActivity
import com.solvivia.toclient.function.pay.PayBillV2Activity
import com.solvivia.toclient.http.bean.ChooseBean
import com.solvivia.toclient.http.bean.LeaseBillInfoBean
import com.solvivia.toclient.http.bean.LeaseBillTreeVo
import com.solvivia.toclient.http.bean.StatsBean
import com.solvivia.toclient.http.requestapi.Api
import com.solvivia.toclient.http.retrofit.BaseAppEntity
import com.solvivia.toclient.http.retrofit.ExBaseObserver
import com.solvivia.toclient.http.retrofit.KRetrofitFactory
import com.solvivia.toclient.rxbus.event.BillPayFinishEvent
import com.solvivia.toclient.rxbus.event.BillPayResultEvent
import com.solvivia.toclient.rxbus.event.PointEventBean
import com.solvivia.toclient.ui.adapter.BillForPayAdapter
import com.solvivia.toclient.utils.AnalyticsManager
import com.solvivia.toclient.utils.AnalyticsUserIdUtils
import com.solvivia.toclient.utils.SystemUtils
import com.google.gson.Gson
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BillForPayActivity : BaseActivity() {

    private lateinit var binding: ActivityBillForPayBinding
    private lateinit var mAdapter: BillForPayAdapter
    /**
     * Set in onResume and read in onPause, so the exit event's duration covers only the latest
     * visible stretch: resumed at 1000 ms and paused at 4500 ms gives "3500".
     */
    private var openTime: Long = 0

    override fun setContent() {
        super.setContent()
        binding = ActivityBillForPayBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.setText("付款账单")
    }

    override fun findControls() {
        super.findControls()
        initLoading()
    }

    override fun onPause() {
        super.onPause()
        // The duration is measured from the most recent onResume, not from creation, so a screen
        // paused and resumed twice reports two separate stretches.
        var closeTime = System.currentTimeMillis() - openTime;
        AnalyticsManager.trackEvent(
            PointEventBean(
                "pageExit",
                "${System.currentTimeMillis()}",
                pageCode,
                "$closeTime", AnalyticsUserIdUtils.getUserId(this), "android"
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // Reset on every resume so that the next pageExit measures from this point; pageEnter
        // sends an empty duration field.
        openTime = System.currentTimeMillis()
        AnalyticsManager.trackEvent(
            PointEventBean(
                "pageEnter",
                "$openTime",
                pageCode,
                "", AnalyticsUserIdUtils.getUserId(this), "android"
            )
        );
    }

    override fun initControls() {
        super.initControls()
        // Must stay paired with the unregister in doRecyle, since EventBus refuses a second
        // registration of the same subscriber and would keep delivering to a dead activity without
        // the unregister.
        EventBus.getDefault().register(this)
        mAdapter = BillForPayAdapter()
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = mAdapter
        // The cast assumes every adapter row is a LeaseBillTreeVo; a row tap opens the same detail
        // screen as onShowDetailClick but sends no analytics event.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getData()[position] as LeaseBillTreeVo
            PayBillDetailV2ContainActivity.jump(this, Gson().toJson(item), item.storeName, item.id)
        }
        mAdapter.setViewClick(object : BillForPayAdapter.moreClicker {
            override fun onPauseClick(item: LeaseBillTreeVo?) {
                // item!! throws if the adapter ever passes null; the id is sent as a string and
                // the whole bill as JSON.
                ChoosePauseCouponListActivity.jump(
                    this@BillForPayActivity,
                    item!!.id.toString(),
                    Gson().toJson(item),
                    item.storeName
                )
            }

            override fun onPayClick(item: LeaseBillTreeVo?) {
                // A single-bill payment sends only this bill's line ids, as a JSON array, plus its
                // own uncollected amount, whereas tvAgree takes the amount from the header total.
                PayBillV2Activity.JUMP(
                    this@BillForPayActivity,
                    Gson().toJson(item!!.leaseBillLineIds),
                    item.totalUncollectedAmount
                )
                AnalyticsManager.trackEvent(
                    PointEventBean(
                        "click",
                        "${System.currentTimeMillis()}",
                        "immediatelyPayment",
                        "", AnalyticsUserIdUtils.getUserId(this@BillForPayActivity), "android"
                    )
                )
            }

            override fun onShowDetailClick(item: LeaseBillTreeVo?) {
                PayBillDetailV2ContainActivity.jump(
                    this@BillForPayActivity,
                    Gson().toJson(item),
                    item!!.storeName,
                    item.id
                )
                AnalyticsManager.trackEvent(
                    PointEventBean(
                        "click",
                        "${System.currentTimeMillis()}",
                        "viewDetail",
                        "", AnalyticsUserIdUtils.getUserId(this@BillForPayActivity), "android"
                    )
                )
            }

        })
        binding.searchLayout.etSearch.setHint("门店名称搜索");
        // The keyword is trimmed, so an empty or blank search sets storeName to "" and the store
        // filter drops out of the query map; returning false leaves the editor action to default
        // handling.
        binding.searchLayout.etSearch.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->

            SystemUtils.hideInputmethod(binding.searchLayout.etSearch);
            var keyWord: String = binding.searchLayout.etSearch.getText().toString().trim();
            storeName = keyWord
            onRefushData()
            loadStatsData()


            false
        })


        // isDestroyOnDismiss(false) keeps this one popup instance alive so the llDate click can
        // show it again with its earlier selection; it must be built here because the lateinit
        // field is read by that click handler.
        screenDialog = XPopup.Builder(this)
            .isDestroyOnDismiss(false)
            .asCustom(PayBillScreenDialog(this@BillForPayActivity, object : PayBillScreenDialog.ClickListenerInterface {
                override fun clickTab(
                    state: String?,
                    city: String?,
                    district: String?
                ) {
                    var stateName: String? = state
                    var cityName: String? = city
                    var districtName: String? = district
                    this@BillForPayActivity.state = stateName
                    this@BillForPayActivity.city = cityName
                    this@BillForPayActivity.district = districtName
                    // Only when all three parts are empty does the label go back to the default;
                    // otherwise the parts are joined with no separator, so "A", "B", "C" shows as
                    // "ABC".
                    if (TextUtils.isEmpty(stateName) && TextUtils.isEmpty(cityName) && TextUtils.isEmpty(
                            districtName
                        )
                    ) {
                        binding.ivType3.setImageResource(R.drawable.icon_approval_right)
                        binding.tvDate.setTextColor(resources.getColor(R.color.color_666666))
                        binding.tvDate.setText("省市区")
                    } else {
                        binding.ivType3.setImageResource(R.drawable.icon_selected_up_blue)
                        binding.tvDate.setTextColor(resources.getColor(R.color.colorPrimary))
                        binding.tvDate.setText("" + stateName + cityName + districtName)
                    }

                    // Region changes refresh both the list and the totals.
                    onRefushData()
                    loadStatsData()
                }

                // Clearing stores empty strings rather than null; the map builders treat both as
                // unset, so no region key is sent.
                override fun clickReject() {
                    binding.ivType3.setImageResource(R.drawable.icon_approval_right)
                    binding.tvDate.setTextColor(resources.getColor(R.color.color_666666))
                    var stateName: String = ""
                    var cityName: String = ""
                    var districtName: String = ""
                    binding.tvDate.setText("省市区")
                    state = stateName
                    city = cityName
                    district = districtName
                    onRefushData()
                    loadStatsData()
                }

            }))
        dateScreenDialog = XPopup.Builder(this)
            .isDestroyOnDismiss(false)
            .asCustom(ChooseDateV2Dialog(this@BillForPayActivity, object : ChooseDateV2Dialog.ClickListenerInterface {
                override fun clickTab(startTime: Long, endTime: Long) {
                    // Two formats from the same timestamps: "MM/dd" for the label, shown as
                    // "MM/dd-MM/dd", and "yyyy-MM-dd" for the request fields, both in the device's
                    // default time zone.
                    var simpleData = SimpleDateFormat(
                        "MM/dd"
                    )
                    val start = simpleData.format(Date(startTime))
                    val end = simpleData.format(Date(endTime))
                    binding.tvOriginatorId.setText("$start-$end")
                    binding.tvOriginatorId.setTextColor(resources.getColor(R.color.colorPrimary))
                    var simpleDataInPut = SimpleDateFormat(
                        "yyyy-MM-dd"
                    )
                    val startInPut = simpleDataInPut.format(Date(startTime))
                    val endInPut = simpleDataInPut.format(Date(endTime))
                    collectionStartTime = startInPut
                    collectionEndTime = endInPut
                    binding.ivType2.setImageResource(R.drawable.icon_selected_up_blue)
                    onRefushData()
                    loadStatsData()
                }

                // Both bounds go back to "", so neither collection time key is sent and the label
                // returns to its default text.
                override fun clickReject() {
                    collectionStartTime = ""
                    collectionEndTime = ""
                    binding.ivType2.setImageResource(R.drawable.icon_approval_right)
                    binding.tvOriginatorId.setText("回款时间")
                    binding.tvOriginatorId.setTextColor(resources.getColor(R.color.color_666666))
                    onRefushData()
                    loadStatsData()
                }

            }))
    }

    private lateinit var screenDialog: BasePopupView
    private lateinit var dateScreenDialog: BasePopupView


    /**
     * Runs on the main thread; a payment result reloads both the list and the totals with the
     * filters still in force.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(t: BillPayResultEvent) {
        onRefushData()
        loadStatsData()
    }

    /**
     * A payment finish event closes this screen instead of reloading it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(t: BillPayFinishEvent) {
        finish()
    }


    override fun setListener() {
        super.setListener()
        // throttleFirst drops repeat taps within one second, so a double tap opens only one
        // screen.
        RxView.clicks(binding.tvReject).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            startActivity(
                Intent(this, MybillContainActivity::class.java)
            )
        }


        RxView.clicks(binding.tvAgree).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // With no rows, whether after an empty result or before the first load, the user gets
            // a toast and no payment screen opens.
            if (mAdapter.data.isNullOrEmpty()) {
                toast("暂无账单数据")
                return@subscribe
            }
            // Flattens the line ids of every listed bill in order, e.g. bills with lines [11, 12]
            // and [13] give [11, 12, 13]; duplicates are kept.
            val ids = mutableListOf<Int>()
            for (item in mAdapter.data) {
                for (item2 in item.leaseBillLines) {
                    ids.add(item2.id)
                }
            }
            // Navigation starts before the analytics event is sent.
            creLeaseBillPayOrd(ids)
            AnalyticsManager.trackEvent(
                PointEventBean(
                    "click",
                    "${System.currentTimeMillis()}",
                    "fullPayment",
                    "", AnalyticsUserIdUtils.getUserId(this), "android"
                )
            )
        }
        RxView.clicks(binding.ivShare).throttleFirst(100, TimeUnit.MILLISECONDS).subscribe {
            AddSharePersionActivity.jump(this)
        }
        // llPersion opens the date-range dialog and llDate the region dialog; the isShow check
        // keeps a fast second tap from showing the same popup twice.
        RxView.clicks(binding.llPersion).throttleFirst(10, TimeUnit.MILLISECONDS).subscribe {
            if (!dateScreenDialog.isShow) {
                dateScreenDialog.show()
            }
        }

        RxView.clicks(binding.llDate).throttleFirst(10, TimeUnit.MILLISECONDS).subscribe {
            if (!screenDialog.isShow) {
                screenDialog.show()
            }
        }
        // Built once in setListener, and the same list instance is handed to every type popup
        // opened by llType.
        var mchooseList = mutableListOf<ChooseBean>()
        mchooseList.add(ChooseBean("全部", false))
        mchooseList.add(ChooseBean("已逾期", false))
        mchooseList.add(ChooseBean("应付款", false))
        mchooseList.add(ChooseBean("待付款", false))
        RxView.clicks(binding.llType).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // Unlike the two filter dialogs, this popup is destroyed on dismiss, so each tap
            // builds a new one.
            XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .isViewMode(true)
                .asCustom(
                    SeleteFunctionDialog(
                        this@BillForPayActivity, mchooseList
                    ) { chooseBean ->
                        if ("全部" == chooseBean.name) {
                            lineStatus = ""
                            binding.tvType.setText("全部")
                            binding.tvType.setTextColor(resources.getColor(R.color.colorPrimary))
                            binding.ivType.setImageResource(R.drawable.icon_selected_up_blue)
                            onRefushData()
                            loadStatsData()

                        } else if ("已逾期" == chooseBean.name) {
                            lineStatus = "3"
                            binding.tvType.setText("已逾期")
                            binding.tvType.setTextColor(resources.getColor(R.color.colorPrimary))
                            binding.ivType.setImageResource(R.drawable.icon_selected_up_blue)
                            onRefushData()
                            loadStatsData()

                        } else if ("应付款" == chooseBean.name) {
                            lineStatus = "5"
                            binding.tvType.setText("应付款")
                            binding.tvType.setTextColor(resources.getColor(R.color.colorPrimary))
                            binding.ivType.setImageResource(R.drawable.icon_selected_up_blue)
                            onRefushData()
                            loadStatsData()

                        } else if ("待付款" == chooseBean.name) {
                            lineStatus = "2"
                            binding.tvType.setText("待付款")
                            binding.tvType.setTextColor(resources.getColor(R.color.colorPrimary))
                            binding.ivType.setImageResource(R.drawable.icon_selected_up_blue)
                            onRefushData()
                            loadStatsData()

                        }
                    }).show()
        }

    }

    /**
     * Filter state shared by both request builders; an empty value, or null for the region fields,
     * means the filter is not sent.
     */
    private var collectionStartTime: String = ""
    private var collectionEndTime: String = ""
    private var lineStatus: String = ""
    private var storeName: String = ""
    /**
     * Nullable because the region dialog's callback passes nullable values straight through.
     */
    private var state: String? = ""
    private var city: String? = ""
    private var district: String? = ""
    /**
     * Releases the EventBus registration made in initControls.
     */
    override fun doRecyle() {
        super.doRecyle()
        EventBus.getDefault().unregister(this);
    }

    companion object {
        /**
         * Starts the screen with no extras, so every filter begins empty.
         */
        fun jump(mContext: Context) {
            mContext.startActivity(Intent(mContext, BillForPayActivity::class.java))
        }

    }

    /**
     * First load with all filters empty, giving the unfiltered list and totals.
     */
    override fun onLoad() {
        super.onLoad()
        onRefushData();
        loadStatsData();
    }

    /**
     * Builds the query map only from non-empty filters, e.g. storeName "abc" plus lineStatus "3"
     * gives a two-entry map; the !! calls cannot fail because TextUtils.isEmpty returns true for
     * null. The request runs on the io scheduler and results arrive on the main thread.
     */
    private fun onRefushData() {

        var mMap: MutableMap<String, Any?> = HashMap()
        if (!TextUtils.isEmpty(collectionStartTime)) {
            mMap.put("collectionStartTime", collectionStartTime);
        }
        if (!TextUtils.isEmpty(collectionEndTime)) {
            mMap.put("collectionEndTime", collectionEndTime);
        }
        if (!TextUtils.isEmpty(lineStatus)) {
            mMap.put("lineStatus", lineStatus);
        }
        if (!TextUtils.isEmpty(storeName)) {
            mMap.put("storeName", storeName);
        }
        if (!TextUtils.isEmpty(state)) {
            mMap.put("state", state!!);
        }
        if (!TextUtils.isEmpty(city)) {
            mMap.put("city", city!!);
        }
        if (!TextUtils.isEmpty(district)) {
            mMap.put("district", district!!);
        }
        // onStart shows the loading indicator and hideLoading stops it, so only the list request
        // shows progress.
        KRetrofitFactory.createService(Api::class.java)
            .leaseBillInfo(mMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                ExBaseObserver<BaseAppEntity<LeaseBillInfoBean>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onSuccess(t: BaseAppEntity<LeaseBillInfoBean>) {
                    // On an empty result the rows of an earlier, broader query are dropped too, so
                    // the empty view shows and tvAgree finds nothing to pay.
                    if (t.data.leaseBillTreeVos.isNullOrEmpty()) {
                        mAdapter.setNewData(null)
                        mAdapter.setEmptyView(View.inflate(this@BillForPayActivity, R.layout.item_rx_empty, null));
                    } else {
                        mAdapter.setNewData(t.data.leaseBillTreeVos)
                    }
                }

                // A server error code only shows its message; the adapter keeps its earlier rows.
                override fun onCodeError(loginDataBaseAppEntity: BaseAppEntity<LeaseBillInfoBean>) {
                    toast(loginDataBaseAppEntity.message)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                // Opens login without finishing this screen; getExpireLoginCode returns "2" for
                // ExBaseObserver to use.
                override fun onExpireLogin() {
                    startActivity(
                        Intent(
                            this@BillForPayActivity,
                            (LoginActivity::class.java)
                        )
                    )
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })
    }


    /**
     * Builds exactly the same map as onRefushData, so the totals match the listed bills; a new
     * filter must be added to both builders. This request shows no loading indicator.
     */
    private fun loadStatsData() {

        var mMap: MutableMap<String, Any?> = HashMap()
        if (!TextUtils.isEmpty(collectionStartTime)) {
            mMap.put("collectionStartTime", collectionStartTime);
        }
        if (!TextUtils.isEmpty(collectionEndTime)) {
            mMap.put("collectionEndTime", collectionEndTime);
        }
        if (!TextUtils.isEmpty(lineStatus)) {
            mMap.put("lineStatus", lineStatus);
        }
        if (!TextUtils.isEmpty(storeName)) {
            mMap.put("storeName", storeName);
        }
        if (!TextUtils.isEmpty(state)) {
            mMap.put("state", state!!);
        }
        if (!TextUtils.isEmpty(city)) {
            mMap.put("city", city!!);
        }
        if (!TextUtils.isEmpty(district)) {
            mMap.put("district", district!!);
        }

        KRetrofitFactory.createService(Api::class.java)
            .leaseBillStats(mMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                ExBaseObserver<BaseAppEntity<StatsBean>>() {
                override fun onStart() {
                    super.onStart()
                }

                override fun hideLoading() {
                    super.hideLoading()
                }

                override fun onSuccess(t: BaseAppEntity<StatsBean>) {
                    // tvMoney receives totalUncollectedAmount, and creLeaseBillPayOrd later reads
                    // that text as the amount to pay; the values are shown as text without
                    // formatting.
                    binding.tvPaid.setText(t.data.totalBillAmount)
                    binding.tvMoney.setText(t.data.totalUncollectedAmount)
                    binding.tvUnpaidMoney.setText(t.data.totalReceivedAmount)
                    binding.tvCount.setText(t.data.equNum)

                }

                override fun onCodeError(loginDataBaseAppEntity: BaseAppEntity<StatsBean>) {
                    toast(loginDataBaseAppEntity.message)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    startActivity(
                        Intent(
                            this@BillForPayActivity,
                            (LoginActivity::class.java)
                        )
                    )
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })
    }

    /**
     * The amount is whatever header text loadStatsData last displayed, while the ids come from the
     * adapter, so both reflect the latest successful loads; the ids travel as JSON, e.g. [11, 12,
     * 13] becomes "[11,12,13]".
     */
    private fun creLeaseBillPayOrd(leaseBillLineIds: MutableList<Int>) {
        var money = binding.tvMoney.getText().toString()
        PayBillV2Activity.JUMP(this, Gson().toJson(leaseBillLineIds), money)

    }

    /**
     * Page code sent with the pageEnter and pageExit events.
     */
    private val pageCode = "leaseBill"
}
