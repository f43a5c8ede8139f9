/*
 * Shows a paged, filterable list of repair work orders, refreshed by swipe, by filter changes or
 * by an EventBus event, and grown by the adapter's load-more. Every load builds the same query map
 * from the current filters (store name, order type, order status, equipment number). refushData
 * always asks for page 1 and replaces the list, while requestListRepair asks for pageNo and
 * appends to it. pageNo is the state shared by the two requests: a refresh resets it to 2, and
 * each non-empty appended page moves it forward by one. Page enter and exit events go to
 * AnalyticsManager from onResume and onPause.
 */
package com.solvivia.toclient.function.repair

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solvivia.toclient.R
import com.solvivia.toclient.databinding.FragmentRepairRecordListBinding
import com.solvivia.toclient.dialog.SeleteFunctionDialog
import com.solvivia.toclient.dialog.StoreNameScreenDialog
import com.solvivia.toclient.function.base.BaseFragment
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
 * Acts as the swipe-refresh listener itself, so a pull gesture lands in onRefresh.
 */
class RepairListFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener {
    /**
     * Rows asked for per request, sent by both the refresh and the load-more query.
     */
    private val pageSize = 20
    /**
     * The next page that load-more will request. It is only meaningful after a refresh has
     * succeeded and set it to 2.
     */
    private var pageNo = 1
    /**
     * Empty means no status filter: requests add repairStatus only when this is non-empty.
     */
    private var repairStatus = ""

    private var _binding: FragmentRepairRecordListBinding? = null
    /**
     * Sent as a filter only when non-empty. It is not assigned anywhere in this class.
     */
    private var equipmentNo: String? = null
    private var storeName: String = ""
    /**
     * Null or empty leaves the order type out of the query.
     */
    private var dispatchType: String? = null


    /**
     * Created in findControls. Because it is lateinit, reading it before then throws, so
     * initControls and setListener depend on findControls running first.
     */
    private lateinit var mAdapter: RepairRecordListAdapter
    private lateinit var homePageApi: LifeCycleApi<Api>
    private lateinit var storeNameDialog: BasePopupView
    private lateinit var chooseDispatchTypeDialog: BasePopupView
    private lateinit var chooseStatusDialog: BasePopupView

    /**
     * Time of the latest onResume in milliseconds, used by onPause to work out how long the page
     * was shown.
     */
    private var openTime: Long = 0
    private val pageCode = "equipmentRepair"


    override fun init(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is held in _binding and read through the non-null binding getter below.
        _binding = FragmentRepairRecordListBinding.inflate(inflater, container, false)
        homePageApi = LifeCycleApi(Api::class.java)
        // Registers the API holder as a lifecycle observer, and doRecyle removes it again.
        lifecycle.addObserver(homePageApi)
        // Registering here is paired with the unregister in doRecyle; otherwise
        // RefrushRecordListEvent would never reach onMessageEvent.
        EventBus.getDefault().register(this)
        val root: View = binding.root
        return root
    }

    override fun findControls(v: View) {
        initLoading(v)
        mAdapter = RepairRecordListAdapter()
    }

    override fun initControls() {
        super.initControls()
        binding.recy.layoutManager = LinearLayoutManager(mContext)
        binding.recy.adapter = mAdapter
        mAdapter.openLoadAnimation()
        mAdapter.setEnableLoadMore(true)
        // Load-more turns off swipe-refresh first, so a pull cannot start a page-1 reload while a
        // later page is on its way. Both requestListRepair callbacks turn it back on.
        mAdapter.setOnLoadMoreListener({
            binding.swRefush.isEnabled = false
            requestListRepair()

        }, binding.recy)
        // Opens the detail screen with the id of the tapped row, taken from the adapter's current
        // data.
        mAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                //跳转到详情页面
                RepairDetailActivity.jump(mContext, mAdapter.data[position].id)
            }
        })

        binding.swRefush.setOnRefreshListener(this)
        binding.swRefush.setColorSchemeResources(R.color.color_FF3499F9)
        binding.topBg.title.text = "设备维修"
    }

    override fun onPause() {
        super.onPause()
        //退出时间
        val currentTimeMillis = System.currentTimeMillis()
        // Time on screen since onResume. For example, a resume at 1000 ms and a pause at 4500 ms
        // give "3500" as the event's duration.
        val endTime = currentTimeMillis - openTime

        // The exit event carries the current time, the page code and the duration, all as strings.
        AnalyticsManager.trackEvent(
            PointEventBean(
                "pageExit",
                System.currentTimeMillis().toString(),
                pageCode,
                endTime.toString(),
                AnalyticsUserIdUtils.getUserId(mContext),
                "android"
            )
        )
    }

    override fun onResume() {
        super.onResume()
        //开始时间
        openTime = System.currentTimeMillis()
        //页面进入事件
        AnalyticsManager.trackEvent(
            PointEventBean(
                "pageEnter",
                openTime.toString(),
                pageCode,
                "",
                AnalyticsUserIdUtils.getUserId(mContext),
                "android"
            )
        )
    }

    override fun setListener(v: View?) {
        // Each filter popup is built once here and kept in a field, so the click handlers below
        // show the same instance every time.
        val builderType = XPopup.Builder(mContext)
            .isDestroyOnDismiss(false)
        // An empty store name puts the placeholder label back in grey and removes the storeName
        // filter. Either way the list reloads from page 1.
        storeNameDialog = builderType.asCustom(StoreNameScreenDialog(mContext) {
            storeName = it
            if (!TextUtils.isEmpty(it)) {
                binding.tvType.text = it
                binding.tvType.setTextColor(resources.getColor(R.color.colorPrimary))
            } else {
                binding.tvType.text = "门店名称"
                binding.tvType.setTextColor(resources.getColor(R.color.color_666666))
            }
            refushData()
        })

        val builderPersion = XPopup.Builder(mContext)
            .enableDrag(true)
        // The label strings in this list must match the when branches below exactly; a label with
        // no branch changes nothing and only reloads the list.
        val mChooses = ArrayList<ChooseBean>()
        mChooses.add(ChooseBean("全部", false))
        mChooses.add(ChooseBean("维修单", false))
        mChooses.add(ChooseBean("巡检单", false))
        mChooses.add(ChooseBean("现场勘查", false))
        mChooses.add(ChooseBean("客户培训", false))
        mChooses.add(ChooseBean("电源布线", false))
        mChooses.add(ChooseBean("装机移机", false))
        mChooses.add(ChooseBean("药水包月", false))
        mChooses.add(ChooseBean("拆机", false))
        mChooses.add(ChooseBean("换机", false))
        chooseDispatchTypeDialog =
            builderPersion.asCustom(SeleteFunctionDialog(mContext, mChooses) {

                // Turns the chosen label into the dispatchType code sent to the server and shows
                // the label in the primary colour. "全部" clears the filter and puts the placeholder
                // back in grey.
                when (it.name) {
                    "全部" -> {
                        dispatchType = ""
                        binding.tvOriginatorId.text = "工单类型"
                        binding.tvOriginatorId.setTextColor(resources.getColor(R.color.color_666666))
                    }

                    "维修单" -> {
                        dispatchType = "D01"
                        binding.tvOriginatorId.text = it.name
                        binding.tvOriginatorId.setTextColor(resources.getColor(R.color.colorPrimary))
                    }

                    "巡检单" -> {
                        dispatchType = "D02"
                        binding.tvOriginatorId.text = it.name
                        binding.tvOriginatorId.setTextColor(resources.getColor(R.color.colorPrimary))
                    }

                    "现场勘查" -> {
                        dispatchType = "D03"
                        binding.tvOriginatorId.text = it.name
                        binding.tvOriginatorId.setTextColor(resources.getColor(R.color.colorPrimary))
                    }

                    "客户培训" -> {
                        dispatchType = "D04"
                        binding.tvOriginatorId.text = it.name
                        binding.tvOriginatorId.setTextColor(resources.getColor(R.color.colorPrimary))
                    }

                    "电源布线" -> {
                        dispatchType = "D05"
                        binding.tvOriginatorId.text = it.name
                        binding.tvOriginatorId.setTextColor(resources.getColor(R.color.colorPrimary))
                    }

                    "装机移机" -> {
                        dispatchType = "D06"
                        binding.tvOriginatorId.text = it.name
                        binding.tvOriginatorId.setTextColor(resources.getColor(R.color.colorPrimary))
                    }

                    "拆机" -> {
                        dispatchType = "D07"
                        binding.tvOriginatorId.text = it.name
                        binding.tvOriginatorId.setTextColor(resources.getColor(R.color.colorPrimary))
                    }

                    "药水包月" -> {
                        dispatchType = "D08"
                        binding.tvOriginatorId.text = it.name
                        binding.tvOriginatorId.setTextColor(resources.getColor(R.color.colorPrimary))
                    }

                    "换机" -> {
                        dispatchType = "D10"
                        binding.tvOriginatorId.text = it.name
                        binding.tvOriginatorId.setTextColor(resources.getColor(R.color.colorPrimary))
                    }
                }


                // Any change of type starts again at page 1 with the new filter.
                refushData()
            })


        val builderStatus = XPopup.Builder(mContext)
            .enableDrag(true)
        val mChooseStatus = ArrayList<ChooseBean>()
        mChooseStatus.add(ChooseBean("全部", false))
        mChooseStatus.add(ChooseBean("待接单", false))
        mChooseStatus.add(ChooseBean("已接单", false))
        mChooseStatus.add(ChooseBean("已到店", false))
        mChooseStatus.add(ChooseBean("已完成", false))
        mChooseStatus.add(ChooseBean("已取消", false))
        chooseStatusDialog =
            builderStatus.asCustom(SeleteFunctionDialog(mContext, mChooseStatus) {

                // Turns the chosen label into the repairStatus value for the query. "全部" empties
                // it, so the status key is left out.
                when (it.name) {
                    "全部" -> {
                        repairStatus = ""
                        binding.tvDate.text = "工单状态"
                        binding.tvDate.setTextColor(resources.getColor(R.color.color_666666))
                    }

                    "待接单" -> {
                        repairStatus = "new"
                        binding.tvDate.text = it.name
                        binding.tvDate.setTextColor(resources.getColor(R.color.colorPrimary))
                    }

                    "已接单" -> {
                        repairStatus = "pending"
                        binding.tvDate.text = it.name
                        binding.tvDate.setTextColor(resources.getColor(R.color.colorPrimary))
                    }

                    "已到店" -> {
                        repairStatus = "signIn"
                        binding.tvDate.text = it.name
                        binding.tvDate.setTextColor(resources.getColor(R.color.colorPrimary))
                    }

                    "已完成" -> {
                        repairStatus = "complete"
                        binding.tvDate.text = it.name
                        binding.tvDate.setTextColor(resources.getColor(R.color.colorPrimary))
                    }

                    "已取消" -> {
                        repairStatus = "cancel"
                        binding.tvDate.text = it.name
                        binding.tvDate.setTextColor(resources.getColor(R.color.colorPrimary))
                    }

                }

                refushData()
            })

        // throttleFirst lets the first click through and ignores further clicks for one second;
        // the isShow check also stops a popup from being shown twice.
        RxView.clicks(binding.llType)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                if (!storeNameDialog.isShow) {
                    storeNameDialog.show()
                }
            }
        RxView.clicks(binding.llPersion)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                if (!chooseDispatchTypeDialog.isShow) {
                    chooseDispatchTypeDialog.show()
                }
            }
        RxView.clicks(binding.llDate)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                if (!chooseStatusDialog.isShow) {
                    chooseStatusDialog.show()
                }
            }

        // The back arrow finishes the host activity, not just this fragment. Its throttle window
        // is only 10 ms.
        RxView.clicks(binding.topBg.backArrow)
            .throttleFirst(10, TimeUnit.MILLISECONDS)
            .subscribe {
                activity?.finish()
            }


    }

    /**
     * Throws if it is read while _binding is null, so it is only usable after init has inflated
     * the layout.
     */
    private val binding get() = _binding!!
    /**
     * Undoes the lifecycle observer and the EventBus registration made in init.
     */
    override fun doRecyle() {

        super.doRecyle()
        lifecycle.removeObserver(homePageApi)
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread, so the handler can touch views directly, and reloads the list
     * whenever another screen posts this event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefrushRecordListEvent) {
        onRefresh()
    }

    /**
     * The fragment's load hook reuses the same path as a pull-to-refresh.
     */
    override fun onLoad() {
        super.onLoad()
        onRefresh()
    }

    /**
     * Reloads the first page with the current filters and replaces the adapter's data. It is the
     * common endpoint of pull-to-refresh, every filter change and the refresh event.
     */
    fun refushData() {
        val hashMap = HashMap<String, Any>()
        // Always page 1, whatever pageNo holds; pageNo is reset only after the response arrives.
        hashMap["pageNo"] = 1
        hashMap["pageSize"] = pageSize
        if (!TextUtils.isEmpty(equipmentNo)) {
            hashMap["equipmentNo"] = equipmentNo!!
        }
        if (!TextUtils.isEmpty(storeName)) {
            hashMap["storeName"] = storeName
        }
        if (!TextUtils.isEmpty(dispatchType)) {
            hashMap["dispatchType"] = dispatchType.toString()
        }
        if (!TextUtils.isEmpty(repairStatus)) {
            hashMap["repairStatus"] = repairStatus
        }
        val call = homePageApi.service.listRepairInfo(hashMap)
        call.enqueue(object : BaseRequestCallBack<CommonResponse<PageNoAndSizeData<ListRepairInfo>>>("") {
            override fun dealWithSuccess(result: Any?) {

                if (result is CommonResponse<*>) {
                    // The cast assumes the response data is a paged wrapper; records may be null.
                    val response = result.data as PageNoAndSizeData<ListRepairInfo>
                    val listRepairInfoList = response.records
                    mAdapter.setNewData(listRepairInfoList)
                    // Page 1 is now loaded, so the next load-more asks for page 2.
                    pageNo = 2
                    binding.swRefush.isRefreshing = false
                    binding.swRefush.isEnabled = true

                    // A null or empty first page shows the empty layout, and load-more stays off
                    // if onRefresh had disabled it. A page with rows hides the empty view and
                    // enables load-more again.
                    if (listRepairInfoList == null || listRepairInfoList.isEmpty()) {
                        mAdapter.setEmptyView(R.layout.normal_empty_record_layout_rx)
                    } else {
                        hideEmpty()
                        mAdapter.setEnableLoadMore(true)
                    }
                }

            }

            override fun stopLoadingInEnd() {
                super.stopLoadingInEnd()
            }

            // On failure the current list stays, and both swipe-refresh and load-more become
            // usable again.
            override fun dealWithError(message: String?) {
                toast(message)
                binding.swRefush.isRefreshing = false
                binding.swRefush.isEnabled = true
                mAdapter.setEnableLoadMore(true)
            }

            // An authentication failure shows a message and opens LoginActivity.
            override fun tokenWithError(message: String?) {
                toast("登录状态异常请重新登录")
                startActivity(Intent(mContext, LoginActivity::class.java))
            }
        })
    }


    /**
     * Load-more is turned off before page 1 is requested, so a scroll to the bottom cannot append
     * to a list that is about to be replaced.
     */
    override fun onRefresh() {
        mAdapter.setEnableLoadMore(false)
        if (binding.swRefush.isRefreshing) {
            binding.swRefush.isRefreshing = true
        }
        refushData()
    }

    /**
     * Appends the page at pageNo, using the same filters as refushData so the appended rows match
     * the list already shown.
     */
    private fun requestListRepair() {
        val hashMap = HashMap<String, Any>()
        hashMap["pageNo"] = pageNo
        hashMap["pageSize"] = pageSize
        if (!TextUtils.isEmpty(equipmentNo)) {
            hashMap["equipmentNo"] = equipmentNo!!
        }
        if (!TextUtils.isEmpty(storeName)) {
            hashMap["storeName"] = storeName
        }
        if (!TextUtils.isEmpty(dispatchType)) {
            hashMap["dispatchType"] = dispatchType.toString()
        }
        if (!TextUtils.isEmpty(repairStatus)) {
            hashMap["repairStatus"] = repairStatus
        }
        val call = homePageApi.service.listRepairInfo(hashMap)
        call.enqueue(object : BaseRequestCallBack<CommonResponse<PageNoAndSizeData<ListRepairInfo>>>("") {
            override fun dealWithSuccess(result: Any?) {

                if (result is CommonResponse<*>) {
                    val response = result.data as PageNoAndSizeData<ListRepairInfo>
                    // Null records are treated as an empty page, which ends load-more.
                    val listRepairInfoList = response.records ?: emptyList()
                    mAdapter.addData(listRepairInfoList)
                    binding.swRefush.isRefreshing = false
                    binding.swRefush.isEnabled = true
                    // Only a non-empty page moves pageNo forward. For example, after a refresh
                    // pageNo is 2; a page of 20 rows makes it 3; an empty page 3 then calls
                    // loadMoreEnd and pageNo stays at 3.
                    if (!listRepairInfoList.isEmpty()) {
                        hideEmpty()
                        pageNo += 1
                        mAdapter.loadMoreComplete()
                    } else {
                        mAdapter.loadMoreEnd()
                    }
                }

            }

            override fun stopLoadingInEnd() {
                super.stopLoadingInEnd()
            }

            // loadMoreFail leaves pageNo unchanged, so another load-more asks for the same page
            // again.
            override fun dealWithError(message: String?) {
                toast(message)
                binding.swRefush.isEnabled = true
                mAdapter.loadMoreFail()
            }

            override fun tokenWithError(message: String?) {
                toast("登录状态异常请重新登录")
                startActivity(Intent(mContext, LoginActivity::class.java))
            }
        })
    }

}
