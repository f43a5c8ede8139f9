/*
 * Shows one tab of the signed-in user's mall orders as a paged list. Each list request sends
 * statusShow 0, plus any date filters received over EventBus. refushData loads page 1 and resets
 * the page counter, while requestListData appends the page that counter names whenever the
 * adapter's load-more fires; both share pageNo, the filter fields, the adapter and the refresh
 * layout. Row buttons either open other screens or run server actions (cancel, confirm receipt,
 * after-sale check, refund) that change the row at the tapped position. A
 * RefrushMallOrderListEvent, which refundForMall also posts, reloads the list from page 1.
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
import com.chad.library.adapter.base.BaseQuickAdapter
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

class OrderListTab1Fragment : BaseFragment() {


    /**
     * Filter values from the last OrderListScreenEvent; an empty string means the key is left out
     * of both list requests entirely.
     */
    private var timeType: String = ""
    private var startDate: String = ""
    private var endDate: String = ""

    /**
     * Both list requests ask for this many rows per page.
     */
    private val pageSize = 10
    /**
     * Next page for requestListData to fetch: a successful refresh sets it to 2 and each
     * successful load-more adds 1. Example: refresh loads page 1 and leaves 2, a scroll fetches
     * page 2 and leaves 3; a page with no rows still bumps it but also ends load-more.
     */
    private var pageNo = 1

    /**
     * Holds the inflated layout; set in init and read through binding.
     */
    private var _binding: FragmentOrderListTab0Binding? = null

    /**
     * Non-null view of _binding; reading it before init has run throws a NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Set in initControls; any use of the adapter before then throws because it is lateinit.
     */
    private lateinit var mAdapter: OrderListAdapter

    /**
     * Does nothing here; list data is loaded from onResume instead.
     */
    override fun onLoad() {

    }

    override fun setListener(v: View?) {

        // The only listener setup is initLoading on the root view, from the base class.
        initLoading(v)
    }

    override fun findControls(v: View?) {

    }

    override fun init(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentOrderListTab0Binding.inflate(inflater!!, container, false)
        return binding.root
    }

    /**
     * Unregisters from EventBus, pairing with the register call in initControls so the default bus
     * stops delivering events to this fragment.
     */
    override fun doRecyle() {
        super.doRecyle()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Reloads page 1 each time the fragment resumes, so returning from the detail, pay or
     * after-sale screens shows current order states with the current filters.
     */
    override fun onResume() {
        super.onResume()

        refushData()
    }

    /**
     * Runs on the main thread; stores the new filter values, including empty ones that clear a
     * filter, then reloads from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(t: OrderListScreenEvent) {
        timeType = t.timeType
        startDate = t.startDate
        endDate = t.endDate
        refushData()
    }

    /**
     * Posted by refundForMall after a refund request, so this list reloads from page 1 on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(t: RefrushMallOrderListEvent) {
        refushData()
    }

    override fun initControls() {

        // 注册订阅者
        EventBus.getDefault().register(this)

        // EventBus registration comes first so filter and refresh events reach the subscribe
        // methods; then the adapter is built, pull-to-refresh and load-more are wired, and the row
        // buttons are hooked up.
        mAdapter = OrderListAdapter(mContext)

        mAdapter.openLoadAnimation()

        // The refresh layout's own load-more is off, which is why its onLoadMore is empty; paging
        // is driven by the adapter's load-more bound to rvLease instead.
        binding.easylayout.loadMoreModel = LoadModel.NONE
        binding.easylayout.addEasyEvent(object : EasyRefreshLayout.EasyEvent {
            override fun onRefreshing() {
                // Adapter load-more is switched off while pulling so the two never run together;
                // refushData turns it back on only when page 1 has rows.
                mAdapter.setEnableLoadMore(false)
                refushData()

            }

            override fun onLoadMore() {


            }


        })
        mAdapter.setEnableLoadMore(true)
        // While a page loads, pull-to-refresh is disabled; requestListData enables it again on
        // success, on failure or on an error code.
        mAdapter.setOnLoadMoreListener({
            //禁止刷新
            binding.easylayout.isEnabled = false
            requestListData()

        }, binding.rvLease)



        binding.rvLease.layoutManager = LinearLayoutManager(mContext)
        binding.rvLease.adapter = mAdapter
        // A tap on a row opens the order detail for that row's payOrderNo.
        mAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter1, view, i ->
            val bean = mAdapter.data[i]
            BuyOrderDetailActivity.jump(mContext, bean.payOrderNo)
        }
        mAdapter.setClick(object : OrderListAdapter.BtnClick{
            override fun itemCancelClick(mItemData: OrderBean, position: Int) {

                // Cancelling only asks for confirmation here; the listener object receives the
                // fragment, the order and its row position for the follow-up action.
                XPopup.Builder(mContext)
                    .isDestroyOnDismiss(true)
                    .asCustom(NoticeDialog(mContext,"要取消订单吗", OrderListTab1FragmentCancelOrderListener(this@OrderListTab1Fragment, mItemData, position),"确认"))
                    .show()
            }

            override fun itemPayClick(mItemData: OrderBean) {
                // Copies the order's coupon, order and total amounts plus its number into a
                // CreGoodsBillBean and passes it to the pay screen as Gson JSON text.
                val bean = CreGoodsBillBean(mItemData.couponAmount, mItemData.orderAmount,
                    mItemData.payOrderNo, mItemData.totalAmount)
                PayGoodsBillActivity.jump(mContext,Gson().toJson(bean))
            }

            override fun itemGetGoodsClick(mItemData: OrderBean, position: Int) {

                XPopup.Builder(mContext)
                    .isDestroyOnDismiss(true)
                    .asCustom(NoticeDialog(mContext,"确认收货", OrderListTab1FragmentConfirmReceiptListener(this@OrderListTab1Fragment, mItemData, position),"确认"))
                    .show()
            }

            override fun itemShowExpressClick(mItemData: OrderBean) {

                MallExpressActivity.jump(mContext, mItemData.payOrderNo)
            }

            override fun itemShowInvoiceClick(mItemData: OrderBean) {
                // A non-empty invoiceId is turned into an Int for the invoice screen; an empty or
                // null id only shows a toast.
                if (!TextUtils.isEmpty(mItemData.invoiceId)) {
                    InvoiceDetailV2Activity.jump(mContext,mItemData.invoiceId.toInt())
                }else{
                    toast("未获取到发票id")
                }
            }

            override fun itemReturnGoodsClick(mItemData: OrderBean) {
                OrderServiceActivity.jump(mContext,mItemData.payOrderNo)
            }

            override fun itemRefoundGoodsClick(mItemData: OrderBean, position: Int) {

                // Asks the server for after-sale info first; clickAfter then chooses between a
                // refund dialog and the goods selection screen.
                clickAfter(mItemData.payOrderNo,position)
            }


        })
    }

    /**
     * Reloads from page 1 with the current filters and replaces all rows; called on resume, on
     * pull-to-refresh and from both EventBus events.
     */
    fun refushData(){
        val map = mutableMapOf<String, Any>()
        // Always page 1 whatever pageNo holds; pageNo is reset in onSuccess.
        map["pageNo"] = 1
        map["pageSize"] = pageSize
        map["statusShow"] = "0"
        if (!TextUtils.isEmpty(timeType)){
            map["timeType"] = timeType
        }
        if (!TextUtils.isEmpty(startDate)){
            map["startDate"] = startDate
        }
        if (!TextUtils.isEmpty(endDate)){
            map["endDate"] = endDate
        }
        KRetrofitFactory.createService(Api::class.java).orderList(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                ExBaseObserver<BaseAppEntity<OrderListBean>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                // Ends both the base loading indicator and the pull-to-refresh animation, whether
                // the request succeeded or not.
                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                    binding.easylayout.isRefreshing = false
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

                    // setNewData swaps in the whole page; pageNo then becomes 2 even when the page
                    // is empty.
                    mAdapter.setNewData(t.data.records)
                    pageNo = 2
                    // Null or empty records show the empty layout and leave load-more as it was;
                    // otherwise load-more is switched back on for paging.
                    if (t.data.records.isNullOrEmpty()) {
                        mAdapter.emptyView = View.inflate(mContext, R.layout.item_rx_empty, null)
                    } else {
                        mAdapter.setEnableLoadMore(true)
                    }

                }

                override fun onCodeError(t: BaseAppEntity<OrderListBean>) {
                    toast(t.message)

                }

                // List requests return 401 here, while the order actions below return 2, so each
                // observer hands the base class a different expired-login code.
                override fun getExpireLoginCode(): String {
                    return "401"
                }



            })
    }

    /**
     * Fetches page pageNo with the same filters and appends it; only the adapter's load-more
     * listener calls it.
     */
    private fun requestListData(){
        val map = mutableMapOf<String, Any>()
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        map["statusShow"] = "0"
        if (!TextUtils.isEmpty(timeType)){
            map["timeType"] = timeType
        }
        if (!TextUtils.isEmpty(startDate)){
            map["startDate"] = startDate
        }
        if (!TextUtils.isEmpty(endDate)){
            map["endDate"] = endDate
        }
        KRetrofitFactory.createService(Api::class.java).orderList(map)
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

                // A failure or an error code re-enables pull-to-refresh and marks load-more as
                // failed, leaving pageNo unchanged so the same page is requested again.
                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                    binding.easylayout.isEnabled = true
                    mAdapter.loadMoreFail()
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    startActivity(Intent(mContext, LoginActivity::class.java))
                }

                override fun onSuccess(t: BaseAppEntity<OrderListBean>) {
                    //启动刷新
                    binding.easylayout.isEnabled = true
                    // Incremented before the rows are checked, so an empty page still moves the
                    // counter; loadMoreEnd then stops further loads until refushData runs.
                    pageNo += 1

                    mAdapter.addData(t.data.records)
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

    /**
     * Cancels one order on the server and, on success, drops its row; position is the index the
     * row had when the button was tapped. Public, unlike the other action methods.
     */
    fun mallOrderCancel(payOrderNo: String,position: Int) {
        KRetrofitFactory.createService(Api::class.java).listCancelOrder(payOrderNo)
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
                    // Removes by index, so the row must still be at position when the reply
                    // arrives.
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

                    startActivity(Intent(mContext,LoginActivity::class.java))
                }

                // Order actions pass 2 as the expired-login code, not the 401 used by the list
                // requests.
                override fun getExpireLoginCode(): String {
                    return "2"
                }

            })

    }

    /**
     * Confirms receipt of one order using the same flow as mallOrderCancel; on success the row at
     * position is removed from this tab.
     */
    fun confirmReceive(payOrderNo: String,position: Int) {
        KRetrofitFactory.createService(Api::class.java).confirmReceive(payOrderNo)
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

                    startActivity(Intent(mContext,LoginActivity::class.java))
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }

            })

    }

    /**
     * Asks the server whether the order qualifies for the direct refund path before any after-sale
     * step.
     */
    private fun clickAfter(payOrderNo: String,position: Int) {
        KRetrofitFactory.createService(Api::class.java).clickAfter(payOrderNo)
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

                    // speFlag true opens RefoundGoodsDialog, whose callback runs refundForMall for
                    // the same order and row. False opens ChooseGoodsSalesActivity with the order
                    // number and the whole ClickeAfterBean as JSON.
                    if (t.data.speFlag) {
                        //弹出
                        XPopup.Builder(mContext)
                            .asCustom(RefoundGoodsDialog(mContext, {
                                refundForMall(payOrderNo, position)
                            }))
                            .show()
                    } else {
                        //跳转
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

                    startActivity(Intent(mContext,LoginActivity::class.java))
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }

            })

    }

    /**
     * Requests a refund for one order and replaces the row at position with the order the server
     * returns.
     */
    private fun refundForMall(payOrderNo: String,position: Int) {
        KRetrofitFactory.createService(Api::class.java).refundForMall(payOrderNo)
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

                // Null data keeps the old row and shows a toast. In both cases
                // RefrushMallOrderListEvent is posted, and because this fragment subscribes to it,
                // page 1 reloads right after the row update.
                override fun onSuccess(t: BaseAppEntity<OrderBean>) {
                    if (t.data != null) {
                        mAdapter.setData(position, t.data)
                        toast(t.message)
                    } else {
                        toast("refundForMall返回数据为空")
                    }

                    //发送刷新商城订单页面的事件
                    EventBus.getDefault().post(RefrushMallOrderListEvent())
                }
                override fun onCodeError(loginDataBaseAppEntity: BaseAppEntity<OrderBean>) {
                    toast(loginDataBaseAppEntity.message)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {

                    startActivity(Intent(mContext,LoginActivity::class.java))
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }

            })

    }

}
