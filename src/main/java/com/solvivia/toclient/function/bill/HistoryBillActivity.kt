/*
 * Shows a paged, filterable list of past bills fetched from the historyBill endpoint. onLoad and
 * every filter change call onRefushData, which loads page 1 and replaces the list. Reaching the
 * list end calls requestApplyList, which loads currentPage and appends the results. Both requests
 * build the same query from the filter fields that the screen dialog's callback writes.
 * Pull-to-refresh turns off adapter load-more, and load-more turns off the refresh layout, so a
 * refresh and an append do not overlap.
 */
package com.solvivia.toclient.function.bill

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.ajguan.library.EasyRefreshLayout
import com.ajguan.library.LoadModel
import com.solvivia.toclient.R
import com.solvivia.toclient.databinding.ActivityBillHistoryBinding
import com.solvivia.toclient.dialog.BillHistoryScreenDialog
import com.solvivia.toclient.exception.KRetrofitException
import com.solvivia.toclient.function.base.BaseActivity
import com.solvivia.toclient.function.invoice.InvoiceListV2Activity
import com.solvivia.toclient.function.login.LoginActivity
import com.solvivia.toclient.http.bean.ChooseBean
import com.solvivia.toclient.http.bean.HistoryBillBean
import com.solvivia.toclient.http.bean.Record4
import com.solvivia.toclient.http.requestapi.Api
import com.solvivia.toclient.http.retrofit.BaseAppEntity
import com.solvivia.toclient.http.retrofit.ExBaseObserver
import com.solvivia.toclient.http.retrofit.KRetrofitFactory
import com.solvivia.toclient.ui.adapter.BillHistoryAdapter
import com.solvivia.toclient.ui.widgets.PinnedHeaderItemDecoration
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

/**
 *  历史账单
 * */
class HistoryBillActivity : BaseActivity() {

    companion object {
        /**
         * Starts the screen with no extras, so it always opens unfiltered on page 1.
         */
        fun jump(mContext: Activity) {
            mContext.startActivity(Intent(mContext, HistoryBillActivity::class.java))
        }
    }

    private lateinit var binding: ActivityBillHistoryBinding

    /**
     * Sent as pageSize with both the refresh request and the load-more request.
     */
    val PAGE_SIZE = 20

    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var mAdapter: BillHistoryAdapter
    private lateinit var screenDialog: BasePopupView

    /**
     * Holds the next page number that load-more will ask for. onRefushData resets it to 2 once
     * page 1 arrives. requestApplyList increments it only when a page comes back non-empty, so
     * after an empty or failed page the same number is requested again.
     */
    private var currentPage = 1

    /**
     * The filter fields are written only by the screen dialog callback. An empty value, or null
     * for the nullable ones, means the filter is off, and it is then left out of the query map.
     */
    private var storeName = ""
    private var writeOffStartTime: String? = ""
    private var writeOffEndTime: String? = ""
    private var state: String? = ""
    private var city: String? = ""
    private var district: String? = ""


    /**
     * binding is lateinit, so any hook that reads it before this assignment would throw
     * UninitializedPropertyAccessException.
     */
    override fun setContent() {
        super.setContent()
        binding = ActivityBillHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()

    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text = "历史账单"
    }

    override fun findControls() {
        super.findControls()
        initLoading()
    }

    @SuppressLint("CheckResult")
    override fun initControls() {
        super.initControls()
        // 筛选
        binding.titleLayout.rightclick.setImageResource(R.drawable.icon_classication)
        binding.titleLayout.rightclick.visibility = View.VISIBLE

        mAdapter = BillHistoryAdapter(mutableListOf())
        layoutManager = LinearLayoutManager(this)
        binding.rv.layoutManager = layoutManager
        binding.rv.adapter = mAdapter

        // The refresh layout's own load-more is switched off, and onLoadMore below is left empty.
        // Paging is driven by the adapter's load-more listener instead.
        binding.easylayout.loadMoreModel = LoadModel.NONE
        binding.easylayout.addEasyEvent(object : EasyRefreshLayout.EasyEvent {
            override fun onLoadMore() {
            }

            override fun onRefreshing() {
                // Stops a page append from starting while page 1 is reloading. onRefushData turns
                // it back on only when the new first page has records.
                mAdapter.setEnableLoadMore(false);
                onRefushData()
            }
        })

        mAdapter.setEnableLoadMore(true)
        mAdapter.setOnLoadMoreListener({
            // Disables pull-to-refresh during an append so a refresh cannot replace the list
            // midway. requestApplyList's success, code-error and failure handlers turn it back on.
            binding.easylayout.isEnabled = false;
            requestApplyList()
        }, binding.rv)


        //分组
        val decoration = PinnedHeaderItemDecoration.Builder(1)
            .enableDivider(false)
            .setSpringback(false)
            .create()
        // The builder is given 1, the same view type used for header rows, and those header rows
        // stay pinned at the top while scrolling.
        binding.rv.addItemDecoration(decoration)


        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (adapter.getItemViewType(position) == 1) {
                // Header rows are Record4 copies of the record that follows them, so they carry
                // the same statisticalDate.
                val record = mAdapter.data[position] as Record4
                // A null or empty date becomes "", which then matches only rows whose
                // statisticalDate is exactly "", not rows where it is null.
                val statisticalDate =
                    if (!TextUtils.isEmpty(record.statisticalDate)) record.statisticalDate!! else ""
                //选中 未选择
                for (item in mAdapter.data) {
                    if (statisticalDate == item.statisticalDate) {
                        // Each matching row, including the tapped header itself, flips its own
                        // flag. Rows that were already in different states therefore stay
                        // different after the tap.
                        item.selected = !item.selected
                    }
                }
                // Several positions can change in one tap, so the whole list is redrawn.
                adapter.notifyDataSetChanged()
            } else {
                val record = mAdapter.data[position] as Record4
                // Bill rows open the invoice list for that record's id.
                InvoiceListV2Activity.withIdJump(this, record.id)
            }
        }

        // Shown by the adapter whenever its data is empty, for example when a filter matches
        // nothing.
        mAdapter.emptyView = View.inflate(this, R.layout.normal_empty_rx, null)

        // Five choices, all starting unselected, are passed to the filter dialog.
        val items = mutableListOf<ChooseBean>()

        items.add(ChooseBean("本月", false))
        items.add(ChooseBean("本季度", false))
        items.add(ChooseBean("本年度", false))
        items.add(ChooseBean("起始时间", false))
        items.add(ChooseBean("结束时间 ", false))
        // With isDestroyOnDismiss(false), the same dialog instance is kept and shown again on each
        // tap of the filter icon.
        screenDialog =
            XPopup.Builder(this)
                .isDestroyOnDismiss(false)
                .asCustom(BillHistoryScreenDialog(this, items) { storeName, writeOffStartTime, writeOffEndTime, state, city, district ->
                    this.storeName = storeName!!
                    this.writeOffStartTime = writeOffStartTime
                    this.writeOffEndTime = writeOffEndTime
                    this.state = state
                    this.city = city
                    this.district = district

                    // The icon reflects whether any of the six values is non-empty;
                    // TextUtils.isEmpty treats null as empty.
                    if (TextUtils.isEmpty(storeName) && TextUtils.isEmpty(writeOffStartTime) &&
                        TextUtils.isEmpty(writeOffEndTime) && TextUtils.isEmpty(state)
                        && TextUtils.isEmpty(city) && TextUtils.isEmpty(district)
                    ) {
                        binding.titleLayout.rightclick.setImageResource(R.drawable.icon_classication)
                    } else {
                        binding.titleLayout.rightclick.setImageResource(R.drawable.icon_classification)

                    }
                    // Any filter change restarts from page 1 with the new values.
                    onRefushData()
                })

    }

    @SuppressLint("CheckResult")
    override fun setListener() {
        super.setListener()
        // throttleFirst ignores further taps for one second after the first, so a quick double tap
        // shows the dialog only once.
        RxView.clicks(binding.titleLayout.rightclick)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {


                screenDialog.show()

            }
    }

    override fun doRecyle() {
        super.doRecyle()
    }

    /**
     * Performs the initial load through the same path as pull-to-refresh.
     */
    override fun onLoad() {
        super.onLoad()
        onRefushData()
    }


    private fun onRefushData() {
        val map: MutableMap<String, Any> = mutableMapOf()
        // Always page 1; currentPage is not read here.
        map["pageNo"] = 1;
        map["pageSize"] = PAGE_SIZE;
        // The !! calls below cannot throw, because TextUtils.isEmpty returns true for null and the
        // guarded branch is skipped.
        if (!TextUtils.isEmpty(storeName)) {
            map["storeName"] = storeName
        }
        if (!TextUtils.isEmpty(writeOffStartTime)) {
            map["writeOffStartTime"] = writeOffStartTime!!
        }
        if (!TextUtils.isEmpty(writeOffEndTime)) {
            map["writeOffEndTime"] = writeOffEndTime!!
        }
        if (!TextUtils.isEmpty(state)) {
            map["state"] = state!!
        }
        if (!TextUtils.isEmpty(city)) {
            map["city"] = city!!
        }
        if (!TextUtils.isEmpty(district)) {
            map["district"] = district!!
        }

        KRetrofitFactory.createService(Api::class.java)
            .historyBill(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<HistoryBillBean>>() {

                override fun onStart() {
                    super.onStart()
                    // Only this first-page request shows the loading indicator; requestApplyList's
                    // onStart does not.
                    showLoading()
                }


                // Clears both the loading indicator and the pull-to-refresh spinner. The
                // refresh-layout calls are posted through runOnUiThread.
                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                    runOnUiThread {
                        binding.easylayout.isRefreshing = false;
                        binding.easylayout.refreshComplete()
                    }
                }

                override fun onSuccess(t: BaseAppEntity<HistoryBillBean>) {
                    val records = mutableListOf<Record4>()
                    // Each record flagged firstOfMonth is expanded into a header row (type 1)
                    // followed by a bill row (type 2); other records give only a bill row. For
                    // example, records A(first), B, C(first) become A-header, A, B, C-header, C,
                    // which is five rows from three records.
                    t.data.records.forEach { record ->
                        if (record.firstOfMonth) {
                            records.add(
                                Record4(1, record.actualWriteOffTimesStr, record.collectionEndTime, record.collectionStartTime
                                    , record.count, record.equipmentNo, record.firstOfMonth, record.freeAmount, record.id, record.lineWriteOffAmount, record.pauseDays, record.paymentMethod, record.statisticalDate
                                    , record.storeName, record.totalExpenditureStr, record.selected
                                )
                            )

                            records.add(
                                Record4(2, record.actualWriteOffTimesStr, record.collectionEndTime, record.collectionStartTime
                                    , record.count, record.equipmentNo, record.firstOfMonth, record.freeAmount, record.id, record.lineWriteOffAmount, record.pauseDays, record.paymentMethod, record.statisticalDate
                                    , record.storeName, record.totalExpenditureStr, record.selected
                                )
                            )
                        } else {
                            records.add(
                                Record4(2, record.actualWriteOffTimesStr, record.collectionEndTime, record.collectionStartTime
                                    , record.count, record.equipmentNo, record.firstOfMonth, record.freeAmount, record.id, record.lineWriteOffAmount, record.pauseDays, record.paymentMethod, record.statisticalDate
                                    , record.storeName, record.totalExpenditureStr, record.selected
                                )
                            )
                        }
                    }
                    // setNewData replaces the whole list, so rows from any earlier filter or page
                    // are discarded.
                    mAdapter.setNewData(records)
                    // Set to 2 even when page 1 was empty, so the next load-more asks for page 2.
                    currentPage = 2

                    // An empty first page leaves load-more as it was. After a pull-to-refresh that
                    // returns nothing, it therefore stays disabled.
                    if (t.data.records.isNullOrEmpty()) {
                    } else {
                        mAdapter.setEnableLoadMore(true)
                    }
                }


                override fun onCodeError(loginDataBaseAppEntity: BaseAppEntity<HistoryBillBean>) {
                    // On a code error or failure the existing list is kept and only a toast is
                    // shown.
                    toast(loginDataBaseAppEntity.message)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    // Opens the login screen without finishing this one.
                    startActivity(Intent(this@HistoryBillActivity, LoginActivity::class.java))
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })

    }

    private fun requestApplyList() {
        val map: MutableMap<String, Any> = mutableMapOf()
        // Unlike onRefushData, this request uses currentPage, so consecutive appends walk forward
        // one page at a time.
        map["pageNo"] = currentPage;
        map["pageSize"] = PAGE_SIZE;
        if (!TextUtils.isEmpty(storeName)) {
            map["storeName"] = storeName
        }
        if (!TextUtils.isEmpty(writeOffStartTime)) {
            map["writeOffStartTime"] = writeOffStartTime!!
        }
        if (!TextUtils.isEmpty(writeOffEndTime)) {
            map["writeOffEndTime"] = writeOffEndTime!!
        }
        if (!TextUtils.isEmpty(state)) {
            map["state"] = state!!
        }
        if (!TextUtils.isEmpty(city)) {
            map["city"] = city!!
        }
        if (!TextUtils.isEmpty(district)) {
            map["district"] = district!!
        }
        KRetrofitFactory.createService(Api::class.java)
            .historyBill(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<HistoryBillBean>>() {

                override fun onStart() {
                    // No loading indicator here; the adapter's load-more footer is the only
                    // progress cue.
                    super.onStart()
                }


                // This handler resets the refresh layout but does not call stopLoading, because
                // this request never started the indicator.
                override fun hideLoading() {
                    super.hideLoading()
                    runOnUiThread {
                        binding.easylayout.isRefreshing = false;
                        binding.easylayout.refreshComplete()
                    }
                }

                // This re-enables pull-to-refresh, which was turned off when load-more started. The
                // code error and failure handlers below re-enable it as well.
                override fun onSuccess(t: BaseAppEntity<HistoryBillBean>) {
                    binding.easylayout.isEnabled = true;

                    if (t.data.records.isNullOrEmpty()) {
                        // An empty page ends paging, and currentPage stays the same.
                        mAdapter.loadMoreEnd()
                    } else {
                        // The counter moves forward before the rows are built, so the next call
                        // asks for the following page.
                        currentPage++
                        val records = mutableListOf<Record4>()
                        // Rows are expanded the same way as in onRefushData, so a header appears
                        // wherever a flagged record lands, including at the start of an appended
                        // page.
                        t.data.records.forEach { record ->
                            if (record.firstOfMonth) {
                                records.add(
                                    Record4(1, record.actualWriteOffTimesStr, record.collectionEndTime, record.collectionStartTime
                                        , record.count, record.equipmentNo, record.firstOfMonth, record.freeAmount, record.id, record.lineWriteOffAmount, record.pauseDays, record.paymentMethod, record.statisticalDate
                                        , record.storeName, record.totalExpenditureStr, record.selected
                                    )
                                )

                                records.add(
                                    Record4(2, record.actualWriteOffTimesStr, record.collectionEndTime, record.collectionStartTime
                                        , record.count, record.equipmentNo, record.firstOfMonth, record.freeAmount, record.id, record.lineWriteOffAmount, record.pauseDays, record.paymentMethod, record.statisticalDate
                                        , record.storeName, record.totalExpenditureStr, record.selected
                                    )
                                )
                            } else {
                                records.add(
                                    Record4(2, record.actualWriteOffTimesStr, record.collectionEndTime, record.collectionStartTime
                                        , record.count, record.equipmentNo, record.firstOfMonth, record.freeAmount, record.id, record.lineWriteOffAmount, record.pauseDays, record.paymentMethod, record.statisticalDate
                                        , record.storeName, record.totalExpenditureStr, record.selected
                                    )
                                )
                            }
                        }
                        // addData appends to the end, and loadMoreComplete lets the footer trigger
                        // the next page.
                        mAdapter.addData(records)
                        mAdapter.loadMoreComplete()

                    }

                }


                override fun onCodeError(loginDataBaseAppEntity: BaseAppEntity<HistoryBillBean>) {
                    binding.easylayout.isEnabled = true
                    // loadMoreFail lets the user retry. Since currentPage was not advanced, the
                    // retry requests the same page.
                    mAdapter.loadMoreFail()
                    toast(loginDataBaseAppEntity.message)
                }

                override fun onFailure(e: KRetrofitException) {
                    binding.easylayout.isEnabled = true
                    mAdapter.loadMoreFail()
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    // Opens the login screen, the same response as in onRefushData.
                    startActivity(Intent(this@HistoryBillActivity, LoginActivity::class.java))
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })

    }

}
