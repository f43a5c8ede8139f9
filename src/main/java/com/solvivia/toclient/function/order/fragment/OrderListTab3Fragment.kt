/*
 * Shows the user's orders for one status tab as a paged list, since every list request sends
 * statusShow "2", and offers row actions to cancel, pay, confirm receipt, track shipment, view an
 * invoice and start after-sales service. refushData loads page 1 and replaces the adapter rows,
 * while requestListData appends the page held in pageNo when the adapter asks for more. Both read
 * the timeType, startDate and endDate filters that arrive through EventBus. The fragment registers
 * with EventBus in initControls and unregisters in doRecyle, so its subscriber methods only
 * receive events between those two calls. Each server call runs on the IO scheduler and updates
 * the adapter on the main thread, and refundForMall ends by posting a RefrushMallOrderListEvent
 * that brings this fragment back into refushData.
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

class OrderListTab3Fragment : BaseFragment() {
    private var _binding: FragmentOrderListTab0Binding? = null

    /**
     * Non-null view of _binding; reading it before init has assigned _binding throws a
     * NullPointerException from the !! operator.
     */
    private val binding get() = _binding!!

    override fun init(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The tab-0 binding class supplies the easylayout refresh container and the rvLease list
        // that initControls wires up; a null inflater throws here because of the !! operator.
        _binding = FragmentOrderListTab0Binding.inflate(inflater!!, container, false)
        val root: View = binding.root
        return root
    }

    override fun setListener(v: View?) {
        initLoading(v)
    }

    override fun onResume() {
        super.onResume()
        // Reloads page 1 each time the fragment resumes, so coming back from a screen that a row
        // opened fetches the list again with the current filters.
        refushData()
    }

    /**
     * Assigned in initControls; any use before that, including a refushData callback, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: OrderListAdapter

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(t: OrderListScreenEvent) {
        // The filters are kept in fields, so they apply to this reload and to every later page
        // request until another OrderListScreenEvent replaces them; an empty value leaves that key
        // out of the request map.
        timeType = t.timeType
        startDate = t.startDate
        endDate = t.endDate
        refushData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(t: RefrushMallOrderListEvent) {
        // refundForMall posts this event, and because this fragment is registered it also receives
        // its own post and reloads page 1.
        refushData()
    }

    override fun findControls(v: View?) {}
    override fun doRecyle() {
        super.doRecyle()
        // Pairs with the register call in initControls; without it EventBus would keep a reference
        // to this fragment and go on delivering events to it.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Filter values from the last OrderListScreenEvent; both request builders skip empty strings,
     * so the initial "" means no filter.
     */
    private var timeType = ""
    private var startDate = ""
    private var endDate = ""

    override fun initControls() {
        EventBus.getDefault().register(this)

        mAdapter = OrderListAdapter(mContext)
        mAdapter.openLoadAnimation()

        // The refresh layout's own load-more is switched off, so it only handles pull-to-refresh
        // and paging is left to the adapter's load-more listener.
        binding.easylayout.setLoadMoreModel(LoadModel.NONE);
        binding.easylayout.addEasyEvent(object : EasyRefreshLayout.EasyEvent {
            // Left empty because LoadModel.NONE means this layout never drives paging.
            override fun onLoadMore() {
            }

            override fun onRefreshing() {
                // Disabling adapter load-more here keeps a page request from running alongside the
                // page-1 reload; refushData turns it back on only when the reload returns rows.
                mAdapter.setEnableLoadMore(false);
                refushData()
            }
        })

        mAdapter.setEnableLoadMore(true)
        // The listener fires when rvLease reaches the end of the adapter rows, and requestListData
        // then asks for the page stored in pageNo.
        mAdapter.setOnLoadMoreListener({
            // Pull-to-refresh is blocked while a page is loading. It is turned back on when the
            // load-more request succeeds or fails.
            binding.easylayout.isEnabled = false
            requestListData()
        }, binding.rvLease)
        binding.rvLease.layoutManager = LinearLayoutManager(mContext)
        binding.rvLease.adapter = mAdapter

        mAdapter.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { adapter, view, i ->
                val mItemData = mAdapter.data[i]
                // i is the index into the adapter data, and the detail screen is opened by that
                // row's payOrderNo.
                BuyOrderDetailActivity.jump(mContext, mItemData.payOrderNo)
            }

        mAdapter.setClick(object : OrderListAdapter.BtnClick {
            override fun itemCancelClick(mItemData: OrderBean, position: Int) {
                // isDestroyOnDismiss(true) discards the dialog when it closes, so each tap builds
                // a new NoticeDialog; the listener receives this fragment, the order and its row
                // position.
                XPopup.Builder(mContext)
                    .isDestroyOnDismiss(true)
                    .asCustom(
                        NoticeDialog(
                            mContext, "要取消订单吗",
                            OrderListTab3FragmentCancelOrderListener(this@OrderListTab3Fragment, mItemData, position),
                            "确认"
                        )
                    )
                    .show();
            }

            override fun itemPayClick(mItemData: OrderBean) {
                //到支付页面
                val bean = CreGoodsBillBean(
                    mItemData.couponAmount,
                    mItemData.orderAmount,
                    mItemData.payOrderNo,
                    mItemData.totalAmount
                );
                // The bill screen gets the order's coupon, order and total amounts plus payOrderNo
                // as one Gson JSON string of CreGoodsBillBean instead of separate extras.
                val goodsBillStr = Gson().toJson(bean)
                PayGoodsBillActivity.jump(mContext, goodsBillStr)
            }

            override fun itemGetGoodsClick(mItemData: OrderBean, position: Int) {
                // Same confirmation pattern as cancel, with a listener that receives the fragment,
                // the order and its row position.
                XPopup.Builder(mContext)
                    .isDestroyOnDismiss(true)
                    .asCustom(
                        NoticeDialog(
                            mContext, "确认收货",
                            OrderListTab3FragmentConfirmReceiptListener(
                                this@OrderListTab3Fragment,
                                mItemData,
                                position
                            ),
                            "确认"
                        )
                    )
                    .show();
            }

            override fun itemShowExpressClick(mItemData: OrderBean) {
                //跳转到物流界面
                MallExpressActivity.jump(mContext, mItemData.payOrderNo)
            }

            override fun itemShowInvoiceClick(mItemData: OrderBean) {
                // A null or empty invoiceId shows a toast instead of opening the invoice screen; a
                // non-empty id is converted with toInt before it is passed on.
                if (!TextUtils.isEmpty(mItemData.invoiceId)) {
                    InvoiceDetailV2Activity.jump(mContext, mItemData.invoiceId.toInt())
                } else {
                    toast("未获取到发票id")
                }
            }

            override fun itemReturnGoodsClick(mItemData: OrderBean) {
                OrderServiceActivity.jump(mContext, mItemData.payOrderNo)
            }

            // The row position is passed through clickAfter so refundForMall can replace this row
            // when the order is flagged special.
            override fun itemRefoundGoodsClick(mItemData: OrderBean, position: Int) {
                //点击售后服务之后 判断是否特殊商品
                clickAfter(mItemData.payOrderNo, position)
            }

        })
    }

    /**
     * pageNo is the next page requestListData asks for. Example with pageSize 10: a refresh loads
     * rows 1 to 10 and sets pageNo to 2, and the first load-more asks for page 2 and on success
     * moves pageNo to 3.
     */
    private val pageSize = 10
    private var pageNo = 1

    /**
     * Runs on resume, on pull-to-refresh and on both EventBus events; it always asks for page 1
     * with the current filters and replaces every adapter row.
     */
    fun refushData() {
        val map = HashMap<String, Any>()
        map["pageNo"] = 1
        map["pageSize"] = pageSize
        // statusShow is fixed at "2" in both list requests, which is what limits this tab to one
        // order status.
        map["statusShow"] = "2"
        if (!TextUtils.isEmpty(timeType))
            map["timeType"] = timeType
        if (!TextUtils.isEmpty(startDate))
            map["startDate"] = startDate
        if (!TextUtils.isEmpty(endDate))
            map["endDate"] = endDate

        KRetrofitFactory
            .createService(Api::class.java)
            .orderList(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<OrderListBean>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                // Besides the base behaviour, stops the indicator started in onStart and ends the
                // pull-to-refresh animation.
                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                    binding.easylayout.isRefreshing = false
                    binding.easylayout.refreshComplete()
                }

                override fun onFailure(e: KRetrofitException) {
                    // Only a toast is shown, so the rows already in the adapter stay on screen
                    // after a failed reload.
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    startActivity(Intent(mContext, LoginActivity::class.java))
                }

                override fun onSuccess(mBaseAppEntity: BaseAppEntity<OrderListBean>) {
                    // setNewData replaces all rows, dropping any pages that load-more had
                    // appended.
                    mAdapter.setNewData(mBaseAppEntity.data.records)

                    // Page 1 is now on screen, so the next load-more continues from page 2.
                    pageNo = 2

                    // A null or empty record list shows the item_rx_empty view and leaves
                    // load-more unchanged; otherwise load-more is re-enabled, undoing the disable
                    // from onRefreshing.
                    if (mBaseAppEntity.data.records.isNullOrEmpty()) {
                        mAdapter.setEmptyView(
                            View.inflate(
                                mContext, R.layout.item_rx_empty, null
                            )
                        )
                    } else {
                        mAdapter.setEnableLoadMore(true);
                    }
                }

                // Only the server message is shown; the current rows are kept.
                override fun onCodeError(t: BaseAppEntity<OrderListBean>) {
                    toast(t.message)
                }

                // The list requests treat "401" as an expired login, while the row actions below
                // use "2".
                override fun getExpireLoginCode(): String {
                    return "401"
                }
            })
    }

    /**
     * Uses the same filters and statusShow as refushData but sends pageNo instead of 1 and starts
     * no loading indicator; the onStart and hideLoading overrides below only call the base class.
     */
    private fun requestListData() {
        val map = HashMap<String, Any>()
        map.put("pageNo", pageNo)
        map.put("pageSize", pageSize)
        map["statusShow"] = "2"
        if (!TextUtils.isEmpty(timeType))
            map["timeType"] = timeType
        if (!TextUtils.isEmpty(startDate))
            map["startDate"] = startDate
        if (!TextUtils.isEmpty(endDate))
            map["endDate"] = endDate

        KRetrofitFactory
            .createService(Api::class.java)
            .orderList(map)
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
                    // Pull-to-refresh comes back on, and loadMoreFail marks the load as failed
                    // while pageNo stays unchanged, so the next attempt asks for the same page
                    // again.
                    binding.easylayout.isEnabled = true
                    mAdapter.loadMoreFail()
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    startActivity(Intent(mContext, LoginActivity::class.java))
                }

                override fun onSuccess(mBaseAppEntity: BaseAppEntity<OrderListBean>) {
                    binding.easylayout.isEnabled = true
                    // pageNo moves on even when the page is empty; an empty page calls
                    // loadMoreEnd, which tells the adapter there are no more pages to request.
                    pageNo++
                    mAdapter.addData(mBaseAppEntity.data.records)
                    if (mBaseAppEntity.data.records.isNotEmpty()) {
                        mAdapter.loadMoreComplete()
                    } else {
                        mAdapter.loadMoreEnd()
                    }
                }

                override fun onCodeError(t: BaseAppEntity<OrderListBean>) {
                    // Handled the same way as onFailure, so both error paths restore
                    // pull-to-refresh and keep pageNo.
                    binding.easylayout.isEnabled = true
                    mAdapter.loadMoreFail()
                    toast(t.message)
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }
            })
    }

    /**
     * 取消订单
     */
    fun mallOrderCancel(payOrderNo: String, position: Int) {
        // Cancels the order on the server and on success removes the row at position, the index
        // passed in along with the order's payOrderNo, then shows the server message.
        KRetrofitFactory
            .createService(Api::class.java)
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

                override fun onSuccess(mBaseAppEntity: BaseAppEntity<OrderBean>) {
                    mAdapter.remove(position)
                    toast(mBaseAppEntity.message)
                }

                override fun onCodeError(loginDataBaseAppEntity: BaseAppEntity<OrderBean>) {
                    toast(loginDataBaseAppEntity.message)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    // Unlike the list requests, the row actions go to LoginActivity without a
                    // toast when the login has expired.
                    startActivity(Intent(mContext, LoginActivity::class.java))
                }

                // Here response code "2" counts as an expired login, not the "401" used by the
                // list requests.
                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })
    }

    /**
     * 确认收货
     */
    fun confirmReceive(payOrderNo: String, position: Int) {
        // Same flow as mallOrderCancel against the confirmReceive endpoint: on success the row at
        // position leaves this list and the server message is shown.
        KRetrofitFactory
            .createService(Api::class.java)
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

                override fun onSuccess(mBaseAppEntity: BaseAppEntity<OrderBean>) {
                    mAdapter.remove(position)
                    toast(mBaseAppEntity.message)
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

                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })
    }

    /**
     * 商品售后事件
     */
    private fun clickAfter(payOrderNo: String, position: Int) {
        // Asks the server how after-sales should go for the order; the returned speFlag chooses
        // between a refund confirmation dialog and the goods-selection screen.
        KRetrofitFactory
            .createService(Api::class.java)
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

                // For the non-special case the whole ClickeAfterBean is serialized to JSON for
                // ChooseGoodsSalesActivity, with its payOrderNo passed as a separate argument.
                override fun onSuccess(mBaseAppEntity: BaseAppEntity<ClickeAfterBean>) {
                    //判断是否是特殊商品
                    if (mBaseAppEntity.data.speFlag) {
                        //弹出退款确认框
                        XPopup.Builder(mContext)
                            .asCustom(
                                RefoundGoodsDialog(mContext) {
                                    // The dialog gets this lambda, which requests the refund with
                                    // the payOrderNo and row position captured by clickAfter.
                                    refundForMall(payOrderNo, position)
                                }
                            )
                            .show()
                    } else {
                        //跳转到选择货物和售卖方式的Activity
                        ChooseGoodsSalesActivity.jump(
                            mContext,
                            mBaseAppEntity.data.payOrderNo,
                            Gson().toJson(mBaseAppEntity.data)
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

                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })
    }

    /**
     * 商品订单退款
     */
    private fun refundForMall(payOrderNo: String, position: Int) {
        // Requests a refund for the order; a non-null returned order replaces the row at position,
        // while a null one only shows a toast.
        KRetrofitFactory
            .createService(Api::class.java)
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

                override fun onSuccess(mBaseAppEntity: BaseAppEntity<OrderBean>) {
                    if (mBaseAppEntity.data != null) {
                        mAdapter.setData(position, mBaseAppEntity.data)
                        toast(mBaseAppEntity.message)
                    } else {
                        toast("refundForMall返回数据为空")
                    }

                    // Posted in both branches; since this fragment is subscribed to the event, the
                    // post also reloads page 1 here, replacing the row that was just updated.
                    EventBus.getDefault().post(RefrushMallOrderListEvent())
                }

                override fun onCodeError(loginDataBaseAppEntity: BaseAppEntity<OrderBean>) {
                    // Error responses only show the server message; the list is neither changed
                    // nor reloaded.
                    toast(loginDataBaseAppEntity.message)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    startActivity(Intent(mContext, LoginActivity::class.java))
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })
    }
}
