/*
 * Shows a paged list of messages with pull-to-refresh and load-more. Refresh always reloads the
 * first page and replaces the adapter's data, while load-more appends the page held in pageNum.
 * The two share pageNum, the adapter's load-more state and the SwipeRefreshLayout's enabled flag,
 * so that only one of them runs at a time. Tapping a row marks it read locally, reports that to
 * the server, and then opens a screen chosen by the record's type prefix.
 */
package com.solvivia.toclient.function.message

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.solvivia.toclient.R
import com.solvivia.toclient.databinding.ActivityMessageDetailNewBinding
import com.solvivia.toclient.function.base.BaseActivity
import com.solvivia.toclient.function.coupon.CouponListActivity
import com.solvivia.toclient.function.login.LoginActivity
import com.solvivia.toclient.function.manager.LoginManager
import com.solvivia.toclient.function.order.OrderDetailActivityNew
import com.solvivia.toclient.function.repair.RepairDetailActivity
import com.solvivia.toclient.http.bean.ListMessage
import com.solvivia.toclient.http.bean.Record
import com.solvivia.toclient.http.requestapi.Api
import com.solvivia.toclient.http.response.CommonResponse
import com.solvivia.toclient.http.retrofit.BaseRequestCallBack
import com.solvivia.toclient.http.retrofit.LifeCycleApi
import com.solvivia.toclient.ui.adapter.MessageDetailAdapter

/**
 * @Description 消息详情列表页
 */
class MessageDetailNewActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener {
    private lateinit var binding: ActivityMessageDetailNewBinding
    private lateinit var mAdapter : MessageDetailAdapter
    /**
     * Registered as a lifecycle observer in init and removed in doRecyle, so its calls follow this
     * activity's lifecycle.
     */
    private lateinit var homePageApi: LifeCycleApi<Api>
    //列表数据集合
    private lateinit var listData : List<Record>
    //列表页码
    private var pageNum = 1
    //每页大小
    private var pageSize = 10
    //是否系统消息 1：是 0：不是
    private var isSystem = 0
    //消息类型
    private var type = ""

    companion object {
        /**
         * init reads the "type" extra with !!, so this activity must be started through this
         * method or with that extra set, or init throws.
         */
        fun jump(mContext: Activity, type: String) {
            val intent = Intent(mContext, MessageDetailNewActivity::class.java)
            intent.putExtra("type", type)
            mContext.startActivity(intent)
        }
    }

    override fun setContent() {
        super.setContent()
        // binding is lateinit, so any method that reads it before this assignment throws
        // UninitializedPropertyAccessException.
        binding = ActivityMessageDetailNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()
        homePageApi = LifeCycleApi(Api::class.java)
        lifecycle.addObserver(homePageApi)
        type = intent.getStringExtra("type")!!
        mAdapter = MessageDetailAdapter(R.layout.item_message_detail)
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text = "系统通知"
        // Both list requests send isSystem, so setting it here makes every page request ask for
        // system messages.
        isSystem = 1
    }

    override fun setHeader() {
        super.setHeader()

    }

    override fun findControls() {
        super.findControls()
        initLoading()

    }

    override fun initControls() {
        super.initControls()
        binding.rvDetail.layoutManager = LinearLayoutManager(this)
        mAdapter.bindToRecyclerView(binding.rvDetail)
        mAdapter.setEnableLoadMore(true)
        mAdapter.setOnLoadMoreListener({
            // Swipe refresh is turned off while a page is loading, and listMessage turns it back
            // on after a successful response.
            binding.srl.isEnabled = false
            //执行上拉加载动作  listMessage
            listMessage(pageNum)
        }, binding.rvDetail)
        binding.srl.setOnRefreshListener(this)
        binding.srl.setColorSchemeResources(R.color.color_0A84FF)

        mAdapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.data[position] as Record
            //上报 标记已读
            if (!data.isRead){
                // The row is marked read and redrawn before the request is sent, so it shows as
                // read even if readOneMessge fails.
                data.isRead = true
                mAdapter.notifyDataSetChanged()
                readOneMessge(data.id)
            }
            //按消息类型前缀跳转页面
            if (data.type.startsWith("M")){
                //工单详情页
                val intent = Intent(this, RepairDetailActivity::class.java)
                intent.putExtra("orderId", data.source)
                startActivity(intent)
            }else if (data.type.startsWith("I")){
                //询价详情页
                OrderDetailActivityNew.Jump(this, data.source)
            }else if (data.type.startsWith("O")){
                //报价详情页
                com.solvivia.toclient.function.bill.jump2BillDetail(this,data.source)
            }else if (data.type == "C100"){
                //跳转领券中心
                CouponListActivity.jump(this)
            }
        }
    }

    override fun onLoad() {
        super.onLoad()
        // The first load goes through the same path as pull-to-refresh.
        onRefresh()
    }

    //刷新页面
    fun refushData(){
        showLoading()
        val userInfo = LoginManager.getInstance().getUserInfo(this)
        val requestInfo = HashMap<String, Any>()
        // This request sends the same fields as listMessage, always for page 1.
        requestInfo["userId"] = userInfo.id.toString()+""
        requestInfo["isSystem"] = isSystem
        requestInfo["pageNo"] = 1
        requestInfo["pageSize"] = pageSize
        homePageApi.service.listMessage(requestInfo).enqueue(object : BaseRequestCallBack<CommonResponse<ListMessage>>("") {
            override fun dealWithSuccess(result: Any) {
                if (result is CommonResponse<*>) {
                    val listMessage = result.data as ListMessage
                    // The list is replaced rather than appended, so a refresh drops every page
                    // loaded before it.
                    listData = listMessage.records
                    mAdapter.setNewData(listData)
                    binding.srl.isRefreshing = false
                    mAdapter.setEnableLoadMore(true)
                    if (listData.size > 0) {
                        hideEmpty()
                        // Page 1 is now loaded, so the next load-more asks for page 2.
                        pageNum = 2
                        mAdapter.loadMoreComplete()
                    }else{
                        showEmpty(R.drawable.empty_message, R.string.empty_message)
                        // An empty first page stops further load-more calls until the next refresh
                        // turns loading back on.
                        mAdapter.loadMoreEnd()
                    }
                }
            }

            override fun dealWithError(message: String) {
                toast(message)
                binding.srl.isRefreshing = false
                // Marks the load-more footer as failed so the adapter can retry the same pageNum,
                // which stays unchanged.
                mAdapter.loadMoreFail()
            }

            override fun stopLoadingInEnd() {
                super.stopLoadingInEnd()
                // Pairs with the showLoading call at the start of this request.
                stopLoading()
            }

            //此处处理token失效
            override fun tokenWithError(message: String?) {
                toast("登录状态异常请重新登录")
                // The login screen is started on top of this one, and this activity is not
                // finished.
                startActivity(Intent(this@MessageDetailNewActivity, LoginActivity::class.java))
            }

        })
    }

    /**
     * Appends page pageNo to the list. Example: after a refresh pageNum is 2, so this requests
     * page 2, and a non-empty result raises pageNum to 3.
     */
    fun listMessage(pageNo:Int){
        showLoading()
        val userInfo = LoginManager.getInstance().getUserInfo(this)
        val requestInfo = HashMap<String, Any>()
        requestInfo["userId"] = userInfo.id.toString()+""
        requestInfo["isSystem"] = isSystem
        requestInfo["pageNo"] = pageNo
        requestInfo["pageSize"] = pageSize
        homePageApi.service.listMessage(requestInfo).enqueue(object : BaseRequestCallBack<CommonResponse<ListMessage>>("") {
            override fun dealWithSuccess(result: Any) {
                if (result is CommonResponse<*>) {
                    val listMessage = result.data as ListMessage
                    listData = listMessage.records
                    // addData appends this page, unlike setNewData in refushData.
                    mAdapter.addData(listData)
                    binding.srl.isEnabled = true
                    //有数据
                    if (listData.size > 0) {
                        pageNum += 1
                        mAdapter.loadMoreComplete()
                        hideEmpty()
                    } else {
                        // An empty page means there is nothing more to load, and pageNum stays as
                        // it is.
                        mAdapter.loadMoreEnd()
                    }
                }
            }

            override fun dealWithError(message: String) {
                toast(message)
                // Swipe refresh stays disabled after a failed page load, because only the success
                // branch turns it back on.
                binding.srl.isRefreshing = false
                mAdapter.loadMoreFail()
            }

            override fun stopLoadingInEnd() {
                super.stopLoadingInEnd()
                stopLoading()
            }

            //此处处理token失效
            override fun tokenWithError(message: String?) {
                toast("登录状态异常请重新登录")
                startActivity(Intent(this@MessageDetailNewActivity, LoginActivity::class.java))
            }

        })
    }

    override fun onRefresh() {
        refreshData()
    }

    /**
     * 设置刷新条件
     */
    private fun refreshData() {
        // Load-more is switched off while page 1 reloads, so an append can't land in the middle of
        // the replacement; refushData turns it back on when the request succeeds.
        mAdapter.setEnableLoadMore(false)
        // The spinner is only set when it isn't already showing, which covers calls from onLoad
        // where no swipe started it.
        if (!binding.srl.isRefreshing) {
            binding.srl.isRefreshing = true
        }
        refushData()
    }

    //消息标记已读
    fun readOneMessge(id:Int){
        showLoading()
        // The success result is ignored, because the record was already flagged as read before
        // this call.
        homePageApi.service.readOneMessge(id).enqueue(object : BaseRequestCallBack<CommonResponse<Any>>("") {
            override fun dealWithSuccess(result: Any) {

            }

            override fun dealWithError(message: String) {
                toast(message)
            }

            override fun stopLoadingInEnd() {
                super.stopLoadingInEnd()
                stopLoading()
            }

            //此处处理token失效
            override fun tokenWithError(message: String?) {
                toast("登录状态异常请重新登录")
                startActivity(Intent(this@MessageDetailNewActivity, LoginActivity::class.java))
            }

        })
    }
    override fun doRecyle() {
        super.doRecyle()
        // Undoes the addObserver call made in init.
        lifecycle.removeObserver(homePageApi)
    }

}
