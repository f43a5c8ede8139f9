/*
 * Shows a paged list of orders in a pull-to-refresh RecyclerView and runs the per-order actions
 * that the list adapter reports. refushData reloads the first page with the current time filter
 * whenever the fragment resumes, a filter event arrives or the user pulls down. requestListData
 * appends the next page when the adapter asks for more; the two share pageNo, pageSize and the
 * filter fields. Cancel, confirm-receipt and refund calls replace the affected row with the
 * returned order and then post a refresh event, which this fragment itself receives through
 * EventBus and turns into a full reload. Registration with EventBus happens in initControls and is
 * undone in doRecyle.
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
import com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener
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

class OrderListTab0Fragment : BaseFragment() {
    /**
     * Backing field for the view binding. The binding getter below throws while this is null, so
     * views may only be touched after init has inflated the layout.
     */
    private var _binding: FragmentOrderListTab0Binding?=null
    private val binding: FragmentOrderListTab0Binding get() = _binding!!
    /**
     * Assigned in initControls. Because it is lateinit, any refresh, event or click that reaches
     * this class before then throws.
     */
    private lateinit var mAdapter:OrderListAdapter

    /**
     * Filter fields filled from OrderListScreenEvent. An empty value leaves the matching key out
     * of the request map entirely rather than sending an empty string.
     */
    private var timeType = ""
    private var startDate = ""
    private var endDate = ""
    private val pageSize = 10
    /**
     * Next page to fetch on load-more. refushData sets it to 2 after loading page 1, and each
     * successful load-more increments it: after a refresh, load-more asks for page 2, then page 3
     * on the next call, and so on.
     */
    private var pageNo = 1
    override fun init(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentOrderListTab0Binding.inflate(inflater!!, container, false)
        return binding.root
    }

    /**
     * Undoes the EventBus registration made in initControls; without it the bus would keep a
     * reference to this fragment and keep delivering events to it.
     */
    override fun doRecyle() {
        super.doRecyle()
        EventBus.getDefault().unregister(this)
    }

    override fun setListener(v: View) {
        initLoading(v)
    }

    /**
     * Reloads from page 1 each time the fragment resumes, so returning from a detail, pay or
     * after-sales screen shows the current order states.
     */
    override fun onResume() {
        super.onResume()
        refushData()
    }

    /**
     * Stores the new time filter and reloads from page 1; later load-more requests also reuse
     * these values.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(t: OrderListScreenEvent) {
        timeType = t.timeType
        startDate = t.startDate
        endDate = t.endDate
        refushData()
    }

    /**
     * Posted after a cancel, a receipt confirmation or a refund in this class, so each such action
     * ends with a full reload here as well.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(t: RefrushMallOrderListEvent) {
        refushData()
    }

    override fun findControls(v: View) {

    }

    override fun initControls() {
        EventBus.getDefault().register(this)
        mAdapter = OrderListAdapter(mContext)
        mAdapter.openLoadAnimation()// 打开默认动画
        // The refresh layout's own load-more is switched off. Paging is driven by the adapter's
        // load-more listener instead, so the layout only handles pull-to-refresh.
        binding.easylayout.setLoadMoreModel(LoadModel.NONE)
        binding.easylayout.addEasyEvent(object : EasyRefreshLayout.EasyEvent {
            override fun onLoadMore() {}

            override fun onRefreshing() {
                // Load-more is turned off while a refresh runs so that a page append cannot land
                // on a list that is being replaced. refushData turns it back on only when the
                // first page is not empty.
                mAdapter.setEnableLoadMore(false);
                refushData()
            }
        })
        mAdapter.setEnableLoadMore(true)
        mAdapter.setOnLoadMoreListener(RequestLoadMoreListener {
            binding.easylayout.setEnabled(false)
            requestListData()
        }, binding.rvLease)
        binding.rvLease.layoutManager = LinearLayoutManager(mContext)
        binding.rvLease.adapter = mAdapter
        // Opens the order detail for the payOrderNo of the tapped row.
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.data[position]
            BuyOrderDetailActivity.jump(mContext, bean.payOrderNo)
        }
        mAdapter.setClick(object : OrderListAdapter.BtnClick {
            override fun itemCancelClick(mItemData: OrderBean, position: Int) {
                // Shows a confirmation dialog whose listener gets this fragment, the order and its
                // row position. mallOrderCancel and confirmReceive are internal, so code outside
                // this class in the same module can call them with that order and position.
                XPopup.Builder(mContext).isDestroyOnDismiss(true)
                    .asCustom(NoticeDialog(mContext, "要取消订单吗",
                        OrderListTab0FragmentCancelOrderListener(this@OrderListTab0Fragment, mItemData, position),
                        "确认")).show()
            }

            override fun itemPayClick(mItemData: OrderBean) {
                val item = mItemData
                // Copies the amount and order-number fields into a bill bean and hands it to the
                // pay screen as a JSON string.
                val bean = CreGoodsBillBean(
                    item.couponAmount, item.orderAmount, item.payOrderNo, item.totalAmount
                )
                PayGoodsBillActivity.jump(mContext, Gson().toJson(bean))
            }

            override fun itemGetGoodsClick(mItemData: OrderBean, position: Int) {
                XPopup.Builder(mContext).isDestroyOnDismiss(true)
                    .asCustom(NoticeDialog(mContext, "确认收货",
                        OrderListTab0FragmentConfirmReceiptListener(this@OrderListTab0Fragment, mItemData, position),
                        "确认")).show()
            }

            override fun itemShowExpressClick(mItemData: OrderBean) {
                MallExpressActivity.jump(mContext, mItemData.payOrderNo)
            }

            override fun itemShowInvoiceClick(mItemData: OrderBean) {
                // TextUtils.isEmpty covers both null and empty, and either case shows a toast
                // instead of opening the invoice. Otherwise the id text is parsed to Int before
                // the jump.
                if(!TextUtils.isEmpty(mItemData.invoiceId)){
                    InvoiceDetailV2Activity.jump(mContext, mItemData.invoiceId.toInt())
                }else{
                    toast("未获取到发票id")
                }
            }

            override fun itemReturnGoodsClick(mItemData: OrderBean) {
                OrderServiceActivity.jump(mContext, mItemData.payOrderNo)
            }

            // Asks the server first; clickAfter then decides between a refund dialog and the
            // goods-selection screen.
            override fun itemRefoundGoodsClick(mItemData: OrderBean, position: Int) {
                clickAfter(mItemData.payOrderNo, position)
            }

        })
    }

    override fun onLoad() {

    }


    /**
     * Always requests page 1 regardless of pageNo, and replaces the adapter data instead of
     * appending. statusShow is sent as an empty string on every call.
     */
    fun refushData(){
        val map = HashMap<String, Any>()
        map["pageNo"] = 1
        map["pageSize"] = pageSize
        map["statusShow"] = ""
        if (!TextUtils.isEmpty(timeType)) {
            map["timeType"] = timeType
        }

        if (!TextUtils.isEmpty(startDate)) {
            map["startDate"] = startDate
        }

        if (!TextUtils.isEmpty(endDate)) {
            map["endDate"] = endDate
        }
        KRetrofitFactory.createService(Api::class.java).orderList(map).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<OrderListBean>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                // Ends both the blocking loading indicator and the pull-to-refresh spinner, so a
                // reload started by onResume or an event also clears any refresh state.
                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                    binding.easylayout.setRefreshing(false)
                    binding.easylayout.refreshComplete()
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                // Responses with this code are routed to onExpireLogin, which opens the login
                // screen. The order-action calls further down use "2" instead.
                override fun getExpireLoginCode(): String = "401"

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    startActivity(Intent(mContext, LoginActivity::class.java))
                }

                // After this the next load-more fetches page 2. An empty first page shows the
                // empty view and leaves load-more disabled if a pull-to-refresh had turned it off.
                override fun onSuccess(t: BaseAppEntity<OrderListBean>) {
                    mAdapter.setNewData(t.data.records)
                    pageNo = 2
                    val list = t.data.records
                    if (list == null || list.isEmpty()) {
                        mAdapter.emptyView = View.inflate(mContext, R.layout.item_rx_empty, null)
                    } else {
                        mAdapter.setEnableLoadMore(true)
                    }
                }

                override fun onCodeError(t: BaseAppEntity<OrderListBean>) {
                    toast(t.message)
                }
            })
    }

    /**
     * Sends the same filters as refushData but with the current pageNo. Its onStart and
     * hideLoading overrides only call super, so no blocking loading indicator is shown for a page
     * append.
     */
    private fun requestListData() {
        val map = HashMap<String, Any>()
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        map["statusShow"] = ""
        if (!TextUtils.isEmpty(timeType)) {
            map["timeType"] = timeType
        }

        if (!TextUtils.isEmpty(startDate)) {
            map["startDate"] = startDate
        }

        if (!TextUtils.isEmpty(endDate)) {
            map["endDate"] = endDate
        }

        KRetrofitFactory.createService(Api::class.java).orderList(map).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<OrderListBean>>() {
                override fun onStart() {
                    super.onStart()
                }

                override fun hideLoading() {
                    super.hideLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    binding.easylayout.setEnabled(true)
                    mAdapter.loadMoreFail()
                    toast(e.message)
                }

                override fun getExpireLoginCode(): String = "401"

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    startActivity(Intent(mContext, LoginActivity::class.java))
                }

                override fun onSuccess(t: BaseAppEntity<OrderListBean>) {
                    // Pull-to-refresh was disabled when this load-more started, so that a refresh
                    // and a page load never run together. It is switched back on here, and also
                    // when the request fails.
                    binding.easylayout.setEnabled(true)
                    // pageNo advances only on success; a failed page keeps the same number, so a
                    // retry asks for that page again.
                    pageNo++
                    mAdapter.addData(t.data.records)
                    // An empty page tells the adapter there is nothing more to load, which stops
                    // further load-more calls until a refresh with a non-empty first page
                    // re-enables it.
                    if (t.data.records.isNotEmpty()) {
                        mAdapter.loadMoreComplete()
                    } else {
                        mAdapter.loadMoreEnd()
                    }
                }

                // Server-side error codes are handled like transport failures: refresh is
                // re-enabled and the adapter shows its load-failed state.
                override fun onCodeError(t: BaseAppEntity<OrderListBean>) {
                    binding.easylayout.setEnabled(true)
                    mAdapter.loadMoreFail()
                    toast(t.message)
                }
            })
    }

    /**
     * Cancels one order. position is the row index captured when the dialog was opened, and the
     * returned order replaces that row in place.
     */
    internal fun mallOrderCancel(payOrderNo:String, position:Int) {
        KRetrofitFactory.createService(Api::class.java).listCancelOrder(payOrderNo).subscribeOn(
            Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
            object : ExBaseObserver<BaseAppEntity<OrderBean>>() {

                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onSuccess(t: BaseAppEntity<OrderBean>) {
                    if (t.data != null) {
                        // Updates just this row at once, before the posted event reloads the whole
                        // first page.
                        mAdapter.setData(position, t.data)
                        toast(t.message)
                    } else {
                        toast("mallOrderCancel返回数据为空")
                    }
                    // Posted whether or not data came back, so the list is reloaded either way.
                    EventBus.getDefault().post(RefrushMallOrderListEvent())
                }

                override fun onCodeError(loginDataBaseAppEntity: BaseAppEntity<OrderBean>) {
                    toast(loginDataBaseAppEntity.message)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                // With this code, an expired login sends the user to the login screen without a
                // toast, unlike the list loads.
                override fun getExpireLoginCode(): String = "2"

                override fun onExpireLogin() {
                    startActivity(Intent(mContext, LoginActivity::class.java))
                }
            })
    }

    /**
     * Works like mallOrderCancel but confirms receipt: the row is replaced by the returned order
     * and a reload is posted.
     */
    internal fun confirmReceive(payOrderNo:String, position:Int) {
        KRetrofitFactory.createService(Api::class.java).confirmReceive(payOrderNo).subscribeOn(
            Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
            object : ExBaseObserver<BaseAppEntity<OrderBean>>() {

                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onSuccess(t: BaseAppEntity<OrderBean>) {
                    if (t.data != null) {
                        mAdapter.setData(position, t.data)
                        toast(t.message)
                    } else {
                        toast("confirmReceive返回数据为空")
                    }
                    EventBus.getDefault().post(RefrushMallOrderListEvent())
                }

                override fun onCodeError(loginDataBaseAppEntity: BaseAppEntity<OrderBean>) {
                    toast(loginDataBaseAppEntity.message)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun getExpireLoginCode(): String = "2"

                override fun onExpireLogin() {
                    startActivity(Intent(mContext, LoginActivity::class.java))
                }
            })
    }

    /**
     * Fetches the after-sales info for one order before any refund, so that the server decides
     * which path the user takes.
     */
    private fun clickAfter(payOrderNo: String, position:Int) {
        KRetrofitFactory.createService(Api::class.java).clickAfter(payOrderNo).subscribeOn(
            Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
            object : ExBaseObserver<BaseAppEntity<ClickeAfterBean>>() {

                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onSuccess(t: BaseAppEntity<ClickeAfterBean>) {
                    // When speFlag is true, a refund dialog is shown whose callback calls
                    // refundForMall with the same order number and row. When it is false, the
                    // goods-selection screen opens with the whole response as JSON.
                    if (t.data.speFlag) {
                        XPopup.Builder(mContext).asCustom(RefoundGoodsDialog(mContext) {
                            refundForMall(payOrderNo, position)
                        }).show()
                    } else {
                        ChooseGoodsSalesActivity.jump(mContext, t.data.payOrderNo, Gson().toJson(t.data))
                    }
                }

                override fun onCodeError(loginDataBaseAppEntity: BaseAppEntity<ClickeAfterBean>) {
                    toast(loginDataBaseAppEntity.message)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun getExpireLoginCode(): String = "2"


                override fun onExpireLogin() {
                    startActivity(Intent(mContext, LoginActivity::class.java))
                }
            })
    }

    /**
     * Runs the refund directly on the path chosen in clickAfter, then updates the row and posts a
     * reload like the other order actions.
     */
    private fun refundForMall(payOrderNo:String, position:Int) {
        KRetrofitFactory.createService(Api::class.java).refundForMall(payOrderNo).subscribeOn(
            Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
            object : ExBaseObserver<BaseAppEntity<OrderBean>>() {

                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onSuccess(t: BaseAppEntity<OrderBean>) {
                    if (t.data != null) {
                        mAdapter.setData(position, t.data)
                        toast(t.message)
                    } else {
                        toast("refundForMall返回数据为空")
                    }
                    EventBus.getDefault().post(RefrushMallOrderListEvent())
                }

                override fun onCodeError(loginDataBaseAppEntity: BaseAppEntity<OrderBean>) {
                    toast(loginDataBaseAppEntity.message)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun getExpireLoginCode(): String = "2"

                override fun onExpireLogin() {
                    startActivity(Intent(mContext, LoginActivity::class.java))
                }
            })
    }
}
