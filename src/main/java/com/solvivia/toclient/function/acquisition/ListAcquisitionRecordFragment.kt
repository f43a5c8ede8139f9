/*
 * Shows a paged list of consumable acquisition records for the logged-in user, optionally filtered
 * by one equipment number. onRefushData loads page 1 and replaces the adapter's data. The
 * adapter's load-more callback calls requestOrderList(currentPage), which appends results and
 * advances the page only when records come back. equipmentNo is state shared by these calls: a
 * ChooseEquipmentEvent sets it, the reset button clears it, and every list request sends it when
 * it is non-empty. EventBus registration in findControls and the lifecycle observer added in init
 * are both undone in doRecyle, and the first load starts from onLoad.
 */
package com.solvivia.toclient.function.acquisition

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.solvivia.toclient.R
import com.solvivia.toclient.databinding.ActivityListAcquisitionRecordBinding
import com.solvivia.toclient.exception.KRetrofitException
import com.solvivia.toclient.function.base.BaseFragment
import com.solvivia.toclient.function.base.BaseNoticeDialog
import com.solvivia.toclient.function.express.ExpressDetailActivity
import com.solvivia.toclient.function.login.LoginActivity
import com.solvivia.toclient.function.manager.LoginManager
import com.solvivia.toclient.http.bean.AcquisitionRecord
import com.solvivia.toclient.http.bean.ListAcquisitionData
import com.solvivia.toclient.http.requestapi.Api
import com.solvivia.toclient.http.retrofit.BaseAppEntity
import com.solvivia.toclient.http.retrofit.ExBaseObserver
import com.solvivia.toclient.http.retrofit.KRetrofitFactory
import com.solvivia.toclient.http.retrofit.LifeCycleApi
import com.solvivia.toclient.rxbus.event.ChooseEquipmentEvent
import com.solvivia.toclient.rxbus.event.PointEventBean
import com.solvivia.toclient.rxbus.event.RefrushAcquisitionEvent
import com.solvivia.toclient.ui.adapter.ListAcqusitionAdapterAdapter
import com.solvivia.toclient.utils.AnalyticsManager
import com.solvivia.toclient.utils.AnalyticsUserIdUtils
import com.jakewharton.rxbinding2.view.RxView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
领用记录列表
 */
class ListAcquisitionRecordFragment : BaseFragment() {

    /**
     * Set in init; binding below applies !! to it, so reading binding before init has run throws a
     * NullPointerException.
     */
    private var _binding: ActivityListAcquisitionRecordBinding? = null
    /**
     * Set in onResume and subtracted in onPause to get time on screen; resuming at 1000 and
     * pausing at 4500 reports "3500".
     */
    private var openTime = 0L

    private val binding get() = _binding!!

    /**
     * An empty value means no filter, and the equipmentNo key is then left out of the request map.
     */
    private var equipmentNo = ""
    /**
     * Page number the next load-more asks for: a refresh sets it to 2, and each non-empty
     * load-more adds 1; an empty page 3 leaves it at 3.
     */
    private var currentPage = 1

    private lateinit var mAdapter: ListAcqusitionAdapterAdapter

    protected override fun init(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // inflater is forced non-null here, so a null inflater throws.
        _binding = ActivityListAcquisitionRecordBinding.inflate(inflater!!, container, false)
        homePageApi = LifeCycleApi(Api::class.java)
        lifecycle.addObserver(homePageApi)
        return binding.root
    }

    protected override fun findControls(v: View?) {
        // The @Subscribe handlers below receive events only while registered; doRecyle
        // unregisters.
        EventBus.getDefault().register(this)
        initLoading(v)
    }

    protected override fun initControls() {
        super.initControls()
        binding.topBg.title.text = "耗材领取"

        mAdapter = ListAcqusitionAdapterAdapter()
        binding.recy.layoutManager = LinearLayoutManager(mContext)
        binding.recy.adapter = mAdapter
        mAdapter.openLoadAnimation()
        // Pull-to-refresh is disabled while a page is appended so that a refresh and a load-more
        // do not run together; requestOrderList's hideLoading turns it back on.
        mAdapter.setOnLoadMoreListener({
            binding.swRefush.isEnabled = false
            requestOrderList(currentPage)
        }, binding.recy)

        mAdapter.mClicker = object : ListAcqusitionAdapterAdapter.morelicker {
            override fun showExpressClick(item: AcquisitionRecord) {
                ExpressDetailActivity.JumpWithExpressNo(
                    mContext, item.shippingCode, item.shippingName, item.receiverMobile, "ACQ",
                    item.expressComName
                )
            }

            override fun cancelClick(item: AcquisitionRecord, position: Int) {
                // The confirm listener is given this fragment, the record and its adapter
                // position; the keep listener gets nothing.
                BaseNoticeDialog.Builder(
                    mContext, "确定", "提示", "确认要取消耗材申请吗？",
                    ListAcquisitionRecordFragmentCancelAcquisitionListener(
                        this@ListAcquisitionRecordFragment, item, position
                    ),
                    ListAcquisitionRecordFragmentKeepAcquisitionListener())
                    .create()
                    .show()
            }
        }
        // Row clicks and child-view clicks both open the detail screen for the record's id.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.data[position]
            ReceivesDetailActivity.jump(mContext, item.id)
        }
        mAdapter.onItemChildClickListener =
            BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
                val item = mAdapter.data[position]
                ReceivesDetailActivity.jump(mContext, item.id)
            }

        binding.swRefush.setColorSchemeColors(resources.getColor(R.color.color_0A84FF))
        binding.swRefush.setOnRefreshListener { onRefushData() }

        setListener()
    }

    override fun onPause() {
        super.onPause()
        // Milliseconds since the matching onResume, reported as the exit event's duration.
        val endTime = System.currentTimeMillis() - openTime
        AnalyticsManager.trackEvent(
            PointEventBean(
                "pageExit", System.currentTimeMillis().toString(), pageCode, endTime.toString(),
                AnalyticsUserIdUtils.getUserId(mContext), "android"
            )
        )
    }

    override fun onResume() {
        super.onResume()
        openTime = System.currentTimeMillis()
        AnalyticsManager.trackEvent(
            PointEventBean(
                "pageEnter", openTime.toString(), pageCode, "",
                AnalyticsUserIdUtils.getUserId(mContext), "android"
            )
        )
    }


    private lateinit var homePageApi: LifeCycleApi<Api>

    private val TAG = "ListAcquisitionRecordActivity"

    /**
     * Sent as pageSize by both list requests.
     */
    val PAGE_SIZE = 20

    fun setListener() {

        // throttleFirst passes only the first click in each 10 ms window; reset clears the filter,
        // restores the default label and colour, and reloads page 1.
        RxView.clicks(binding.tvReset)
            .throttleFirst(10, TimeUnit.MILLISECONDS)
            .subscribe {
                equipmentNo = ""
                binding.tvScreen.text = "筛选"
                binding.tvScreen.setTextColor(mContext.resources.getColor(R.color.color_333333))
                onRefushData()
            }

        RxView.clicks(binding.tvScreen)
            .throttleFirst(10, TimeUnit.MILLISECONDS)
            .subscribe {
                // Opens the device chooser with the argument 3.
                ChooseDeviceNewActivity.jump(mContext, 3)
            }

        RxView.clicks(binding.topBg.backArrow)
            .throttleFirst(10, TimeUnit.MILLISECONDS)
            .subscribe { activity?.finish() }
    }


    /**
     * Runs on the main thread because it writes to views; it stores the chosen equipment number,
     * shows the store name on the filter button in the primary colour, and reloads from page 1 so
     * the list matches the new filter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ChooseEquipmentEvent) {
        equipmentNo = event.myEquipmentBean.equmentNo
        binding.tvScreen.text = event.myEquipmentBean.storeName
        binding.tvScreen.setTextColor(mContext.resources.getColor(R.color.colorPrimary))
        onRefushData()
    }

    /**
     * Any RefrushAcquisitionEvent reloads from page 1 with the current filter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefrushAcquisitionEvent) {
        onRefushData()
    }

    protected override fun onLoad() {
        super.onLoad()
        // The first data load for this screen happens here rather than in initControls.
        onRefushData()
    }

    protected override fun doRecyle() {
        super.doRecyle()
        // Undoes the observer added in init and the EventBus registration from findControls.
        lifecycle.removeObserver(homePageApi)
        EventBus.getDefault().unregister(this)
    }

    private val pageCode = "materialCollection"

    //下拉刷新
    private fun onRefushData() {
        val map = HashMap<String, Any>()
        map["pageNo"] = 1
        map["pageSize"] = PAGE_SIZE
        map["userId"] = LoginManager.getInstance().getUserId(mContext)
        // The filter is sent only when one has been chosen.
        if (!TextUtils.isEmpty(equipmentNo)) {
            map["equipmentNo"] = equipmentNo
        }
        // The request runs on the IO scheduler and its callbacks run on the main thread, so they
        // can touch views and the adapter.
        KRetrofitFactory.createService(Api::class.java)
            .listAcquisitionRecordRx(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<ListAcquisitionData>>() {

                override fun onStart() {
                    super.onStart()
                    // The full loading overlay is shown only for refreshes and cancels, never for
                    // load-more.
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    // Clears both the swipe spinner and the overlay, whichever one started the
                    // load.
                    binding.swRefush.isRefreshing = false
                    stopLoading()
                }

                override fun onSuccess(t: BaseAppEntity<ListAcquisitionData>) {
                    // Page 1 has just been loaded, so the next load-more asks for page 2.
                    currentPage = 2
                    mAdapter.setNewData(t.data.records)
                    // A null or empty first page ends paging and shows the empty layout instead of
                    // the list.
                    if (t.data.records.isNullOrEmpty()) {
                        mAdapter.loadMoreEnd()
                        mAdapter.emptyView =
                            View.inflate(mContext, R.layout.item_rx_empty, null)
                    } else {
                        mAdapter.loadMoreComplete()
                    }
                }

                // On a server error or failure, only a toast is shown, and the current list and
                // currentPage stay as they were.
                override fun onCodeError(entity: BaseAppEntity<ListAcquisitionData>) {
                    toast(entity.message)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                // Unlike the other two requests, this one opens the login screen without a toast.
                override fun onExpireLogin() {
                    startActivity(
                        Intent(
                            mContext,
                            LoginActivity::class.java
                        )
                    )
                }

                // The value this request's observer hands back as the expired-login code, the same
                // in all three requests.
                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })
    }

    /**
     * 获取领用记录列表数据（分页加载）
     *
     * @param pageIndex 页码
     */
    private fun requestOrderList(pageIndex: Int) {
        val map = HashMap<String, Any>()
        map["pageNo"] = pageIndex
        map["pageSize"] = PAGE_SIZE
        map["userId"] = LoginManager.getInstance().getUserId(mContext)
        if (!TextUtils.isEmpty(equipmentNo)) {
            map["equipmentNo"] = equipmentNo
        }
        KRetrofitFactory.createService(Api::class.java).listAcquisitionRecordRx(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                ExBaseObserver<BaseAppEntity<ListAcquisitionData>>(){

                override fun onStart() {
                    super.onStart()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    // Only the swipe spinner is cleared and pull-to-refresh re-enabled here,
                    // because load-more never showed the loading overlay.
                    binding.swRefush.isRefreshing = false
                    binding.swRefush.isEnabled = true
                }


                override fun onSuccess(result: BaseAppEntity<ListAcquisitionData>) {
                    // Records are appended even when the list is empty, and an empty page adds
                    // nothing.
                    mAdapter.addData(result.data.records)
                    if (result.data.records.isNotEmpty()) {
                        hideEmpty()
                        // The page advances only after a non-empty result, so a later load-more
                        // asks for the next page rather than the same one again.
                        currentPage++
                        mAdapter.loadMoreComplete()
                    } else {
                        //显示没有更多数据
                        mAdapter.loadMoreEnd()
                    }
                }

                // loadMoreFail leaves currentPage unchanged, so retrying requests the same page
                // again.
                override fun onCodeError(entity: BaseAppEntity<ListAcquisitionData>) {
                    toast(entity.message)
                    mAdapter.loadMoreFail()
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                    mAdapter.loadMoreFail()
                }

                override fun onExpireLogin() {
                    toast("登录状态异常请重新登录")
                    startActivity(
                        Intent(
                            mContext,
                            LoginActivity::class.java
                        )
                    )
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })
    }

    /**
     * Public so the confirm-dialog listener can reach it; it cancels by record id and, on success,
     * removes the row at the position captured when the dialog was opened.
     */
    fun requestCancelAcquisition(item: AcquisitionRecord, position: Int) {
        KRetrofitFactory.createService(Api::class.java).cancelAcquisitionRx(item.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<Any>>() {
                override fun onStart() {
                    super.onStart()
                    // The overlay shown here is cleared in hideLoading below.
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onSuccess(result: BaseAppEntity<Any>) {
                    toast("取消成功")
                    // Only the local row is removed; the list is not reloaded, so page numbering
                    // is not recalculated.
                    mAdapter.remove(position)
                }

                override fun onCodeError(entity: BaseAppEntity<Any>) {
                    toast(entity.message)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    toast("登录状态异常请重新登录")
                    startActivity(
                        Intent(
                            mContext,
                            LoginActivity::class.java
                        )
                    )
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })
    }
}
