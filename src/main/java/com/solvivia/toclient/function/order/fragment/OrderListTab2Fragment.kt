/*
 * Shows a pull-to-refresh, paged list of orders requested with statusShow "1" and optional time
 * filters, and runs per-order actions from the list's buttons. refushData always fetches page 1,
 * replaces the adapter data and sets pageNo to 2. requestListData fetches pageNo when the list
 * scrolls to its end and appends the result, so the two share pageNo, pageSize and the three
 * filter fields. Reloads are triggered by onResume, by pull-to-refresh and by two EventBus events,
 * which are registered in initControls and unregistered in doRecyle. Cancel, confirm receipt and
 * refund call the API behind a loading indicator and, on success, remove the row at the clicked
 * position.
 */
package com.solvivia.toclient.function.order.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.ajguan.library.EasyRefreshLayout
import com.ajguan.library.LoadModel
import com.solvivia.toclient.R
import com.solvivia.toclient.databinding.FragmentOrderListTab0Binding
import com.solvivia.toclient.dialog.NoticeDialog
import com.solvivia.toclient.dialog.RefoundGoodsDialog
import com.solvivia.toclient.exception.KRetrofitException
import com.solvivia.toclient.function.base.BaseFragment
import com.solvivia.toclient.function.express.MallExpressActivity
import com.solvivia.toclient.function.invoice.InvoiceDetailV2Activity
import com.solvivia.toclient.function.login.LoginActivity
import com.solvivia.toclient.function.mall.BuyOrderDetailActivity
import com.solvivia.toclient.function.order.OrderServiceActivity
import com.solvivia.toclient.function.pay.PayGoodsBillActivity
import com.solvivia.toclient.function.refund.ChooseGoodsSalesActivity
import com.solvivia.toclient.http.bean.ClickeAfterBean
import com.solvivia.toclient.http.requestapi.Api
import com.solvivia.toclient.http.response.CreGoodsBillBean
import com.solvivia.toclient.http.response.OrderBean
import com.solvivia.toclient.http.response.OrderListBean
import com.solvivia.toclient.http.retrofit.BaseAppEntity
import com.solvivia.toclient.http.retrofit.ExBaseObserver
import com.solvivia.toclient.http.retrofit.KRetrofitFactory
import com.solvivia.toclient.rxbus.event.OrderListScreenEvent
import com.solvivia.toclient.rxbus.event.RefrushMallOrderListEvent
import com.solvivia.toclient.ui.adapter.OrderListAdapter
import com.google.gson.Gson
import com.lxj.xpopup.XPopup

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrderListTab2Fragment : BaseFragment() {

    /**
     * Backing field for the view binding. It is set in init and read through binding, which throws
     * if used before init has run.
     */
    private var _binding: FragmentOrderListTab0Binding? = null

    private val binding get() = _binding!!

    override fun init(layoutInflater: LayoutInflater?, view: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates without attaching to the parent and returns the root as the fragment's view.
        _binding = FragmentOrderListTab0Binding.inflate(layoutInflater!!, view, false)
        return binding.root
    }

    /**
     * Created in initControls. Because it is lateinit, any reload or callback that reaches it
     * before then throws.
     */
    private lateinit var mAdapter: OrderListAdapter

    /**
     * Filter values copied from OrderListScreenEvent. An empty string means the filter is left out
     * of the request map.
     */
    private var timeType: String=""
    private var startDate: String=""
    private var endDate: String=""

    //设置请求参数
    private val pageSize = 10
    /**
     * Next page that requestListData asks for. refushData sets it to 2 after loading page 1, and
     * each successful load-more adds one, so 2 becomes 3 after the first appended page.
     */
    private var pageNo = 1

    override fun doRecyle() {
        super.doRecyle()
        // Matches the register call in initControls, so events stop reaching this fragment.
        EventBus.getDefault().unregister(this)
    }

    override fun setListener(view: View?) {
        initLoading(view)
    }

    override fun findControls(view: View?) {
    }

    override fun onResume() {
        super.onResume()
        // Every resume reloads page 1 with the current filters, including on return from any
        // screen opened below.
        refushData()
    }

    /**
     * Stores the new filters and reloads from page 1. For example, an event with an empty timeType
     * and both dates set sends only startDate and endDate. It is delivered on the main thread, so
     * it can touch the adapter directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(t: OrderListScreenEvent) {
        timeType = t.timeType
        startDate = t.startDate
        endDate = t.endDate

        refushData()
    }

    /**
     * refundForMall in this class also posts this event, so a successful refund reloads the list
     * after the row has been removed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(t: RefrushMallOrderListEvent) {
        refushData()
    }

    override fun initControls() {

        // Registration happens here rather than in onResume; doRecyle holds the matching
        // unregister.
        EventBus.getDefault().register(this)

        mAdapter =
            OrderListAdapter(mContext)

        mAdapter.openLoadAnimation()

        // The layout's own load-more is off. Paging is driven by the adapter's load-more listener
        // below, which is why onLoadMore is empty.
        binding.easylayout.setLoadMoreModel(LoadModel.NONE)


        binding.easylayout.addEasyEvent(object : EasyRefreshLayout.EasyEvent {
            override fun onRefreshing() {
                // Stops the adapter from starting a page append while page 1 is reloading.
                // refushData turns load-more back on only when the reloaded page has records.
                mAdapter.setEnableLoadMore(false)

                refushData()
            }

            override fun onLoadMore() {
            }
        })

        mAdapter.setEnableLoadMore(true)

        mAdapter.setOnLoadMoreListener({
            // Pull-to-refresh stays off while a page is loading. It is re-enabled when
            // requestListData succeeds or fails.
            binding.easylayout.isEnabled = false
            //加载更多
            requestListData()
        }, binding.rvLease)

        binding.rvLease.layoutManager = LinearLayoutManager(mContext)
        binding.rvLease.adapter = mAdapter

        // Opens the order detail for the tapped row by its payOrderNo.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            var itemData = mAdapter.data[position]
            BuyOrderDetailActivity.jump(mContext, itemData.payOrderNo)
        }

        // Each button callback receives the row's OrderBean. The callbacks that can remove a row
        // also receive its adapter position.
        mAdapter.setClick(object : OrderListAdapter.BtnClick {
            override fun itemCancelClick(mItemData: OrderBean,position: Int) {

                // Cancellation goes through a confirm dialog whose listener receives this
                // fragment, the order and its row position. mallOrderCancel is internal, so code
                // outside this class in the module can call it.
                XPopup.Builder(mContext).isDestroyOnDismiss(true)
                    .asCustom(
                        NoticeDialog(mContext,"要取消订单吗", OrderListTab2FragmentCancelOrderListener(this@OrderListTab2Fragment, mItemData,position), "确认")
                    )
                    .show()
            }

            override fun itemPayClick(mItemData: OrderBean) {
                // Copies the order's coupon, order and total amounts and its payOrderNo into
                // CreGoodsBillBean, then hands that to the payment screen as a JSON string.
                var bean = CreGoodsBillBean( mItemData.couponAmount, mItemData.orderAmount,  mItemData.payOrderNo,  mItemData.totalAmount)

                PayGoodsBillActivity.jump(mContext, Gson().toJson(bean))

            }

            override fun itemGetGoodsClick(mItemData: OrderBean,position: Int) {
                // Follows the same dialog pattern as cancel. confirmReceive is internal as well
                // and removes the row on success.
                XPopup.Builder(mContext).isDestroyOnDismiss(true)
                    .asCustom(
                        NoticeDialog(mContext,"确认收货", OrderListTab2FragmentConfirmReceiptListener(this@OrderListTab2Fragment, mItemData,position), "确认")
                    )
                    .show()
            }

            override fun itemShowExpressClick(mItemData: OrderBean) {
                MallExpressActivity.jump(mContext, mItemData.payOrderNo)
            }

            override fun itemShowInvoiceClick(mItemData: OrderBean) {
                // An empty invoiceId shows a toast instead of opening the invoice screen. A
                // non-empty one is converted with toInt before the jump.
                if(!TextUtils.isEmpty(mItemData.invoiceId)){
                    InvoiceDetailV2Activity.jump(mContext, mItemData.invoiceId.toInt())
                } else {
                    toast("未获取到发票id")
                }
            }

            override fun itemReturnGoodsClick(mItemData: OrderBean) {
                OrderServiceActivity.jump(mContext,mItemData.payOrderNo)
            }

            override fun itemRefoundGoodsClick(mItemData: OrderBean,position: Int) {
                // The after-sale flow starts with a server check in clickAfter, which chooses
                // between a refund dialog and the goods-selection screen.
                clickAfter(mItemData.payOrderNo,position)
            }
        })
    }

    /**
     * Always requests page 1, whatever pageNo holds, then replaces the adapter data and resets
     * paging. It is called from onResume, pull-to-refresh and both event handlers.
     */
    fun refushData() {

        var map: HashMap<String, Any> =
            HashMap()
        map["pageNo"] = 1
        map["pageSize"] = pageSize
        // Uses the same status and filters as requestListData, so appended pages continue the same
        // query.
        map["statusShow"] = "1"
        if(!TextUtils.isEmpty(timeType)) map["timeType"] = timeType
        if(!TextUtils.isEmpty(startDate)) map["startDate"] = startDate
        if(!TextUtils.isEmpty(endDate)) map["endDate"] = endDate

        // Requests run on the io scheduler and results come back on the main thread, so the
        // observer methods can update views and the adapter.
        KRetrofitFactory.createService(Api::class.java)
            .orderList(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                ExBaseObserver<BaseAppEntity<OrderListBean>>() {
                override fun onStart() {
                    super.onStart()
                    // Unlike the load-more request, a reload shows the loading indicator.
                    showLoading()
                }

                // Stops the loading indicator and ends the pull-to-refresh animation, using both
                // refresh-state calls.
                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                    binding.easylayout.isRefreshing = false
                    binding.easylayout.refreshComplete()
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                // The list requests return "401" from getExpireLoginCode, then show a toast and
                // open LoginActivity. The order actions return "2" and open LoginActivity without
                // a toast.
                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    startActivity(Intent(mContext, LoginActivity::class.java))
                }

                override fun onSuccess(t: BaseAppEntity<OrderListBean>) {
                    // Replaces rather than appends. Setting pageNo to 2 makes the next load-more
                    // ask for the second page. When records is null or empty, the empty layout is
                    // shown and load-more keeps its current state, which after a pull-to-refresh
                    // is disabled.
                    mAdapter.setNewData(t.data.records)
                    pageNo = 2
                    if (t.data.records.isNullOrEmpty()) {
                        mAdapter.emptyView = View.inflate(mContext, R.layout.item_rx_empty, null)
                    } else {
                        mAdapter.setEnableLoadMore(true)
                    }
                }

                override fun onCodeError(t: BaseAppEntity<OrderListBean>) {
                    toast(t.message)
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }

            })
    }

    //加载更多
    private fun requestListData() {
        var map: HashMap<String, Any> =
            HashMap()
        // Reads the shared pageNo. Only a successful response advances it, so after a failure the
        // next attempt asks for the same page.
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        map["statusShow"] = "1"
        if(!TextUtils.isEmpty(timeType)) map["timeType"] = timeType
        if(!TextUtils.isEmpty(startDate)) map["startDate"] = startDate
        if(!TextUtils.isEmpty(endDate)) map["endDate"] = endDate

        KRetrofitFactory.createService(Api::class.java)
            .orderList(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                ExBaseObserver<BaseAppEntity<OrderListBean>>() {
                // Neither hook shows a loading indicator or changes the refresh state; both only
                // call super.
                override fun onStart() {
                    super.onStart()
                }

                override fun hideLoading() {
                    super.hideLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    binding.easylayout.isEnabled = true
                    // Turns pull-to-refresh back on and marks the load-more as failed for this
                    // page.
                    mAdapter.loadMoreFail()
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    binding.easylayout.isEnabled = true
                    mAdapter.loadMoreFail()
                    toast("登录状态异常，请重新登录")
                    startActivity(Intent(mContext, LoginActivity::class.java))
                }

                override fun onSuccess(t: BaseAppEntity<OrderListBean>) {
                    // Pull-to-refresh is disabled when a load-more starts, so a refresh cannot
                    // replace the data while a page is being appended. It is re-enabled here on
                    // success and in each failure callback.
                    binding.easylayout.isEnabled = true
                    // Incremented before the records are checked, so an empty page still advances
                    // it. loadMoreEnd then ends paging, while a non-empty page marks the load as
                    // complete.
                    pageNo++

                    mAdapter.addData(t.data.records)

                    if (t.data.records.isNotEmpty()) {
                        mAdapter.loadMoreComplete()
                    } else {
                        mAdapter.loadMoreEnd()
                    }
                }

                override fun onCodeError(t: BaseAppEntity<OrderListBean>) {
                    binding.easylayout.isEnabled = true
                    mAdapter.loadMoreFail()
                    toast(t.message)
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }

            })


    }

    //取消订单
    internal fun mallOrderCancel(payOrderNo: String,position: Int){
        // Shows the loading indicator for the call. On success it removes the row at the position
        // captured when the button was clicked, not a row looked up by payOrderNo, and then shows
        // the server's message.
        KRetrofitFactory.createService(Api::class.java)
            .listCancelOrder(payOrderNo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                ExBaseObserver<BaseAppEntity<OrderBean>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onSuccess(t: BaseAppEntity<OrderBean>) {

                    mAdapter.remove(position)

                    toast(t.message)

                }

                override fun onCodeError(loginDataBaseAppEntity: BaseAppEntity<OrderBean>) {
                    toast(loginDataBaseAppEntity.message)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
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

    //确认收货
    internal fun confirmReceive(payOrderNo: String,position: Int){
        // Same as mallOrderCancel except for the endpoint: loading indicator, removal of the row
        // by position, and the server message on success.
        KRetrofitFactory.createService(Api::class.java)
            .confirmReceive(payOrderNo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                ExBaseObserver<BaseAppEntity<OrderBean>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onSuccess(t: BaseAppEntity<OrderBean>) {

                    mAdapter.remove(position)

                    toast(t.message)

                }

                override fun onCodeError(loginDataBaseAppEntity: BaseAppEntity<OrderBean>) {
                    toast(loginDataBaseAppEntity.message)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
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
     * Asks the server how the after-sale request for this order should go on. No row is removed
     * here, whatever the answer.
     */
    private fun clickAfter(payOrderNo: String,position: Int){
        KRetrofitFactory.createService(Api::class.java)
            .clickAfter(payOrderNo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                ExBaseObserver<BaseAppEntity<ClickeAfterBean>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onSuccess(t: BaseAppEntity<ClickeAfterBean>) {
                    // When speFlag is true, a RefoundGoodsDialog is shown whose confirm callback
                    // calls refundForMall with the same order and position. When it is false, the
                    // goods-selection screen receives the payOrderNo from the response, not the
                    // argument, plus the whole response as JSON.
                    if(t.data.speFlag){
                        XPopup.Builder(mContext).asCustom(
                            RefoundGoodsDialog(mContext) {
                                refundForMall(payOrderNo,position)
                            }
                        ).show()
                    } else {
                        //传一个支付信息
                        ChooseGoodsSalesActivity.jump(mContext,t.data.payOrderNo,Gson().toJson(t.data))
                    }
                }

                override fun onCodeError(loginDataBaseAppEntity: BaseAppEntity<ClickeAfterBean>) {
                    toast(loginDataBaseAppEntity.message)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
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

    //退货退款
    private fun refundForMall(payOrderNo: String,position: Int){
        KRetrofitFactory.createService(Api::class.java)
            .refundForMall(payOrderNo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                ExBaseObserver<BaseAppEntity<OrderBean>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onSuccess(t: BaseAppEntity<OrderBean>) {

                    // When data is null, the row stays and a fixed toast is shown instead of the
                    // server message.
                    if (t.data != null) {
                        mAdapter.remove(position)

                        toast(t.message)
                    } else {
                        toast("refundForMall返回数据为空")
                    }

                    // Posted whether or not data was null. This fragment also subscribes to it, so
                    // it reloads page 1 right after.
                    EventBus.getDefault().post(RefrushMallOrderListEvent())
                }

                override fun onCodeError(loginDataBaseAppEntity: BaseAppEntity<OrderBean>) {
                    toast(loginDataBaseAppEntity.message)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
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
