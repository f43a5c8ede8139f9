/*
 * Shows one tab of the mall order list as a paged RecyclerView, always filtered by the same
 * statusShow value plus optional time filters that arrive over EventBus. refushData loads page one
 * and replaces the adapter contents, while requestListData appends later pages when the adapter
 * asks for more; the two share pageNo, which refushData sets to 2 and each successful append
 * raises by one. Row buttons in OrderListAdapter either open other screens or start server calls
 * (cancel, confirm receipt, after-sales check, full refund) that then change the row at the tapped
 * position. The binding must be inflated in init before initControls uses it, and the EventBus
 * registration made in initControls is undone in doRecyle.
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

class OrderListTab5Fragment : BaseFragment() {
    private var _binding: FragmentOrderListTab0Binding? = null

    /**
     * Unwraps with !!, so reading binding before init has run, or after _binding is cleared,
     * throws a NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Created in initControls; any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: OrderListAdapter
    /**
     * An empty string means no filter, because both request builders skip empty values; these
     * three change only when an OrderListScreenEvent arrives.
     */
    private var timeType: String = ""
    private var startDate: String = ""
    private var endDate: String = ""
    /**
     * pageNo is the next page requestListData will fetch, not the last page shown: after a refresh
     * it is 2, and after page 2 loads it becomes 3.
     */
    private val pageSize = 10
    private var pageNo = 1

    override fun setListener(v: View) {
        initLoading(v)
    }

    override fun init(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentOrderListTab0Binding.inflate(inflater, container, false)
        return _binding!!.root
    }

    override fun onResume() {
        super.onResume()
        // Reloads from page one on every resume, including when the user returns from the screens
        // that the row buttons open.
        refushData()
    }

    override fun doRecyle() {
        super.doRecyle()
        // Pairs with the register call in initControls, so events stop reaching this fragment once
        // it is recycled.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(t: OrderListScreenEvent) {
        // All three fields are overwritten, even with empty values, so an event with empty fields
        // clears any earlier filter before the reload.
        timeType = t.timeType
        startDate = t.startDate
        endDate = t.endDate
        refushData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(t: RefrushMallOrderListEvent) {
        // refundForMall below posts this event, so after a full refund this tab reloads along with
        // any other registered subscriber.
        refushData()
    }

    override fun initControls() {
        // Registration comes first so filter or refresh events posted while the views are being
        // set up are not missed.
        EventBus.getDefault().register(this)
        mAdapter = OrderListAdapter(mContext)
        mAdapter.openLoadAnimation()
        // The refresh layout's own load-more is turned off and its onLoadMore is empty; paging is
        // driven only by the adapter's load-more listener set below.
        binding.easylayout.setLoadMoreModel(LoadModel.NONE)
        binding.easylayout.addEasyEvent(object : EasyRefreshLayout.EasyEvent {
            override fun onLoadMore() {
            }

            override fun onRefreshing() {
                // Adapter paging is switched off during pull-to-refresh so an append cannot
                // overlap the page-one reload; refushData turns it back on only when page one has
                // records.
                mAdapter.isEnableLoadMore = false
                refushData()
            }
        })
        mAdapter.isEnableLoadMore = true
        // The adapter calls this when rvLease is scrolled to its last row while load-more is
        // enabled.
        mAdapter.setOnLoadMoreListener({
            // Pull-to-refresh is switched off while a page is loading, so a refresh cannot reset
            // pageNo halfway through. It is switched back on when requestListData finishes.
            binding.easylayout.isEnabled = false
            requestListData()
        }, binding.rvLease)
        binding.rvLease.layoutManager = LinearLayoutManager(mContext)
        binding.rvLease.adapter = mAdapter
        mAdapter.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                val bean = mAdapter.data[position]
                BuyOrderDetailActivity.jump(mContext, bean.payOrderNo)
            }
        mAdapter.setClick(object : OrderListAdapter.BtnClick {
            override fun itemCancelClick(mItemData: OrderBean, position: Int) {
                // The listener object receives this fragment, the order and its position, and it
                // runs only if the user confirms the dialog.
                XPopup.Builder(mContext)
                    .isDestroyOnDismiss(true)
                    .asCustom(
                        NoticeDialog(
                            mContext,
                            "要取消订单吗",
                            OrderListTab5FragmentCancelOrderListener(this@OrderListTab5Fragment, mItemData, position),
                            "确认"
                        )
                    )
                    .show()
            }

            override fun itemPayClick(mItemData: OrderBean) {
                // The four constructor arguments are passed by position, so their order must match
                // CreGoodsBillBean's parameters; the payment screen receives the bean as a JSON
                // string.
                val bean: CreGoodsBillBean = CreGoodsBillBean(
                    mItemData.couponAmount,
                    mItemData.orderAmount,
                    mItemData.payOrderNo,
                    mItemData.totalAmount
                )
                PayGoodsBillActivity.jump(mContext, Gson().toJson(bean))
            }

            override fun itemGetGoodsClick(mItemData: OrderBean, position: Int) {
                XPopup.Builder(mContext)
                    .isDestroyOnDismiss(true)
                    .asCustom(
                        NoticeDialog(
                            mContext,
                            "确认收货",
                            OrderListTab5FragmentConfirmReceiptListener(this@OrderListTab5Fragment, mItemData, position),
                            "确认"
                        )
                    )
                    .show()
            }

            override fun itemShowExpressClick(mItemData: OrderBean) {
                MallExpressActivity.jump(mContext, mItemData.payOrderNo)
            }

            override fun itemShowInvoiceClick(mItemData: OrderBean) {
                // The invoice screen takes an Int, so a non-empty invoiceId must be a decimal
                // integer or toInt() throws NumberFormatException.
                if (!TextUtils.isEmpty(mItemData.invoiceId)) {
                    InvoiceDetailV2Activity.jump(mContext, mItemData.invoiceId.toInt())
                } else {
                    toast("未获取到发票id")
                }
            }

            override fun itemReturnGoodsClick(mItemData: OrderBean) {
                OrderServiceActivity.jump(mContext, mItemData.payOrderNo)
            }

            override fun itemRefoundGoodsClick(mItemData: OrderBean, position: Int) {
                // This does not refund directly; clickAfter first asks the server which
                // after-sales path applies to this order.
                clickAfter(mItemData.payOrderNo, position)
            }
        })
    }


    fun refushData() {
        // Must send the same filter keys as requestListData, or later pages would come from a
        // different filter than page one.
        val map: MutableMap<String, Any> = HashMap()
        map["pageNo"] = 1
        map["pageSize"] = pageSize
        map["statusShow"] = "4"
        if (!TextUtils.isEmpty(timeType)) {
            map["timeType"] = timeType
        }
        if (!TextUtils.isEmpty(startDate)) {
            map["startDate"] = startDate
        }
        if (!TextUtils.isEmpty(endDate)) {
            map["endDate"] = endDate
        }
        // The request runs on the IO scheduler and its callbacks run on the main thread, where the
        // views and the adapter are changed.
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

                // Clears both the base class loading view and the pull-to-refresh spinner.
                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                    binding.easylayout.isRefreshing = false
                    binding.easylayout.refreshComplete()
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                // The two list requests treat "401" as an expired login, whereas the order action
                // calls below use "2".
                override public fun getExpireLoginCode(): String {
                    return "401"
                }

                override public fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    startActivity(Intent(mContext, LoginActivity::class.java))
                }

                override fun onSuccess(t: BaseAppEntity<OrderListBean>) {
                    // Page one replaces the whole list, and pageNo is set to 2 so the next
                    // load-more asks for the second page.
                    mAdapter.setNewData(t.data.records)
                    pageNo = 2
                    // If records are empty, the empty view is shown and load-more keeps its
                    // previous state, which stays off when the reload came from pull-to-refresh.
                    if (t.data.records == null || t.data.records.isEmpty()) {
                        mAdapter.emptyView = View.inflate(mContext, R.layout.item_rx_empty, null)
                    } else {
                        mAdapter.isEnableLoadMore = true
                    }

                }

                override fun onCodeError(t: BaseAppEntity<OrderListBean>) {
                    toast(t.message)
                }

            })
    }

    private fun requestListData() {
        // Uses pageNo as it stands; the value changes only in onSuccess, so a failed page is asked
        // for again on retry.
        val map: MutableMap<String, Any> = HashMap()
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        map["statusShow"] = "4"
        if (!TextUtils.isEmpty(timeType)) {
            map["timeType"] = timeType
        }
        if (!TextUtils.isEmpty(startDate)) {
            map["startDate"] = startDate
        }
        if (!TextUtils.isEmpty(endDate)) {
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
                    // loadMoreFail leaves pageNo unchanged, so the retry the adapter offers
                    // fetches the same page.
                    toast(e.message)
                    binding.easylayout.isEnabled = true
                    mAdapter.loadMoreFail()
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    startActivity(Intent(mContext, LoginActivity::class.java))
                }

                override fun onSuccess(t: BaseAppEntity<OrderListBean>) {
                    // Pull-to-refresh comes back here, as it does on failure and error code.
                    binding.easylayout.isEnabled = true
                    // Example with 23 orders: the refresh shows 10, page 2 adds 10, page 3 adds 3,
                    // and page 4 comes back empty, which ends paging.
                    pageNo++
                    mAdapter.addData(t.data.records)
                    // A short but non-empty page only marks the load as complete, so one more
                    // request is needed to get the empty page that calls loadMoreEnd and stops
                    // further requests.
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
     * 取消订单
     */
    fun mallOrderCancel(payOrderNo: String, position: Int) {
        // On success, the row is removed by the position captured when the button was tapped, not
        // by looking up payOrderNo in the adapter.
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

                // Here an expired login is signalled by code "2", and the user is sent to
                // LoginActivity without a toast.
                override public fun getExpireLoginCode(): String {
                    return "2"
                }

                override public fun onExpireLogin() {
                    startActivity(Intent(mContext, LoginActivity::class.java))
                }

            })
    }

    /**
     * 确认收货
     */
    fun confirmReceive(payOrderNo: String, position: Int) {
        // Follows the same flow as mallOrderCancel against the confirmReceive endpoint, and it
        // also removes the tapped row on success.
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

                override public fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override public fun getExpireLoginCode(): String {
                    return "2"
                }

                override public fun onExpireLogin() {
                    startActivity(Intent(mContext, LoginActivity::class.java))
                }

            })
    }

    /**
     * 退货按钮：判断走全部退款还是选择售后商品
     */
    private fun clickAfter(payOrderNo: String, position: Int) {
        // The response decides the path: ClickeAfterBean.speFlag selects a full refund or a
        // per-item after-sales choice.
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
                    // When speFlag is true, a confirmation dialog runs refundForMall with the same
                    // order number and position; when it is false, the goods chooser opens with
                    // the payOrderNo returned by the server and the whole response as JSON.
                    if (t.data.speFlag) {
                        XPopup.Builder(mContext)
                            .asCustom(RefoundGoodsDialog(mContext) {
                                refundForMall(payOrderNo, position)
                            }).show()
                    } else {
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

                override public fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override public fun getExpireLoginCode(): String {
                    return "2"
                }

                override public fun onExpireLogin() {
                    startActivity(Intent(mContext, LoginActivity::class.java))
                }

            })
    }

    /**
     * 全部退款
     */
    private fun refundForMall(payOrderNo: String, position: Int) {
        // Issues the full refund request for the order; any refund result is shown through the
        // success callback below.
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
                    // A non-null order replaces the row in place at the given position; a null
                    // order only produces a toast.
                    if (t.data != null) {
                        mAdapter.setData(position, t.data)
                        toast(t.message)
                    } else {
                        toast("refundForMall返回数据为空")
                    }
                    // Posted in both cases, and because this fragment is registered, its own
                    // subscriber then reloads page one over the in-place update.
                    EventBus.getDefault().post(RefrushMallOrderListEvent())
                }

                override fun onCodeError(loginDataBaseAppEntity: BaseAppEntity<OrderBean>) {
                    toast(loginDataBaseAppEntity.message)
                }

                override public fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override public fun getExpireLoginCode(): String {
                    return "2"
                }

                override public fun onExpireLogin() {
                    startActivity(Intent(mContext, LoginActivity::class.java))
                }

            })
    }

    /**
     * Empty because every view is reached through binding instead.
     */
    override fun findControls(v: View) {}
}
