/*
 * Shows a paged list of repair work-order records in a RecyclerView under a pull-to-refresh
 * layout, optionally filtered by a pay order number from the launch intent. A full refresh comes
 * from a pull, from onLoad or from a RefrushRecordListEvent. It asks for page 1, replaces the
 * adapter data and sets pageNo to 2. Scrolling to the end runs requestListRepair, which appends
 * the returned page and advances pageNo only when records came back. While one request runs, the
 * other gesture is switched off: refresh disables load more, load more disables the swipe layout,
 * and the callbacks turn them back on.
 */
package com.solvivia.toclient.function.repair

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solvivia.toclient.R
import com.solvivia.toclient.databinding.ActivityMallRepairListBinding
import com.solvivia.toclient.function.base.BaseActivity
import com.solvivia.toclient.function.login.LoginActivity
import com.solvivia.toclient.http.bean.ListRepairInfo
import com.solvivia.toclient.http.bean.PageNoAndSizeData
import com.solvivia.toclient.http.requestapi.Api
import com.solvivia.toclient.http.response.CommonResponse
import com.solvivia.toclient.http.retrofit.BaseRequestCallBack
import com.solvivia.toclient.http.retrofit.LifeCycleApi
import com.solvivia.toclient.rxbus.event.RefrushRecordListEvent
import com.solvivia.toclient.ui.adapter.RepairRecordListAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.HashMap

/**
 * Description 工单记录
 */
class MallRepairRecordListActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener {

    private lateinit var binding: ActivityMallRepairListBinding
    private lateinit var homePageApi: LifeCycleApi<Api>
    /**
     * Number of records asked for per request; both the refresh and the load-more request send it.
     */
    private val pageSize = 20
    /**
     * Empty means no filter, and the "payOrderNo" key is then left out of the request map.
     */
    private var payOrderNo = ""
    private lateinit var mAdapter: RepairRecordListAdapter

    companion object {

        /**
         * The value travels in the "order_code" extra, which init reads back into payOrderNo.
         */
        fun jumpWithPayOrderNo(mContext: Context, payOrderNo: String) {
            val intent = Intent(mContext, MallRepairRecordListActivity::class.java)
            intent.putExtra("order_code", payOrderNo)
            mContext.startActivity(intent)
        }
    }

    override fun setContent() {
        super.setContent()
        binding = ActivityMallRepairListBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()
        // A missing extra becomes an empty string, so both requests run unfiltered.
        payOrderNo = intent.getStringExtra("order_code") ?: ""
        homePageApi = LifeCycleApi(Api::class.java)
        // Ties the API wrapper to the activity lifecycle; doRecyle removes the observer again.
        lifecycle.addObserver(homePageApi)
        mAdapter = RepairRecordListAdapter()
    }

    //重新刷新数据事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefrushRecordListEvent) {
        onRefresh()
    }

    override fun findControls() {
        super.findControls()
        initLoading()
    }

    override fun initControls() {
        super.initControls()
        // Paired with the unregister in doRecyle; onMessageEvent receives events only while this
        // registration is in place.
        EventBus.getDefault().register(this)
        binding.recy.layoutManager = LinearLayoutManager(this)
        binding.recy.adapter = mAdapter
        mAdapter.openLoadAnimation()
        initLoading()
        mAdapter.setEnableLoadMore(true)
        // The swipe layout is disabled so a pull cannot start a page-1 reload while a later page
        // is loading; the success and error callbacks enable it again.
        mAdapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            binding.swRefush.isEnabled = false
            requestListRepair()
        }, binding.recy)
        // Opens the detail screen with the id of the tapped record from the adapter's current
        // data.
        mAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { _, _, position ->
            RepairDetailActivity.jump(this, mAdapter.data[position].id)
        }
        binding.swRefush.setOnRefreshListener(this)
        binding.swRefush.setColorSchemeResources(R.color.color_FF3499F9)
    }

    /**
     * Next page for load more. Refresh success sets it to 2, and each non-empty load-more page
     * adds 1, so after a refresh the requests go 2, 3, 4. An empty page leaves it unchanged.
     */
    private var pageNo = 1
    private fun requestListRepair() {
        //上拉加载
        var map = HashMap<String, Any>()
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        if (!TextUtils.isEmpty(payOrderNo)) {
            map["payOrderNo"] = payOrderNo
        }
        homePageApi.service.listRepairInfoForMall(map)
            .enqueue(object : BaseRequestCallBack<CommonResponse<PageNoAndSizeData<ListRepairInfo>>>("") {
                override fun dealWithSuccess(mData: Any?) {
                    if (mData is CommonResponse<*>) {
                        val data: PageNoAndSizeData<ListRepairInfo> =
                            mData.getData() as PageNoAndSizeData<ListRepairInfo>
                        val records: List<ListRepairInfo> = data.records
                        // Appends rather than replaces, so earlier pages stay on screen.
                        mAdapter.addData(records)
                        binding.swRefush.setRefreshing(false)
                        binding.swRefush.setEnabled(true)
                        //判断如果没有拿到数据了,则禁止上拉加载，显示已经全部加载完成
                        if (!records.isEmpty()) {
                            hideEmpty()
                            ++pageNo
                            mAdapter.loadMoreComplete()
                        } else {
                            mAdapter.loadMoreEnd()
                        }
                    }
                }

                override fun tokenWithError(mMsg: String) {
                    toast("登录状态异常请重新登录")
                    // On a token error the login screen is opened on top of this one.
                    startActivity(
                        Intent(this@MallRepairRecordListActivity, LoginActivity::class.java)
                    )
                }

                override fun dealWithError(mMsg: String) {
                    toast(mMsg)
                    binding.swRefush.setEnabled(true)
                    // Marks the load-more attempt as failed; pageNo is unchanged, so a retry asks
                    // for the same page again.
                    mAdapter.loadMoreFail()
                }

                override fun stopLoadingInEnd() {
                    super.stopLoadingInEnd()
                }
            })
    }

    override fun doRecyle() {
        super.doRecyle()
        lifecycle.removeObserver(homePageApi)
        EventBus.getDefault().unregister(this)
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text = "工单记录"
    }

    override fun setListener() {
        super.setListener()
    }

    override fun onLoad() {
        super.onLoad()
        onRefresh()
    }

    /**
     * Refresh path: always asks for page 1 with the same filter as load more, shows the loading
     * view and replaces the whole adapter content.
     */
    fun refushData() {
        var map = HashMap<String, Any>()
        map["pageNo"] = 1
        map["pageSize"] = pageSize
        if (!TextUtils.isEmpty(payOrderNo)) {
            map["payOrderNo"] = payOrderNo
        }
        showLoading()
        homePageApi.service.listRepairInfoForMall(map)
            .enqueue(object : BaseRequestCallBack<CommonResponse<PageNoAndSizeData<ListRepairInfo>>>("") {
                override fun dealWithSuccess(mData: Any?) {
                    if (mData is CommonResponse<*>) {
                        val data: PageNoAndSizeData<ListRepairInfo> =
                            mData.getData() as PageNoAndSizeData<ListRepairInfo>
                        val records = data.records
                        mAdapter.setNewData(records)
                        // Page 1 is now on screen, so the next load more asks for page 2, even
                        // when page 1 was empty.
                        pageNo = 2
                        binding.swRefush.setRefreshing(false)
                        binding.swRefush.setEnabled(true)
                        // A null or empty result shows the empty layout. Otherwise load more,
                        // which onRefresh switched off, is enabled again.
                        if (records == null || records.isEmpty()) {
                            mAdapter.setEmptyView(R.layout.item_rx_empty)
                        } else {
                            hideEmpty()
                            mAdapter.setEnableLoadMore(true)
                        }
                    }
                }

                override fun tokenWithError(mMsg: String) {
                    toast("登录状态异常请重新登录")
                    startActivity(
                        Intent(this@MallRepairRecordListActivity, LoginActivity::class.java)
                    )
                }

                override fun dealWithError(mMsg: String) {
                    toast(mMsg)
                    binding.swRefush.setRefreshing(false)
                    binding.swRefush.setEnabled(true)
                    // Load more is turned back on after a failed refresh, so paging can continue
                    // on the data already shown.
                    mAdapter.setEnableLoadMore(true)
                }

                override fun stopLoadingInEnd() {
                    super.stopLoadingInEnd()
                    // Hides the loading view that refushData showed before sending the request.
                    stopLoading()
                }
            })
    }

    /**
     * Shared entry for the pull gesture, onLoad and the refresh event. Load more is switched off
     * first so a page append cannot overlap the page-1 reload.
     */
    override fun onRefresh() {
        mAdapter.setEnableLoadMore(false)
        if (binding.swRefush.isRefreshing) {
            binding.swRefush.isRefreshing = true
        }
        refushData()
    }
}
