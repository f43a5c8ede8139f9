/*
 * Runs a search screen in one of three modes chosen by the "disPatchTypeStr" extra: goods ("3"),
 * mall orders ("1") or after-sale orders ("2"). findControls wires only the chosen mode's adapter,
 * refresh layout and list, plus a history list that onLoad fills from recordList. Submitting a
 * term from the keyboard or tapping a history entry stores it in searchText and calls that mode's
 * refush method. The refush method fetches page 1, swaps the history panel for the mode's result
 * container and sets the page counter to 2; the adapter's load-more listener then calls the
 * matching request method for the next page with the same searchText. Row buttons open detail,
 * payment, express, invoice and after-sale screens, and mallOrderCancel, confirmReceive and
 * refundForMall replace a row in place with the order the server returns.
 */
package com.solvivia.toclient.function.search

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.ajguan.library.EasyRefreshLayout
import com.ajguan.library.LoadModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solvivia.toclient.R
import com.solvivia.toclient.databinding.ActivitySearchBinding
import com.solvivia.toclient.dialog.ChooseSkuIdDialog
import com.solvivia.toclient.dialog.NoticeDialog
import com.solvivia.toclient.dialog.RefoundGoodsDialog
import com.solvivia.toclient.exception.KRetrofitException
import com.solvivia.toclient.function.base.BaseActivity
import com.solvivia.toclient.function.express.MallExpressActivity
import com.solvivia.toclient.function.invoice.InvoiceDetailV2Activity
import com.solvivia.toclient.function.login.LoginActivity
import com.solvivia.toclient.function.mall.BuyOrderDetailActivity
import com.solvivia.toclient.function.mall.GoodsDetailActivity
import com.solvivia.toclient.function.order.OrderServiceActivity
import com.solvivia.toclient.function.pay.PayGoodsBillActivity
import com.solvivia.toclient.function.refund.ChooseGoodsSalesActivity
import com.solvivia.toclient.function.refund.ExchangeDetailActivity
import com.solvivia.toclient.function.refund.RefoundDetailActivity
import com.solvivia.toclient.http.bean.ClickeAfterBean
import com.solvivia.toclient.http.requestapi.Api
import com.solvivia.toclient.http.response.CreGoodsBillBean
import com.solvivia.toclient.http.response.GoodsBean
import com.solvivia.toclient.http.response.GoodsDetailBean
import com.solvivia.toclient.http.response.GoodsListBean
import com.solvivia.toclient.http.response.MallGoodsSpuGoodList
import com.solvivia.toclient.http.response.MallGoodsSpuList
import com.solvivia.toclient.http.response.MallGoodsSpuListPayMethod
import com.solvivia.toclient.http.response.OrderBean
import com.solvivia.toclient.http.response.OrderListBean
import com.solvivia.toclient.http.retrofit.BaseAppEntity
import com.solvivia.toclient.http.retrofit.ExBaseObserver
import com.solvivia.toclient.http.retrofit.KRetrofitFactory
import com.solvivia.toclient.rxbus.event.RefrushMallOrderListEvent
import com.solvivia.toclient.ui.adapter.GoodsListAdapter
import com.solvivia.toclient.ui.adapter.OrderListAdapter
import com.solvivia.toclient.ui.adapter.SearchAdapter
import com.solvivia.toclient.ui.adapter.ServiceOrderListAdapter
import com.solvivia.toclient.ui.widgets.FlowLayoutManager
import com.solvivia.toclient.ui.widgets.SpacesItem5CountGirdDecoration
import com.solvivia.toclient.utils.ScreenUtils
import com.solvivia.toclient.utils.SystemUtils
import com.google.gson.Gson
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus

/**
 * Built on the BaseActivity hooks init, setContent, findControls, setListener and onLoad; binding
 * and disPatchTypeStr are lateinit and are assigned in init, so any hook that reads them before
 * init has run throws UninitializedPropertyAccessException.
 */
class SearchActivity : BaseActivity(){
    companion object {
        /**
         * Stores the mode under the same key that init reads back; a value other than "1", "2" or
         * "3" matches no branch in findControls, so no result list or adapter gets set up and
         * searching calls no refush method.
         */
        fun jump(mContext: Activity, disPatchTypeStr: String) {
            val intent = Intent(mContext, SearchActivity::class.java)
            intent.putExtra("disPatchTypeStr", disPatchTypeStr)
            mContext.startActivity(intent)
        }
    }

    private lateinit var binding: ActivitySearchBinding

    /**
     * Compared by value against the literals "1", "2" and "3" throughout, and also sent as-is to
     * recordList to choose which search history to load.
     */
    private lateinit var disPatchTypeStr: String  // 3:商城商品 1:商城订单  2.订单售后

    /**
     * binding.root comes from the inflate call in init, so this hook depends on init having
     * already run.
     */
    override fun setContent() {
        super.setContent()
        setContentView(binding.root)
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text = "搜索"
    }

    override fun init() {
        super.init()
        binding = ActivitySearchBinding.inflate(layoutInflater)
        // The !! throws NullPointerException when the extra is absent, so every launch has to put
        // "disPatchTypeStr" into the intent, as jump does.
        disPatchTypeStr = intent.getStringExtra("disPatchTypeStr")!!
    }

    override fun doRecyle() {
        super.doRecyle()
    }

    override fun findControls() {
        super.findControls()

        initLoading()

        //搜索结果
        if ("3"==disPatchTypeStr){
            // Goods mode only; mAdapter is assigned nowhere else, so refushGoddsData,
            // requestListData and the goods click handlers are only usable when the mode is "3".
            mAdapter = GoodsListAdapter(this)
            //设置adapter显示动画
            mAdapter.openLoadAnimation()
            //加载更多模式
            binding.easylayout.setLoadMoreModel(LoadModel.NONE)
            // With the layout's own load-more model set to NONE, onLoadMore is left empty; paging
            // instead comes from the adapter's RequestLoadMoreListener registered below, and this
            // event handles only pull-to-refresh.
            binding.easylayout.addEasyEvent(object : EasyRefreshLayout.EasyEvent {
                override fun onLoadMore() {
                }

                //下拉刷新
                override fun onRefreshing() {
                    // Load-more is switched off while the first page reloads, so a page request
                    // cannot interleave with the reset; refushGoddsData turns it back on only when
                    // the new first page has records.
                    mAdapter.setEnableLoadMore(false)
                    //改变加载状态
                    refushGoddsData()
                }
            })
            //打开加载更多功能
            mAdapter.setEnableLoadMore(true)
            // The adapter fires this when rvGoods scrolls to its footer; pull-to-refresh stays
            // disabled until requestListData re-enables the layout in onSuccess, onFailure or
            // onCodeError.
            mAdapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
                //防止多次调用
                binding.easylayout.setEnabled(false)
                //加载数据
                requestListData()
            }, binding.rvGoods)

            // Two vertical columns of staggered height; the decoration spacing is 12 dp converted
            // to pixels for this screen's density.
            binding.rvGoods.layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
            binding.rvGoods.addItemDecoration(SpacesItem5CountGirdDecoration(ScreenUtils.dp2px(this, 12f)))
            binding.rvGoods.adapter = mAdapter

            // position indexes the adapter's current data, which includes rows appended by
            // load-more, so the tapped bean is the one shown.
            mAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                //点击条目进入购物详情
                val bean = mAdapter.data[position]
                GoodsDetailActivity.jump(this, bean.id)
            }

            mAdapter.setClick(object : GoodsListAdapter.BtnClick{
                override fun itemAddClick(mItemData: GoodsBean) {
                    // The add button does not add anything directly; it fetches the goods detail
                    // so the SKU chooser dialog can be shown.
                    getProductDetail(mItemData.id)
                }
            })
        }else if ("1"==disPatchTypeStr){
            // Mall-order mode repeats the goods pattern on a linear list with its own refresh
            // layout, adapter and page counter, pageNoOrder.
            mOrderAdapter = OrderListAdapter(this)
            mOrderAdapter.openLoadAnimation()
            binding.easylayoutOrder.setLoadMoreModel(LoadModel.NONE)
            binding.easylayoutOrder.addEasyEvent(object : EasyRefreshLayout.EasyEvent {
                override fun onLoadMore() {
                }
                //下拉刷新
                override fun onRefreshing() {
                    mOrderAdapter.setEnableLoadMore(false)
                    //改变加载状态
                    refushOrderData()
                }
            })
            //打开加载更多功能
            mOrderAdapter.setEnableLoadMore(true)
            mOrderAdapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
                //防止多次调用
                binding.easylayoutOrder.setEnabled(false)
                //加载数据
                requestOrderListData()
            }, binding.rvOrder)
            binding.rvOrder.layoutManager =  LinearLayoutManager(this)
            binding.rvOrder.adapter = mOrderAdapter

            mOrderAdapter.onItemClickListener =  BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                //点击条目进入购物订单详情
                val bean = mOrderAdapter.data[position]
                // The detail screen is opened by payOrderNo rather than by row position.
                BuyOrderDetailActivity.jump(this,bean.payOrderNo)
            }

            //订单点击事件
            mOrderAdapter.setClick(object : OrderListAdapter.BtnClick{
                override fun itemCancelClick(mItemData: OrderBean,position: Int) {
                    // A fresh confirmation dialog is built per tap and destroyed on dismiss; its
                    // listener is handed this activity, the order and its row position.
                    XPopup.Builder(this@SearchActivity)
                        .isDestroyOnDismiss(true)
                        .asCustom(NoticeDialog(
                            this@SearchActivity,
                            "要取消订单吗",
                            SearchActivityCancelOrderListener(this@SearchActivity, mItemData, position),
                            "确认"))
                        .show()
                }

                override fun itemPayClick(mItemData: OrderBean) {
                    // Only the coupon, order and total amounts plus payOrderNo go to the payment
                    // screen, serialized to a JSON string with Gson.
                    var bean = CreGoodsBillBean(mItemData.couponAmount,mItemData.orderAmount,mItemData.payOrderNo,mItemData.totalAmount)
                    PayGoodsBillActivity.jump(this@SearchActivity, Gson().toJson(bean))
                }

                override fun itemGetGoodsClick(mItemData: OrderBean,position: Int) {
                    // Same confirmation pattern as cancel, with a separate listener class that
                    // also receives the order and its position.
                    XPopup.Builder(this@SearchActivity)
                        .isDestroyOnDismiss(true)
                        .asCustom(NoticeDialog(
                            this@SearchActivity,
                            "确认收货",
                            SearchActivityConfirmReceiptListener(this@SearchActivity, mItemData, position),
                            "确认"))
                        .show()
                }

                override fun itemShowExpressClick(mItemData: OrderBean) {
                    MallExpressActivity.jump(this@SearchActivity,mItemData.payOrderNo)
                }

                override fun itemShowInvoiceClick(mItemData: OrderBean) {
                    // TextUtils.isEmpty treats null and "" alike; a non-empty id goes through
                    // toInt, which throws NumberFormatException if the text is not a whole number.
                    if (!TextUtils.isEmpty(mItemData.invoiceId)) {
                        InvoiceDetailV2Activity.jump(this@SearchActivity,mItemData.invoiceId.toInt())
                    }else{
                        toast("未获取到发票id")
                    }
                }

                override fun itemReturnGoodsClick(mItemData: OrderBean) {
                    // Opens the order service screen keyed by payOrderNo.
                    OrderServiceActivity.jump(this@SearchActivity,mItemData.payOrderNo)
                }

                override fun itemRefoundGoodsClick(mItemData: OrderBean,position: Int) {
                    //去退货/退款
                    clickAfter(mItemData.payOrderNo,position)
                }

            })
        }else if ("2"==disPatchTypeStr){
            // After-sale mode uses the same refresh and paging pattern with pageNoServiceOrder;
            // its BtnClick has no refund handler.
            mServiceOrderAdapter = ServiceOrderListAdapter(this)
            mServiceOrderAdapter.openLoadAnimation()
            binding.easylayoutServiceOrder.setLoadMoreModel(LoadModel.NONE)
            binding.easylayoutServiceOrder.addEasyEvent(object : EasyRefreshLayout.EasyEvent {
                override fun onLoadMore() {
                }

                //下拉刷新
                override fun onRefreshing() {
                    mServiceOrderAdapter.setEnableLoadMore(false)
                    //改变加载状态
                    refushServiceOrderData()
                }
            })
            //打开加载更多功能
            mServiceOrderAdapter.setEnableLoadMore(true)
            mServiceOrderAdapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
                //防止多次调用
                binding.easylayoutServiceOrder.setEnabled(false)
                //加载数据
                requestServiceListData()
            }, binding.rvServiceOrder)
            binding.rvServiceOrder.layoutManager =  LinearLayoutManager(this)
            binding.rvServiceOrder.adapter = mServiceOrderAdapter

            mServiceOrderAdapter.onItemClickListener =  BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                //点击条目进入退货退款详情
                val bean = mServiceOrderAdapter.data[position]
                // serviceType "2" opens the refund detail; any other value, including null, opens
                // the exchange detail.
                if ("2"== bean.serviceType){
                    RefoundDetailActivity.jump(this,bean.payOrderNo,bean.id)
                }else{
                    ExchangeDetailActivity.jump(this,bean.payOrderNo,bean.id)
                }
            }

            //订单点击事件
            mServiceOrderAdapter.setClick(object : ServiceOrderListAdapter.BtnClick{
                // Uses its own cancel and receipt listener classes, distinct from the mall-order
                // ones, but passes the same three arguments.
                override fun itemCancelClick(mItemData: OrderBean,position: Int) {
                    XPopup.Builder(this@SearchActivity)
                        .isDestroyOnDismiss(true)
                        .asCustom(NoticeDialog(
                            this@SearchActivity,
                            "要取消订单吗",
                            SearchActivityServiceCancelOrderListener(this@SearchActivity, mItemData, position),
                            "确认"))
                        .show()
                }

                override fun itemPayClick(mItemData: OrderBean) {
                    var bean = CreGoodsBillBean(mItemData.couponAmount,mItemData.orderAmount,mItemData.payOrderNo,mItemData.totalAmount)
                    PayGoodsBillActivity.jump(this@SearchActivity, Gson().toJson(bean))
                }

                override fun itemGetGoodsClick(mItemData: OrderBean,position: Int) {
                    XPopup.Builder(this@SearchActivity)
                        .isDestroyOnDismiss(true)
                        .asCustom(NoticeDialog(
                            this@SearchActivity,
                            "确认收货",
                            SearchActivityServiceConfirmReceiptListener(this@SearchActivity, mItemData, position),
                            "确认"))
                        .show()
                }

                override fun itemShowExpressClick(mItemData: OrderBean) {
                    MallExpressActivity.jump(this@SearchActivity,mItemData.payOrderNo)
                }

                override fun itemShowInvoiceClick(mItemData: OrderBean) {
                    if (!TextUtils.isEmpty(mItemData.invoiceId)) {
                        InvoiceDetailV2Activity.jump(this@SearchActivity,mItemData.invoiceId.toInt())
                    }else{
                        toast("未获取到发票id")
                    }
                }

                override fun itemReturnGoodsClick(mItemData: OrderBean) {
                    OrderServiceActivity.jump(this@SearchActivity,mItemData.payOrderNo)
                }
            })
        }

        //搜索历史列表
        binding.rvHistory.layoutManager = FlowLayoutManager()
        // Same 12 dp spacing as the goods grid; FlowLayoutManager lays the history terms out in
        // wrapping rows.
        binding.rvHistory.addItemDecoration(SpacesItem5CountGirdDecoration(ScreenUtils.dp2px(this, 12f)))
        mDataAdapter = SearchAdapter()
        // A history tap works like a new search in the current mode.
        mDataAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            var m = mDataAdapter.data[position]

            // searchText must be set before refreshing, because every refush and request method
            // reads searchText and never the edit box.
            searchText = m
            // Keeps the box in step with the query actually sent, so later editing starts from the
            // chosen term.
            binding.etSearch.setText(m)

            if ("1"==disPatchTypeStr){
                //订单
                refushOrderData()
            }else if ("2"==disPatchTypeStr){
                //售后订单
                refushServiceOrderData()
            }else if ("3"==disPatchTypeStr){
                //商品
                refushGoddsData()
            }
        }
        // bindToRecyclerView also assigns the adapter to rvHistory, so no separate adapter
        // assignment is needed.
        mDataAdapter.bindToRecyclerView(binding.rvHistory)

    }

    override fun setListener() {
        super.setListener()

        // throttleFirst keeps only the first click in each one-second window, so a double tap
        // calls finish only once.
        RxView.clicks(binding.topBg.backArrow)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                finish()
            }

        // The search runs on IME_ACTION_NONE or IME_ACTION_SEARCH; any other action skips it.
        binding.etSearch.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_NONE
                || actionId == EditorInfo.IME_ACTION_SEARCH
            ) {
                SystemUtils.hideInputmethod(binding.etSearch)
                // Trimming drops surrounding spaces, e.g. "  shoes " is sent as "shoes"; an empty
                // result is still sent as the title.
                searchText = binding.etSearch.text.toString().trim()

                if ("1"==disPatchTypeStr){
                    //订单
                    refushOrderData()
                }else if ("2"==disPatchTypeStr){
                    //售后订单
                    refushServiceOrderData()
                }else if ("3"==disPatchTypeStr){
                    //商品
                    refushGoddsData()
                }

            }
            // Returning true for every action consumes it, including actions that did not trigger
            // a search.
            true
        })
    }

    override fun onLoad() {
        super.onLoad()

        // Loads the search history for the current mode once the screen is set up.
        detailConfirmReceive()
    }

    /**
     * Goods paging state: pageSize is sent with every goods request, and pageNo holds the next
     * page that load-more will ask for.
     */
    private val pageSize = 10
    private var pageNo = 1
    /**
     * Shared by all three modes' requests and only changed by a keyboard submit or a history tap;
     * before either, it is the empty string.
     */
    private var searchText =""
    private lateinit var mAdapter: GoodsListAdapter
    private lateinit var mDataAdapter: SearchAdapter

    /**
     * Resets the goods results to page 1 for the current searchText, whatever pageNo currently
     * holds.
     */
    fun refushGoddsData() {
        val map = hashMapOf<String, Any>()
        map["pageNo"] = 1
        map["pageSize"] = pageSize
        map["productType"] = ""
        map["title"] = searchText
        // A service instance is created on every call rather than kept in a field.
        val service = KRetrofitFactory.createService(Api::class.java)
        service.goodsList(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<GoodsListBean>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                // hideLoading is overridden so that whenever the observer calls it, the
                // pull-to-refresh spinner also stops along with the loading view.
                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                    //停止刷新
                    binding.easylayout.setRefreshing(false)
                    binding.easylayout.refreshComplete()
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                // Shows a toast and opens LoginActivity; this screen is not finished, so it stays
                // on the back stack.
                override fun onExpireLogin() {
                    //失效 重新登录
                    toast("登录状态异常，请重新登录")
                    startActivity(Intent(this@SearchActivity, LoginActivity::class.java))
                }

                override fun onSuccess(t: BaseAppEntity<GoodsListBean>) {
                    // setNewData replaces every row, so results from an earlier query are dropped
                    // rather than merged.
                    mAdapter.setNewData(t.data.records)
                    // Page 1 has just been loaded, so the next load-more request must ask for page
                    // 2.
                    pageNo = 2
                    //处理空布局
                    if (t.data.records.isNullOrEmpty()) {
                        mAdapter.emptyView = View.inflate(this@SearchActivity, R.layout.item_rx_empty, null)
                    } else {
                        mAdapter.setEnableLoadMore(true)
                    }

                    // The results are shown only after a successful response; a failure or error
                    // code leaves the history panel visible.
                    binding.ccSearch.visibility = View.GONE
                    binding.ccGoods.visibility = View.VISIBLE
                    binding.ccOrder.visibility = View.GONE
                    binding.ccServiceOrder.visibility = View.GONE

                    SystemUtils.hideInputmethod(binding.etSearch)
                }

                override fun onCodeError(t: BaseAppEntity<GoodsListBean>) {
                    toast(t.message)
                }

                // The code this observer reports as an expired login; the list requests use "401",
                // while the detail and action requests in this class use "2".
                override fun getExpireLoginCode(): String = "401"

            })

    }

    /**
     * Fetches the next goods page using pageNo. For example, with 23 matches and pageSize 10: the
     * refresh loads 10 and sets pageNo to 2, page 2 adds 10 (pageNo 3), page 3 adds 3 (pageNo 4),
     * and page 4 returns none, which ends loading.
     */
    private fun requestListData() {
        val map = hashMapOf<String, Any>()
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        map["productType"] = ""
        map["title"] = searchText

        val service = KRetrofitFactory.createService(Api::class.java)
        service.goodsList(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<GoodsListBean>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                    // pageNo is left unchanged on failure, so a retry asks for the same page
                    // again, and pull-to-refresh is re-enabled.
                    binding.easylayout.isEnabled = true
                    mAdapter.loadMoreFail()
                }

                override fun onExpireLogin() {
                    //失效 重新登录
                    toast("登录状态异常，请重新登录")
                    startActivity(Intent(this@SearchActivity, LoginActivity::class.java))
                }

                override fun onSuccess(t: BaseAppEntity<GoodsListBean>) {
                    binding.easylayout.isEnabled = true
                    // The page counter advances even when the page comes back empty; after
                    // loadMoreEnd the adapter stops asking for more, so the extra increment is
                    // never used.
                    pageNo++
                    mAdapter.addData(t.data.records)
                    // A short but non-empty page still counts as complete, so the end of the list
                    // is only detected by one more request that returns no records.
                    if (t.data.records.isNotEmpty()) {
                        mAdapter.loadMoreComplete()
                    } else {
                        mAdapter.loadMoreEnd()
                    }
                }

                override fun onCodeError(t: BaseAppEntity<GoodsListBean>) {
                    toast(t.message)
                    binding.easylayout.isEnabled = true
                    mAdapter.loadMoreFail()
                }

                override fun getExpireLoginCode() = "401"
            })
    }

    //获取商品规格信息
    private fun getProductDetail(goodsId: Int) {
        // Fetches the detail for one goods id only to build the SKU chooser; nothing in the list
        // changes.
        KRetrofitFactory.createService(Api::class.java)
            .getGoodsDetailRx(goodsId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<GoodsDetailBean>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onSuccess(t: BaseAppEntity<GoodsDetailBean>) {
                    //弹出选择规格框
                    val dialog = ChooseSkuIdDialog(
                        this@SearchActivity,
                        SearchActivitySkuChoiceListener(),
                        t.data.mallGoodsSpuList?.mallGoodsSpuListOut,
                        t.data.mallGoodsSpuGoodList?.mallGoodsSpuListOut,
                        t.data.mallGoodsSpuListPayMethod?.mallGoodsSpuListOut,
                        t.data.showCouponButton
                    )
                    // Dragging is disabled so the chooser cannot be swiped away; it is not
                    // destroyed on dismiss.
                    XPopup.Builder(this@SearchActivity)
                        .isDestroyOnDismiss(false)
                        .enableDrag(false)
                        .asCustom(dialog).show()
                }

                override fun onCodeError(loginDataBaseAppEntity: BaseAppEntity<GoodsDetailBean>) {
                    toast(loginDataBaseAppEntity.message)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                // Unlike the list calls, this handler opens LoginActivity without a toast.
                override fun onExpireLogin() {
                    startActivity(Intent(this@SearchActivity, LoginActivity::class.java))
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })
    }

    //售后订单列表
    private val pageSizeServiceOrder = 10
    private var pageNoServiceOrder = 1
    private lateinit var mServiceOrderAdapter: ServiceOrderListAdapter
    /**
     * Resets the after-sale results to page 1 for searchText; the status field is sent as an empty
     * string.
     */
    fun refushServiceOrderData() {
        val map = hashMapOf<String, Any>()
        map["pageNo"] = 1
        map["pageSize"] = pageSizeServiceOrder
        map["status"] = ""
        map["title"] = searchText
        val service = KRetrofitFactory.createService(Api::class.java)
        service.afterList(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<OrderListBean>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                    //停止刷新
                    binding.easylayoutServiceOrder.setRefreshing(false)
                    binding.easylayoutServiceOrder.refreshComplete()
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    //失效 重新登录
                    toast("登录状态异常，请重新登录")
                    startActivity(Intent(this@SearchActivity, LoginActivity::class.java))
                }

                override fun onSuccess(t: BaseAppEntity<OrderListBean>) {
                    mServiceOrderAdapter.setNewData(t.data.records)
                    // Page 1 is in place, so the next load-more asks for page 2.
                    pageNoServiceOrder = 2
                    //处理空布局
                    if (t.data.records.isNullOrEmpty()) {
                        mServiceOrderAdapter.emptyView = View.inflate(this@SearchActivity, R.layout.item_rx_empty, null)
                    } else {
                        mServiceOrderAdapter.setEnableLoadMore(true)
                    }

                    binding.ccSearch.visibility = View.GONE
                    binding.ccGoods.visibility = View.GONE
                    // Only the after-sale container is made visible; the other three are hidden.
                    binding.ccServiceOrder.visibility = View.VISIBLE
                    binding.ccOrder.visibility = View.GONE

                    SystemUtils.hideInputmethod(binding.etSearch)
                }

                override fun onCodeError(t: BaseAppEntity<OrderListBean>) {
                    toast(t.message)
                }

                override fun getExpireLoginCode(): String = "401"

            })
    }

    /**
     * Fetches the next after-sale page with pageNoServiceOrder; unlike the goods version, it shows
     * no loading view, so only the adapter footer shows progress.
     */
    private fun requestServiceListData() {
        val map = hashMapOf<String, Any>()
        map["pageNo"] = pageNoServiceOrder
        map["pageSize"] = pageSizeServiceOrder
        map["status"] = ""
        map["title"] = searchText

        val service = KRetrofitFactory.createService(Api::class.java)
        service.afterList(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<OrderListBean>>() {
                override fun onStart() {
                    super.onStart()
                }

                override fun hideLoading() {
                    super.hideLoading()
                }

                // The counter is left unchanged on failure, so a retry asks for the same page, and
                // pull-to-refresh is re-enabled.
                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                    binding.easylayoutServiceOrder.isEnabled = true
                    mServiceOrderAdapter.loadMoreFail()
                }

                override fun onExpireLogin() {
                    //失效 重新登录
                    toast("登录状态异常，请重新登录")
                    startActivity(Intent(this@SearchActivity, LoginActivity::class.java))
                }

                override fun onSuccess(t: BaseAppEntity<OrderListBean>) {
                    binding.easylayoutServiceOrder.isEnabled = true
                    // Incremented even for an empty page, which ends loading through loadMoreEnd.
                    pageNoServiceOrder++
                    mServiceOrderAdapter.addData(t.data.records)
                    if (t.data.records.isNotEmpty()) {
                        mServiceOrderAdapter.loadMoreComplete()
                    } else {
                        mServiceOrderAdapter.loadMoreEnd()
                    }
                }

                override fun onCodeError(t: BaseAppEntity<OrderListBean>) {
                    toast(t.message)
                    binding.easylayoutServiceOrder.isEnabled = true
                    mServiceOrderAdapter.loadMoreFail()
                }

                override fun getExpireLoginCode() = "401"
            })
    }

    //订单列表
    private val pageSizeOrder = 10
    private var pageNoOrder = 1
    private lateinit var mOrderAdapter: OrderListAdapter
    /**
     * Resets the mall-order results to page 1 for searchText, sending statusShow as an empty
     * string.
     */
    fun refushOrderData() {
        val map = hashMapOf<String, Any>()
        map["pageNo"] = 1
        map["pageSize"] = pageSizeOrder
        map["statusShow"] = ""
        map["title"] = searchText
        val service = KRetrofitFactory.createService(Api::class.java)
        service.orderList(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<OrderListBean>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                    //停止刷新
                    binding.easylayoutOrder.setRefreshing(false)
                    binding.easylayoutOrder.refreshComplete()
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    //失效 重新登录
                    toast("登录状态异常，请重新登录")
                    startActivity(Intent(this@SearchActivity, LoginActivity::class.java))
                }

                override fun onSuccess(t: BaseAppEntity<OrderListBean>) {
                    mOrderAdapter.setNewData(t.data.records)
                    // The next load-more asks for page 2.
                    pageNoOrder = 2
                    //处理空布局
                    if (t.data.records.isNullOrEmpty()) {
                        mOrderAdapter.emptyView = View.inflate(this@SearchActivity, R.layout.item_rx_empty, null)
                    } else {
                        mOrderAdapter.setEnableLoadMore(true)
                    }

                    binding.ccSearch.visibility = View.GONE
                    binding.ccGoods.visibility = View.GONE
                    binding.ccServiceOrder.visibility = View.GONE
                    // Only the order container is made visible.
                    binding.ccOrder.visibility = View.VISIBLE

                    SystemUtils.hideInputmethod(binding.etSearch)
                }

                override fun onCodeError(t: BaseAppEntity<OrderListBean>) {
                    toast(t.message)
                }

                override fun getExpireLoginCode(): String = "401"

            })
    }

    /**
     * Fetches the next mall-order page with pageNoOrder; as in the after-sale version, no loading
     * view is shown, only the adapter footer.
     */
    private fun requestOrderListData() {
        val map = hashMapOf<String, Any>()
        map["pageNo"] = pageNoOrder
        map["pageSize"] = pageSizeOrder
        map["statusShow"] = ""
        map["title"] = searchText

        val service = KRetrofitFactory.createService(Api::class.java)
        service.orderList(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<OrderListBean>>() {
                override fun onStart() {
                    super.onStart()
                }

                override fun hideLoading() {
                    super.hideLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                    // On failure the counter stays, so the same page is retried, and
                    // pull-to-refresh is re-enabled.
                    binding.easylayoutOrder.isEnabled = true
                    mOrderAdapter.loadMoreFail()
                }

                override fun onExpireLogin() {
                    //失效 重新登录
                    toast("登录状态异常，请重新登录")
                    startActivity(Intent(this@SearchActivity, LoginActivity::class.java))
                }

                override fun onSuccess(t: BaseAppEntity<OrderListBean>) {
                    binding.easylayoutOrder.isEnabled = true
                    // Advances after every success; an empty page triggers loadMoreEnd below.
                    pageNoOrder++
                    mOrderAdapter.addData(t.data.records)
                    if (t.data.records.isNotEmpty()) {
                        mOrderAdapter.loadMoreComplete()
                    } else {
                        mOrderAdapter.loadMoreEnd()
                    }
                }

                override fun onCodeError(t: BaseAppEntity<OrderListBean>) {
                    toast(t.message)
                    binding.easylayoutOrder.isEnabled = true
                    mOrderAdapter.loadMoreFail()
                }

                override fun getExpireLoginCode() = "401"
            })
    }

    /**
     * Cancels one mall order and writes the returned OrderBean back into mOrderAdapter at
     * position, so the row's status updates without reloading the list. position must still index
     * the adapter's data when the response arrives.
     */
    fun mallOrderCancel(payOrderNo: String,position: Int) {
        KRetrofitFactory.createService(Api::class.java)
            .listCancelOrder(payOrderNo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<OrderBean>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onSuccess(t: BaseAppEntity<OrderBean>) {
                    // A success without data keeps the old row and shows a fixed message instead
                    // of the server's message.
                    if (t.data!=null){
                        mOrderAdapter.setData(position,t.data)
                        toast(t.message)
                    }else{
                        toast("mallOrderCancel返回数据为空")
                    }
                }

                override fun onCodeError(loginDataBaseAppEntity: BaseAppEntity<OrderBean>) {
                    toast(loginDataBaseAppEntity.message)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    startActivity(Intent(this@SearchActivity, LoginActivity::class.java))
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })
    }

    /**
     * Confirms receipt of one order and replaces the row at position with the returned order,
     * following the same pattern as mallOrderCancel.
     */
    fun confirmReceive(payOrderNo: String,position: Int) {
        KRetrofitFactory.createService(Api::class.java)
            .confirmReceive(payOrderNo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<OrderBean>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onSuccess(t: BaseAppEntity<OrderBean>) {
                    // A success without data leaves the row unchanged.
                    if (t.data!=null){
                        mOrderAdapter.setData(position,t.data)
                        toast(t.message)
                    }else{
                        toast("confirmReceive返回数据为空")
                    }
                }

                override fun onCodeError(loginDataBaseAppEntity: BaseAppEntity<OrderBean>) {
                    toast(loginDataBaseAppEntity.message)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    startActivity(Intent(this@SearchActivity, LoginActivity::class.java))
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })
    }

    //搜索历史
    private fun detailConfirmReceive() {
        var service = KRetrofitFactory.createService(Api::class.java)
        service.recordList(disPatchTypeStr)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<String>>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onSuccess(t: BaseAppEntity<List<String>>) {
                    // setNewData replaces the history wholesale with the server's list.
                    mDataAdapter.setNewData(t.data)
                }

                override fun onCodeError(loginDataBaseAppEntity: BaseAppEntity<List<String>>) {
                    toast(loginDataBaseAppEntity.message)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    startActivity(Intent(this@SearchActivity, LoginActivity::class.java))
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })
    }

    //申请售后
    private fun clickAfter(payOrderNo: String,position: Int) {
        KRetrofitFactory.createService(Api::class.java)
            .clickAfter(payOrderNo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<ClickeAfterBean>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onSuccess(t: BaseAppEntity<ClickeAfterBean>) {
                    // speFlag true shows a refund dialog whose confirm calls refundForMall with
                    // the same order and row; false opens the goods selection screen with
                    // payOrderNo and the whole response as JSON.
                    if (t.data.speFlag){
                        XPopup.Builder(this@SearchActivity).asCustom(
                            RefoundGoodsDialog(this@SearchActivity,
                                RefoundGoodsDialog.ClickListenerInterface {
                                    //指定支持退货的
                                    refundForMall(payOrderNo,position)
                                })).show()
                    }else{
                        ChooseGoodsSalesActivity.jump(this@SearchActivity, t.data.payOrderNo,Gson().toJson(t.data))
                    }
                }

                override fun onCodeError(loginDataBaseAppEntity: BaseAppEntity<ClickeAfterBean>) {
                    toast(loginDataBaseAppEntity.message)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    startActivity(Intent(this@SearchActivity, LoginActivity::class.java))
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })
    }

    //退货退款(/refundForMall)
    private fun refundForMall(payOrderNo: String,position: Int) {
        KRetrofitFactory.createService(Api::class.java)
            .refundForMall(payOrderNo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<OrderBean>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onSuccess(t: BaseAppEntity<OrderBean>) {
                    // A null data payload leaves the row unchanged and shows a fixed message.
                    if (t.data!=null){
                        mOrderAdapter.setData(position,t.data)
                        toast(t.message)
                    }else{
                        toast("confirmReceive返回数据为空")
                    }

                    // Posted after every success, whether or not data came back, so EventBus
                    // subscribers elsewhere can reload their mall order lists.
                    EventBus.getDefault().post(RefrushMallOrderListEvent())
                }

                override fun onCodeError(loginDataBaseAppEntity: BaseAppEntity<OrderBean>) {
                    toast(loginDataBaseAppEntity.message)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                // An expired login only opens LoginActivity; the row and the event are left
                // untouched.
                override fun onExpireLogin() {
                    startActivity(Intent(this@SearchActivity, LoginActivity::class.java))
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })
    }
}
