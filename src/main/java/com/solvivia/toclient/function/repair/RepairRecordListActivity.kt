/*
 * Shows a paginated list of repair records fetched from listRepairInfo, optionally narrowed to one
 * device id passed in the intent and by three popup filters: store name, dispatch type and repair
 * status. refushData loads page 1 and replaces the list, while requestListRepair appends the page
 * held in pageNo, so both share pageNo, pageSize and the filter fields. Swipe-to-refresh, an
 * EventBus refresh event and the first load all go through onRefresh, while each filter choice
 * calls refushData directly. Load-more and swipe-refresh switch each other off while a request
 * runs and are switched back on in the callbacks. Page enter and exit events with stay time go to
 * AnalyticsManager from onResume and onPause.
 */
package com.solvivia.toclient.function.repair

import android.content.Context
import android.content.Intent
import android.text.TextUtils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.solvivia.toclient.R
import com.solvivia.toclient.databinding.ActivityRepairRecordListBinding
import com.solvivia.toclient.dialog.SeleteFunctionDialog
import com.solvivia.toclient.dialog.StoreNameScreenDialog
import com.solvivia.toclient.function.base.BaseActivity
import com.solvivia.toclient.function.login.LoginActivity
import com.solvivia.toclient.http.bean.ChooseBean
import com.solvivia.toclient.http.bean.ListRepairInfo
import com.solvivia.toclient.http.bean.PageNoAndSizeData
import com.solvivia.toclient.http.requestapi.Api
import com.solvivia.toclient.http.response.CommonResponse
import com.solvivia.toclient.http.retrofit.BaseRequestCallBack
import com.solvivia.toclient.http.retrofit.LifeCycleApi
import com.solvivia.toclient.rxbus.event.PointEventBean
import com.solvivia.toclient.rxbus.event.RefrushRecordListEvent
import com.solvivia.toclient.ui.adapter.RepairRecordListAdapter
import com.solvivia.toclient.utils.AnalyticsManager
import com.solvivia.toclient.utils.AnalyticsUserIdUtils
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements OnRefreshListener so the swipe layout can call onRefresh on this activity directly.
 */
class RepairRecordListActivity : BaseActivity() , SwipeRefreshLayout.OnRefreshListener{
    /**
     * Empty means no store filter; it is set by the store-name popup and is only sent when
     * non-empty.
     */
    private var storeName = ""
    /**
     * Dispatch type code such as D01; empty means every type, and the key is then left out of the
     * request.
     */
    private var dispatchType = ""
    private lateinit var storeNameDialog : BasePopupView
    private lateinit var chooseDispatchTypeDialog: BasePopupView
    private lateinit var chooseStatusDialog: BasePopupView
    /**
     * Read from the "deviceId" extra; null or empty means records for all equipment.
     */
    private var equipmentNo: String? = null
    private lateinit var homePageApi: LifeCycleApi<Api>
    private lateinit var mAdapter: RepairRecordListAdapter
    private lateinit var binding :ActivityRepairRecordListBinding
    /**
     * Status key such as new or complete; empty means every status.
     */
    private var repairStatus= ""
    override fun setContent() {
        super.setContent()
        // binding is lateinit, so any hook that touches binding must run after this one or it
        // throws UninitializedPropertyAccessException.
        binding = ActivityRepairRecordListBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }


    override fun init() {
        super.init()
        // The key must match the one written by jumpWithEquipmentNo.
        equipmentNo = intent.getStringExtra("deviceId")
        homePageApi = LifeCycleApi(Api::class.java)
        // Registering the API wrapper as a lifecycle observer lets it receive this activity's
        // lifecycle events; doRecyle removes it again.
        lifecycle.addObserver(homePageApi)
        mAdapter = RepairRecordListAdapter()
    }

    companion object {
        /**
         * Opens this screen filtered to one device by passing equipmentNo under the "deviceId"
         * extra.
         */
        fun jumpWithEquipmentNo(mContext: Context, equipmentNo: String) {
            val intent = Intent(mContext,RepairRecordListActivity::class.java)
            intent.putExtra("deviceId", equipmentNo)
            mContext.startActivity(intent)
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    fun onMessageEvent(event: RefrushRecordListEvent) {
       // Any RefrushRecordListEvent posted while this activity is registered reloads page 1 with
       // the current filters, the same as a swipe.
       onRefresh()
    }
    override fun findControls() {
        super.findControls()
        initLoading()
    }

    override fun initControls() {
        super.initControls()
        // Paired with the unregister call in doRecyle; without it the bus would keep a reference
        // to this activity.
        EventBus.getDefault().register(this)
        binding.run {
                recy.layoutManager = LinearLayoutManager(this@RepairRecordListActivity)
                recy.adapter = mAdapter
                mAdapter.openLoadAnimation()
                mAdapter.setEnableLoadMore(true)
                // Load-more fetches the next page; swipe refresh is switched off meanwhile so a
                // page-1 reload cannot overlap the append, and the callbacks switch it back on.
                mAdapter.setOnLoadMoreListener({
                    swRefush.isEnabled = false
                    requestListRepair()
                }, recy)
                // Casts the clicked row to ListRepairInfo and opens its detail screen by id.
                mAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                    RepairDetailActivity.jump(this@RepairRecordListActivity,  (mAdapter.data[position]as ListRepairInfo).id)
                }
                swRefush.setOnRefreshListener(this@RepairRecordListActivity)
                swRefush.setColorSchemeResources(R.color.color_FF3499F9)

            }
    }
    /**
     * Next page for load-more; refushData resets it to 2 after loading page 1, and
     * requestListRepair advances it only when a page comes back non-empty.
     */
    private var pageNo = 1
    private val pageSize = 20
    /**
     * Appends one page. Example: after a refresh pageNo is 2; a load-more returning 20 records
     * adds them and sets pageNo to 3; one returning none calls loadMoreEnd and leaves pageNo at 3.
     */
    private fun requestListRepair() {
        // Each filter is added only when non-empty, so the server receives no key at all for an
        // unset filter.
        val params: MutableMap<String, Any> = HashMap()
        params["pageNo"] = pageNo
        params["pageSize"] = pageSize
        if (!TextUtils.isEmpty(equipmentNo)) {
            params["equipmentNo"] = equipmentNo!!
        }
        if (!TextUtils.isEmpty(storeName)){
            params["storeName"] = storeName
        }
        if (!TextUtils.isEmpty(dispatchType)){
            params["dispatchType"] = dispatchType.toString()
        }
        if (!TextUtils.isEmpty(repairStatus)){
            params["repairStatus"] = repairStatus
        }
        val call =  homePageApi.service.listRepairInfo(params)
        call.enqueue(object : BaseRequestCallBack<CommonResponse<PageNoAndSizeData<ListRepairInfo>>>("") {
            override fun dealWithError(message: String?) {
                toast(message)
                binding.swRefush.isEnabled = true
                // On failure pageNo is unchanged, so the next load-more asks for the same page
                // again.
                mAdapter.loadMoreFail()
            }

            override fun dealWithSuccess(result: Any?) {
                // A result of any other type is dropped without touching the adapter or the swipe
                // state.
                if (result !is CommonResponse<*>) {
                    return
                }
                val lis: List<ListRepairInfo> = (result.data as PageNoAndSizeData<ListRepairInfo>).records
                mAdapter.addData(lis)
                binding.swRefush.isRefreshing = false
                binding.swRefush.isEnabled = true
                if (lis.isNotEmpty()) {
                    hideEmpty()
                    pageNo++
                    mAdapter.loadMoreComplete()
                } else {
                    // An empty page marks the list as fully loaded, so the adapter shows its end
                    // state instead of asking for more.
                    mAdapter.loadMoreEnd()
                }
            }

            override fun tokenWithError(message: String?) {
                // A token failure shows a re-login message and opens LoginActivity; this activity
                // is not finished here.
                toast("登录状态异常请重新登录")
                startActivity(Intent(this@RepairRecordListActivity, LoginActivity::class.java))
            }

            override fun stopLoadingInEnd() {
                super.stopLoadingInEnd()
            }
        })
    }


    override fun doRecyle() {
        super.doRecyle()
        // Undoes the observer and bus registrations made in init and initControls.
        lifecycle.removeObserver(homePageApi)
        EventBus.getDefault().unregister(this)
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text = "报修记录"
    }

    override fun setListener() {
        super.setListener()

            // isDestroyOnDismiss(false) keeps the popup after dismissal, so every tap on llType
            // reuses the same dialog; an empty result restores the grey placeholder label, and
            // either way the list reloads from page 1.
            storeNameDialog = XPopup.Builder(this).isDestroyOnDismiss(false)
                .asCustom(
                    StoreNameScreenDialog(
                        this
                    ){
                        storeName = it
                        if (!TextUtils.isEmpty(it)){
                            binding.tvType.text = it
                            binding.tvType.setTextColor(resources.getColor(R.color.colorPrimary))
                        }else{
                            binding.tvType.text = "门店名称"
                            binding.tvType.setTextColor(resources.getColor(R.color.color_666666))

                        }

                        refushData()
                    })
        // Labels shown in the type popup in display order; the dispatch codes are assigned by name
        // in the callback below, not by position.
        val listType= mutableListOf<ChooseBean>()
        listType.add(ChooseBean("全部",false))
        listType.add(ChooseBean("维修单",false))
        listType.add(ChooseBean("巡检单",false))
        listType.add(ChooseBean("现场勘查",false))
        listType.add(ChooseBean("客户培训",false))
        listType.add(ChooseBean("电源布线",false))
        listType.add(ChooseBean("装机移机",false))
        listType.add(ChooseBean("药水包月",false))
        listType.add(ChooseBean("拆机",false))
        chooseDispatchTypeDialog  =  XPopup.Builder(this).enableDrag(true)
            .asCustom(
                SeleteFunctionDialog(
                    this,listType
                ) {
                    // Matches the chosen label to its dispatch code; 全部 clears the filter and
                    // restores the grey placeholder. A name with no branch leaves dispatchType
                    // unchanged but still reloads.
                    when(it.name){
                        "全部"->{
                            dispatchType = ""
                            binding.tvOriginatorId.text = "工单类型"
                            binding.tvOriginatorId.setTextColor(resources.getColor(R.color.color_666666))
                        }

                        "拆机"->{
                            dispatchType = "D07"
                            binding.tvOriginatorId.text = it.name
                            binding.tvOriginatorId.setTextColor(resources.getColor(R.color.colorPrimary))
                        }

                        "巡检单"->{
                            dispatchType = "D02"
                            binding.tvOriginatorId.text = it.name
                            binding.tvOriginatorId.setTextColor(resources.getColor(R.color.colorPrimary))
                        }
                        "维修单"->{
                            dispatchType = "D01"
                            binding.tvOriginatorId.text = it.name
                            binding.tvOriginatorId.setTextColor(resources.getColor(R.color.colorPrimary))
                        }
                        "客户培训"->{
                            dispatchType = "D04"
                            binding.tvOriginatorId.text = it.name
                            binding.tvOriginatorId.setTextColor(resources.getColor(R.color.colorPrimary))
                        }
                        "现场勘查"->{
                            dispatchType = "D03"
                            binding.tvOriginatorId.text = it.name
                            binding.tvOriginatorId.setTextColor(resources.getColor(R.color.colorPrimary))
                        }
                        "电源布线"->{

                            dispatchType = "D05"
                            binding.tvOriginatorId.text = it.name
                            binding.tvOriginatorId.setTextColor(resources.getColor(R.color.colorPrimary))

                        }
                        "药水包月"->{
                            dispatchType = "D08"
                            binding.tvOriginatorId.text = it.name
                            binding.tvOriginatorId.setTextColor(resources.getColor(R.color.colorPrimary))
                        }
                        "装机移机"->{
                            dispatchType = "D06"
                            binding.tvOriginatorId.text = it.name
                            binding.tvOriginatorId.setTextColor(resources.getColor(R.color.colorPrimary))

                        }

                    }
                    // Filter changes call refushData directly rather than onRefresh, so load-more
                    // is not switched off first and the spinner is not forced on.
                    refushData()
                })

        // Status labels for the status popup; like the type list, the keys are chosen by name in
        // the callback.
        val listStatus= mutableListOf<ChooseBean>()
        listStatus.add(ChooseBean("全部",false))
        listStatus.add(ChooseBean("待接单",false))
        listStatus.add(ChooseBean("已接单",false))
        listStatus.add(ChooseBean("已到店",false))
        listStatus.add(ChooseBean("已完成",false))
        listStatus.add(ChooseBean("已取消",false))
        chooseStatusDialog  =  XPopup.Builder(this).enableDrag(true)
            .asCustom(
                SeleteFunctionDialog(
                    this,listStatus
                ) {
                    // Maps the chosen label to the key sent as repairStatus, for example 已完成 to
                    // complete; 全部 clears it and resets tvDate to the grey placeholder.
                    when(it.name){
                        "全部"->{
                            repairStatus = ""
                            binding.tvDate.text = "工单状态"
                            binding.tvDate.setTextColor(resources.getColor(R.color.color_666666))
                        }

                        "已到店"->{
                            repairStatus = "signIn"
                            binding.tvDate.text = it.name
                            binding.tvDate.setTextColor(resources.getColor(R.color.colorPrimary))
                        }

                        "已取消"->{
                            repairStatus = "cancel"
                            binding.tvDate.text = it.name
                            binding.tvDate.setTextColor(resources.getColor(R.color.colorPrimary))
                        }
                        "已完成"->{
                            repairStatus = "complete"
                            binding.tvDate.text = it.name
                            binding.tvDate.setTextColor(resources.getColor(R.color.colorPrimary))
                        }
                        "已接单"->{
                            repairStatus = "pending"
                            binding.tvDate.text = it.name
                            binding.tvDate.setTextColor(resources.getColor(R.color.colorPrimary))
                        }
                        "待接单"->{

                            repairStatus = "new"
                            binding.tvDate.text = it.name
                            binding.tvDate.setTextColor(resources.getColor(R.color.colorPrimary))

                        }

                    }
                    refushData()
                })


        // throttleFirst passes the first click and drops further clicks for one second, and the
        // isShow check keeps an open popup from being shown a second time.
        RxView.clicks(binding.llType).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            if (!storeNameDialog.isShow)storeNameDialog.show()
        }
        RxView.clicks(binding.llPersion).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            if (!chooseDispatchTypeDialog.isShow)chooseDispatchTypeDialog.show()
        }
        RxView.clicks(binding.llDate).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            if (!chooseStatusDialog.isShow)chooseStatusDialog.show()
        }
    }

    override fun onLoad() {
        super.onLoad()
        // The first load uses the same path as a swipe, so the spinner shows while page 1 loads.
        onRefresh()
    }
    /**
     * Reloads page 1 with the current filters and replaces the adapter data, unlike
     * requestListRepair, which appends.
     */
    fun refushData(){
        val params: MutableMap<String, Any> = HashMap()
        params["pageNo"] = 1
        params["pageSize"] = pageSize
        if (!TextUtils.isEmpty(equipmentNo)) {
            params["equipmentNo"] = equipmentNo!!
        }
        if (!TextUtils.isEmpty(storeName)){
            params["storeName"] = storeName
        }
        if (!TextUtils.isEmpty(dispatchType)){
            params["dispatchType"] = dispatchType
        }
        if (!TextUtils.isEmpty(repairStatus)){
            params["repairStatus"] = repairStatus
        }
        val call =  homePageApi.service.listRepairInfo(params)
        call.enqueue(object : BaseRequestCallBack<CommonResponse<PageNoAndSizeData<ListRepairInfo>>>("") {
            override fun dealWithError(message: String?) {
                toast(message)
                binding.swRefush.isRefreshing = false
                binding.swRefush.isEnabled = true
                // Load-more is switched back on after a failure because onRefresh turned it off
                // before the call.
                mAdapter.setEnableLoadMore(true)
            }

            override fun dealWithSuccess(result: Any?) {
                if (result !is CommonResponse<*>) {
                    return
                }
                val lis: List<ListRepairInfo> = (result.data as PageNoAndSizeData<ListRepairInfo>).records
                mAdapter.setNewData(lis)
                // Page 1 is now on screen, so the next load-more asks for page 2, even when page 1
                // was empty.
                pageNo = 2
                binding.swRefush.isRefreshing = false
                binding.swRefush.isEnabled = true
                // An empty result shows the empty layout and does not touch load-more; after
                // onRefresh it therefore stays off until a later refresh returns records.
                if (lis == null || lis.isEmpty()) {
                    mAdapter.setEmptyView(R.layout.normal_empty_record_layout_rx)
                } else {
                    hideEmpty()
                    mAdapter.setEnableLoadMore(true)
                }
            }

            override fun tokenWithError(message: String?) {
                toast("登录状态异常请重新登录")
                startActivity(Intent(this@RepairRecordListActivity, LoginActivity::class.java))
            }

            override fun stopLoadingInEnd() {
                super.stopLoadingInEnd()
            }
        })

    }
    /**
     * Switches off load-more so no append runs while page 1 replaces the data; the refushData
     * callbacks switch it back on.
     */
    override fun onRefresh() {
        mAdapter.setEnableLoadMore(false)
        if (!binding.swRefush.isRefreshing) binding.swRefush.isRefreshing = true
        refushData()
    }
    /**
     * Set on each resume; onPause subtracts it from the current time to get the stay time.
     */
    private var mOpenTime: Long = 0

    /**
     * Page code sent with both the enter and the exit event.
     */
    private val pageCode="equipmentRepair"
    override fun onResume() {
        super.onResume()
        // 打开当前页面时，记录当前页的打开时间
        mOpenTime = System.currentTimeMillis()
        // 留给业务方的统计事件的调用方式
        AnalyticsManager.trackEvent(PointEventBean( "pageEnter",mOpenTime.toString(),pageCode,"",AnalyticsUserIdUtils.getUserId(this),"android"))
    }

    override fun onPause() {
        super.onPause()
        // 离开当前页面时，记录当前页面的停留时长
        val pageTime = (System.currentTimeMillis() - mOpenTime)
        // Example: resumed at 1000 ms and paused at 4500 ms gives a pageTime of 3500, sent as a
        // string; the exit timestamp is read again here, so it can differ slightly from the time
        // used for pageTime.
        AnalyticsManager.trackEvent(
            PointEventBean(
                "pageExit",
                System.currentTimeMillis().toString(),
                pageCode,
                pageTime.toString(),AnalyticsUserIdUtils.getUserId(this),"android"))
    }
}
