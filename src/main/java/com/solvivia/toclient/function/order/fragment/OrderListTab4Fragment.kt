/*
 * Shows one tab of mall orders as a paged list: every request sends statusShow "3", plus any time
 * filters that arrived through OrderListScreenEvent. refushData loads page 1 and sets pageNo to 2,
 * and requestListData appends the page at pageNo and then increments it. Pull-to-refresh and the
 * adapter's load-more each switch the other off while they run. Row buttons either open screens,
 * or run cancel, confirm-receipt and after-sale requests that change the row in place. EventBus is
 * registered in initControls and unregistered in doRecyle, so refresh events are handled only
 * between those two calls.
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

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrderListTab4Fragment : BaseFragment() {
    /**
     * Nullable backing field for the view binding; it is set in init.
     */
    private var _binding: FragmentOrderListTab0Binding? = null
    /**
     * Throws NullPointerException if it is read before init has assigned _binding.
     */
    private val binding get() = _binding!!
    private lateinit var mAdapter: OrderListAdapter
    /**
     * Filter values copied from the last OrderListScreenEvent; an empty string means the filter is
     * left out of the request map.
     */
    private var timeType = ""
    private var startDate = ""
    private var endDate = ""
    private val pageSize = 10
    /**
     * Next page for load-more to request. Refresh sets it to 2 because page 1 is already shown,
     * and each load-more that succeeds adds one to it.
     */
    private var pageNo = 1
    override fun init(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the caller attaches the returned root. The !! throws if
        // the inflater is null.
        _binding = FragmentOrderListTab0Binding.inflate(inflater!!,container,false)
        return binding.root
    }

    override fun findControls(v: View?) {
    }

    override fun doRecyle() {
        super.doRecyle()
        // Balances the register call in initControls so the bus stops delivering events to this
        // fragment.
        EventBus.getDefault().unregister(this)
    }
    override fun setListener(v: View?) {
        initLoading(v)
    }

    override fun onResume() {
        super.onResume()
        // Reloads from page 1 each time the fragment comes back, which drops any pages that
        // load-more appended.
        refushData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(t: OrderListScreenEvent) {
        // Stores the new filters first, so that refushData and later load-more calls both build
        // their maps with them.
        timeType = t.timeType
        startDate = t.startDate
        endDate = t.endDate
        refushData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(t: RefrushMallOrderListEvent) {
        // This event is also posted by refundForMall in this class, so a refund here ends in a
        // reload here too.
        refushData()
    }

    override fun initControls() {
        // Registration must come before any event can be delivered; doRecyle undoes it.
        EventBus.getDefault().register(this)
        mAdapter = OrderListAdapter(mContext)
        mAdapter.openLoadAnimation()
        // Turns off the refresh layout's own load-more, because paging is done by the adapter's
        // load-more listener below.
        binding.easylayout.loadMoreModel = LoadModel.NONE
        binding.easylayout.addEasyEvent(object : EasyRefreshLayout.EasyEvent {
            override fun onRefreshing() {
                // Load-more is switched off during a pull-to-refresh, and refushData's onSuccess
                // switches it back on only when page 1 has records.
                mAdapter.setEnableLoadMore(false)
                refushData()
            }

            override fun onLoadMore() {

            }
        })
        mAdapter.setEnableLoadMore(true)
        mAdapter.setOnLoadMoreListener(
            {
                // 加载更多期间禁用下拉刷新
                binding.easylayout.isEnabled = false
                requestListData()
            }, binding.rvLease
        )
        binding.rvLease.layoutManager = LinearLayoutManager(mContext)
        binding.rvLease.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = mAdapter.data[position]
            BuyOrderDetailActivity.jump(mContext, bean.payOrderNo)
        }
        mAdapter.setClick(object : OrderListAdapter.BtnClick {
            override fun itemCancelClick(mItemData: OrderBean, position: Int) {
                XPopup.Builder(mContext).isDestroyOnDismiss(true)
                    .asCustom(
                        NoticeDialog(
                            mContext,
                            "要取消订单吗",
                            OrderListTab4FragmentCancelOrderListener(this@OrderListTab4Fragment,mItemData,position),
                            "确认"
                        )
                    ).show()
            }

            override fun itemPayClick(mItemData: OrderBean) {
                // Builds the payment bill from the order's coupon, order and total amounts and its
                // payOrderNo, and hands it to the pay screen as a JSON string.
                val bean = CreGoodsBillBean(mItemData.couponAmount,mItemData.orderAmount,mItemData.payOrderNo,mItemData.totalAmount)
                PayGoodsBillActivity.jump(mContext,Gson().toJson(bean))
            }

            override fun itemGetGoodsClick(mItemData: OrderBean, position: Int) {
                XPopup.Builder(mContext).isDestroyOnDismiss(true)
                    .asCustom(
                        NoticeDialog(
                            mContext,
                            "确认收货",
                            OrderListTab4FragmentConfirmReceiptListener(this@OrderListTab4Fragment, mItemData, position),
                            "确认"
                        )
                    ).show()
            }

            override fun itemShowExpressClick(mItemData: OrderBean) {
                MallExpressActivity.jump(mContext,mItemData.payOrderNo)
            }

            override fun itemShowInvoiceClick(mItemData: OrderBean) {
                // TextUtils.isEmpty is true for null or a zero-length id, and only that case
                // reaches the toast. toInt() throws NumberFormatException for an id that is not a
                // whole number.
                if (!TextUtils.isEmpty(mItemData.invoiceId)){
                    InvoiceDetailV2Activity.jump(mContext, mItemData.invoiceId.toInt())
                }else{
                    toast("未获取到发票id")
                }
            }

            override fun itemReturnGoodsClick(mItemData: OrderBean) {
                OrderServiceActivity.jump(mContext,mItemData.payOrderNo)
            }

            override fun itemRefoundGoodsClick(mItemData: OrderBean, position: Int) {
                // clickAfter asks the server which after-sale path applies before anything opens.
                clickAfter(mItemData.payOrderNo,position)
            }
        })
    }

    /**
     * Loads page 1 with the current filters and replaces the whole list.
     */
    fun refushData(){
        val map = HashMap<String,Any>()
        map["pageNo"] = 1
        map["pageSize"] = pageSize
        // Every request in this class sends this fixed statusShow value; requestListData sends the
        // same one.
        map["statusShow"] = "3"
        // Filters are added only when they hold a value, so the request carries just the filters
        // that are set.
        if (!TextUtils.isEmpty(timeType)){
            map["timeType"] = timeType
        }
        if (!TextUtils.isEmpty(startDate)){
            map["startDate"] = startDate
        }
        if (!TextUtils.isEmpty(endDate)){
            map["endDate"] = endDate
        }
        // The request runs on the io scheduler, and the callbacks run on the main thread, where
        // touching views and the adapter is allowed.
        KRetrofitFactory.createService(Api::class.java)
            .orderList(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                ExBaseObserver<BaseAppEntity<OrderListBean>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                // Besides the base behaviour, this stops the page loader and clears the
                // pull-to-refresh spinner, so both indicators close together.
                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                    binding.easylayout.refreshing = false
                    binding.easylayout.refreshComplete()
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    startActivity(Intent(mContext, LoginActivity::class.java))
                }

                override fun onSuccess(t: BaseAppEntity<OrderListBean>) {
                    // setNewData replaces all rows. Example: after a refresh pageNo is 2, so the
                    // next load-more asks for page 2, and after that page succeeds it asks for
                    // page 3.
                    mAdapter.setNewData(t.data.records)
                    pageNo = 2

                    // isNullOrEmpty covers both a null and an empty records list. Load-more is
                    // switched back on only when there are rows, because the refresh turned it
                    // off.
                    if (t.data.records.isNullOrEmpty()) {
                        mAdapter.setEmptyView(View.inflate(mContext, R.layout.item_rx_empty, null))
                    } else {
                        mAdapter.setEnableLoadMore(true)
                    }
                }

                override fun onCodeError(t: BaseAppEntity<OrderListBean>) {
                    toast(t.message)
                }

                override fun getExpireLoginCode(): String {
                    // This observer reports "401" to the base class, while the order action
                    // requests below report "2".
                    return "401"
                }
            })
    }

    //加载更多
    private fun requestListData() {
        val map = HashMap<String,Any>()
        // Unlike refushData, this uses the stored page counter instead of page 1.
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        map["statusShow"] = "3"
        if (!TextUtils.isEmpty(timeType)){
            map["timeType"] = timeType
        }
        if (!TextUtils.isEmpty(startDate)){
            map["startDate"] = startDate
        }
        if (!TextUtils.isEmpty(endDate)){
            map["endDate"] = endDate
        }
        KRetrofitFactory.createService(Api::class.java)
            .orderList(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                ExBaseObserver<BaseAppEntity<OrderListBean>>() {
                override fun onStart() {
                    super.onStart()
                }

                override fun hideLoading() {
                    super.hideLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                    // Pull-to-refresh is switched back on, and loadMoreFail shows the adapter's
                    // load-more failure state.
                    binding.easylayout.isEnabled = true
                    mAdapter.loadMoreFail()
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    startActivity(Intent(mContext, LoginActivity::class.java))
                }

                override fun onSuccess(t: BaseAppEntity<OrderListBean>) {
                    binding.easylayout.isEnabled = true
                    // pageNo goes up before the records are checked, so an empty page still moves
                    // the counter on.
                    pageNo++
                    mAdapter.addData(t.data.records)
                    // A page with rows lets loading go on. An empty page calls loadMoreEnd, and
                    // the adapter then stops asking for more.
                    if (t.data.records.isNotEmpty()) {
                        mAdapter.loadMoreComplete()
                    } else {
                        mAdapter.loadMoreEnd()
                    }
                }

                override fun onCodeError(t: BaseAppEntity<OrderListBean>) {
                    toast(t.message)
                    binding.easylayout.isEnabled = true
                    mAdapter.loadMoreFail()
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }
            })
    }

    //取消订单
    internal fun mallOrderCancel(payOrderNo:String,position:Int){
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
                    // Removes the row at the position captured when the dialog opened, so the
                    // order no longer shows in this tab.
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
                    startActivity(Intent(mContext, LoginActivity::class.java))
                }

                // The cancel, confirm, after-sale and refund requests report "2" here instead of
                // "401".
                override fun getExpireLoginCode() = "2"
            })
    }

    //确认收货
    internal fun confirmReceive(payOrderNo:String,position:Int){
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
                    // Removes the confirmed order's row as cancelling does, using the position
                    // passed in.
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
                    startActivity(Intent(mContext, LoginActivity::class.java))
                }

                override fun getExpireLoginCode() = "2"
            })
    }

    /**
     * Checks with the server which after-sale path applies. When speFlag is true, a dialog offers
     * a direct refund through refundForMall. Otherwise the goods-selection screen opens with the
     * returned data as JSON.
     */
    private fun clickAfter(payOrderNo:String,position:Int){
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
                    if (t.data.speFlag ) {
                        XPopup.Builder(mContext)
                            .asCustom(
                                RefoundGoodsDialog(mContext) {
                                    // The dialog callback keeps the payOrderNo and position from
                                    // the button click.
                                    refundForMall(payOrderNo,position)
                                }
                            ).show()
                    }else{
                        ChooseGoodsSalesActivity.jump(
                            mContext,
                            t.data.payOrderNo,
                            Gson().toJson(t.data)
                        )
                    }
                }

                override fun onCodeError(loginDataBaseAppEntity: BaseAppEntity<ClickeAfterBean>) {
                    toast(loginDataBaseAppEntity.message)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    startActivity(Intent(mContext, LoginActivity::class.java))
                }

                override fun getExpireLoginCode() = "2"
            })
    }

    /**
     * Asks for a refund of the whole order and updates the matching row from the response.
     */
    private fun refundForMall(payOrderNo:String,position: Int){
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
                    // The row is replaced only when the response has an order; otherwise a toast
                    // reports the empty data.
                    if (t.data != null){
                        mAdapter.setData(position, t.data)
                        toast(t.message)
                    } else {
                        toast("refundForMall返回数据为空")
                    }
                    // Posted in both branches, so every subscriber, this fragment included,
                    // reloads its list after the refund call succeeds.
                    EventBus.getDefault().post(RefrushMallOrderListEvent())
                }


                override fun onCodeError(loginDataBaseAppEntity: BaseAppEntity<OrderBean>) {
                    toast(loginDataBaseAppEntity.message)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    startActivity(Intent(mContext, LoginActivity::class.java))
                }

                override fun getExpireLoginCode() = "2"
            })
    }

}
