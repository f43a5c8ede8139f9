/*
 * Shows a paged list of service orders from the afterList request, and lets each row open refund
 * or exchange detail, express, pay, invoice or after-sales screens. refushData always reloads page
 * 1 and replaces the adapter data. requestListData appends the page held in pageNo whenever the
 * adapter asks for more. Both send the same filters, which come from OrderListScreenEvent over
 * EventBus and from the orderId argument. A reload happens on every onResume, on each of those
 * events and on pull-to-refresh. Cancel and confirm-receipt first ask through a NoticeDialog, then
 * call the server and, on success, drop the row at the position captured when the dialog opened.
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
import com.solvivia.toclient.exception.KRetrofitException
import com.solvivia.toclient.function.base.BaseFragment
import com.solvivia.toclient.function.express.MallExpressActivity
import com.solvivia.toclient.function.invoice.InvoiceDetailV2Activity
import com.solvivia.toclient.function.login.LoginActivity
import com.solvivia.toclient.function.order.OrderServiceActivity
import com.solvivia.toclient.function.pay.PayGoodsBillActivity
import com.solvivia.toclient.function.refund.ExchangeDetailActivity
import com.solvivia.toclient.function.refund.RefoundDetailActivity
import com.solvivia.toclient.http.requestapi.Api
import com.solvivia.toclient.http.response.CreGoodsBillBean
import com.solvivia.toclient.http.response.OrderBean
import com.solvivia.toclient.http.response.OrderListBean
import com.solvivia.toclient.http.retrofit.BaseAppEntity
import com.solvivia.toclient.http.retrofit.ExBaseObserver
import com.solvivia.toclient.http.retrofit.KRetrofitFactory
import com.solvivia.toclient.rxbus.event.OrderListScreenEvent
import com.solvivia.toclient.rxbus.event.RefrushMallOrderListEvent
import com.solvivia.toclient.ui.adapter.ServiceOrderListAdapter
import com.google.gson.Gson
import com.lxj.xpopup.XPopup

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * des：订单列表
 */
class OrderListTabServiceFragment : BaseFragment() {

    /**
     * Backing field for the view binding; the binding getter asserts non-null, so it may only be
     * used after init has inflated the layout.
     */
    private var _binding: FragmentOrderListTab0Binding? = null
    private val binding get() = _binding!!

    private lateinit var mAdapter: ServiceOrderListAdapter

    /**
     * Filter values from the latest OrderListScreenEvent; an empty string means that filter is
     * left out of the request map.
     */
    private var timeType: String = ""
    private var startDate: String = ""
    private var endDate: String = ""

    private val pageSize: Int = 10
    /**
     * Next page for requestListData: refushData sets it to 2 after loading page 1, and each
     * successful page load adds one, so after a reload and one page load it is 3.
     */
    private var pageNo: Int = 1



    override fun init(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflater is asserted non-null; the inflated root becomes the fragment's view.
        _binding = FragmentOrderListTab0Binding.inflate(inflater!!, container, false)
        return binding.root
    }

    override fun doRecyle() {
        super.doRecyle()
        // Undoes the registration made in initControls, so events stop reaching this fragment.
        EventBus.getDefault().unregister(this)
    }

    override fun findControls(v: View?) {
    }

    override fun setListener(v: View?) {
        initLoading(v)
    }

    override fun onResume() {
        super.onResume()

        // Reloads page 1 every time the fragment resumes, so returning from a detail, pay or
        // after-sales screen shows freshly fetched rows.
        refushData()
    }

    /**
     * Delivered on the main thread; stores the new filter as given, so an empty value drops that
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
     * Delivered on the main thread; reloads page 1 with the current filters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(t: RefrushMallOrderListEvent) {
        refushData()
    }
    /**
     * Order number from the fragment arguments; it becomes null when the arguments or the key are
     * absent, and TextUtils.isEmpty treats null like empty, so the !! in the request builders is
     * only reached for a non-empty value.
     */
    private var orderId: String? = ""
    override fun initControls() {
        // Must run before any filter or refresh event is posted, or that event is missed; doRecyle
        // undoes it.
        EventBus.getDefault().register(this)

        mAdapter = ServiceOrderListAdapter(mContext)
        mAdapter.openLoadAnimation()


        orderId = arguments?.getString("orderId")


        // Load-more on the refresh layout is off, so its onLoadMore stays empty and paging is
        // driven by the adapter's load-more listener below.
        binding.easylayout.setLoadMoreModel(LoadModel.NONE)
        binding.easylayout.addEasyEvent(object : EasyRefreshLayout.EasyEvent {
            override fun onRefreshing() {
                // Adapter load-more is switched off during a pull-to-refresh so a page request
                // cannot interleave with the page-1 reload; refushData's onSuccess switches it
                // back on only when records come back.
                mAdapter.setEnableLoadMore(false)
                refushData()
            }

            override fun onLoadMore() {

            }
        })
        mAdapter.setEnableLoadMore(true)
        mAdapter.setOnLoadMoreListener({
            // Pull-to-refresh is blocked while a page loads; the page request turns it back on
            // when it finishes.
            binding.easylayout.isEnabled = false
            requestListData()
        }, binding.rvLease)

        binding.rvLease.layoutManager = LinearLayoutManager(mContext)
        binding.rvLease.adapter = mAdapter

        mAdapter.setOnItemClickListener { adapter, _view, position ->
            val bean = mAdapter.data[position]
            // serviceType "2" opens the refund detail; any other value, null included, opens the
            // exchange detail. Both receive the order number and the row id.
            if ("2" == bean.serviceType) {
                //退货
                RefoundDetailActivity.jump(mContext, bean.payOrderNo, bean.id)
            } else {
                //换货
                ExchangeDetailActivity.jump(mContext, bean.payOrderNo, bean.id)
            }

        }

        mAdapter.setClick(object : ServiceOrderListAdapter.BtnClick {
            override fun itemShowExpressClick(mItemData: OrderBean) {
                MallExpressActivity.jump(mContext, mItemData.payOrderNo)
            }

            override fun itemCancelClick(mItemData: OrderBean, position: Int) {
                // On confirm, CancelOrderConfirm calls mallOrderCancel with this row's order
                // number and position.
                XPopup.Builder(mContext)
                    .isDestroyOnDismiss(true)//销毁回收
                    .asCustom(
                        NoticeDialog(mContext, "要取消订单吗", CancelOrderConfirm(this@OrderListTabServiceFragment, mItemData, position), "确认")
                    )
                    .show()
            }

            override fun itemPayClick(mItemData: OrderBean) {
                //支付
                val creGoodsBillBean =
                    CreGoodsBillBean(
                        mItemData.couponAmount,
                        mItemData.orderAmount,
                        mItemData.payOrderNo,
                        mItemData.totalAmount
                    )
                PayGoodsBillActivity.jump(mContext, Gson().toJson(creGoodsBillBean))
            }

            override fun itemGetGoodsClick(mItemData: OrderBean, position: Int) {
                //确认收货
                XPopup.Builder(mContext)
                    .isDestroyOnDismiss(true)//销毁回收
                    .asCustom(
                        NoticeDialog(mContext, "确认收货", OrderListTabServiceFragmentConfirmReceiptListener(this@OrderListTabServiceFragment, mItemData, position), "确认")
                    )
                    .show()
            }

            override fun itemReturnGoodsClick(mItemData: OrderBean) {
                OrderServiceActivity.jump(mContext,mItemData.payOrderNo)
            }

            override fun itemShowInvoiceClick(mItemData: OrderBean) {
                // invoiceId must hold an integer string when non-empty, since toInt throws on
                // other text; a null or empty id shows a toast instead.
                if (!TextUtils.isEmpty(mItemData.invoiceId)) {
                    InvoiceDetailV2Activity.jump(mContext, mItemData.invoiceId.toInt())
                } else {
                    toast("未获取到发票id")
                }
            }

        })


    }

    fun refushData() {
        // Page 1 with pageSize rows, an empty status and each non-empty filter. For example, with
        // only startDate set the map holds pageNo, pageSize, status and startDate.
        val map: MutableMap<String, Any> = HashMap()
        map["pageNo"] = 1
        map["pageSize"] = pageSize
        map["status"] = ""
        if (!TextUtils.isEmpty(timeType)) {
            map["timeType"] = timeType
        }
        if (!TextUtils.isEmpty(startDate)) {
            map["startDate"] = startDate
        }
        if (!TextUtils.isEmpty(endDate)) {
            map["endDate"] = endDate
        }
        if (!TextUtils.isEmpty(orderId)) {
            map["payOrderNo"] = orderId!!
        }

        KRetrofitFactory.createService(Api::class.java)
            .afterList(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<OrderListBean>>() {


            override fun onStart() {
                super.onStart()
                // Only the page-1 reload shows the fragment's loading view; page loads do not.
                showLoading()
            }

            override fun hideLoading() {
                super.hideLoading()
                // Besides stopping the loading view, this ends the pull-to-refresh animation,
                // which also settles a refresh started by onRefreshing.
                stopLoading()
                binding.easylayout.isRefreshing = false
                binding.easylayout.refreshComplete()
            }

            /**
             * 获取异常提示信息处理：
             */
            override fun onFailure(e: KRetrofitException) {
                toast(e.message)
            }

            override fun onExpireLogin() {
                // Shows a toast and opens the login screen; this request gives "401" as its
                // expired-login code.
                toast("登录状态异常，请重新登录")
                val intent = Intent(mContext, LoginActivity::class.java)
                startActivity(intent)
            }

            override fun getExpireLoginCode(): String {
                return "401"
            }

            override fun onSuccess(t: BaseAppEntity<OrderListBean>) {
                // Replaces all rows with page 1 and sets the next page to 2, whatever the result
                // size.
                mAdapter.setNewData(t.data.records)
                pageNo = 2

                //请求成功 但是数据为空 展示空视图
                if (t.data.records == null || t.data.records.isEmpty()) {
                    val emptyView = View.inflate(mContext, R.layout.item_rx_empty, null)
                    mAdapter.setEmptyView(emptyView)
                } else {
                    mAdapter.setEnableLoadMore(true)
                }
            }

            override fun onCodeError(t: BaseAppEntity<OrderListBean>) {
                toast(t.message)
            }

        })
    }

    private fun requestListData() {

        // Same map as refushData except pageNo comes from the field, so page loads keep the
        // filters of the last reload.
        val map: MutableMap<String, Any> = HashMap()
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        map["status"] = ""
        if (!TextUtils.isEmpty(timeType)) {
            map["timeType"] = timeType
        }
        if (!TextUtils.isEmpty(startDate)) {
            map["startDate"] = startDate
        }
        if (!TextUtils.isEmpty(endDate)) {
            map["endDate"] = endDate
        }
        if (!TextUtils.isEmpty(orderId)) {
            map["payOrderNo"] = orderId!!
        }

        KRetrofitFactory.createService(Api::class.java)
            .afterList(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<OrderListBean>>() {


            override fun onStart() {
                // Page loads show no loading view; onStart and hideLoading only defer to the base
                // observer.
                super.onStart()
            }

            override fun hideLoading() {
                super.hideLoading()
            }

            /**
             * 获取异常提示信息处理：
             */
            override fun onFailure(e: KRetrofitException) {
                // A failed page leaves pageNo unchanged, so a retry asks for the same page again;
                // pull-to-refresh is turned back on.
                binding.easylayout.isEnabled = true
                mAdapter.loadMoreFail()
                toast(e.message)
            }

            override fun onExpireLogin() {
                toast("登录状态异常，请重新登录")
                val intent = Intent(mContext, LoginActivity::class.java)
                startActivity(intent)
            }

            override fun getExpireLoginCode(): String {
                return "401"
            }

            override fun onSuccess(t: BaseAppEntity<OrderListBean>) {
                // Pull-to-refresh is re-enabled here, and also when the page request fails.
                binding.easylayout.isEnabled = true
                // pageNo advances even for an empty page, but that case ends load-more through
                // loadMoreEnd, so the advanced value is not requested from here.
                pageNo++
                mAdapter.addData(t.data.records)
                if (!t.data.records.isEmpty()) {
                    mAdapter.loadMoreComplete()
                } else {
                    mAdapter.loadMoreEnd()
                }
            }


            override fun onCodeError(t: BaseAppEntity<OrderListBean>) {
                // As in onFailure, the page is not counted, pull-to-refresh is restored, and the
                // load is marked failed.
                binding.easylayout.isEnabled = true
                mAdapter.loadMoreFail()
                toast(t.message)
            }

        })
    }

    /**
     * 取消订单
     */
    internal fun mallOrderCancel(payOrderNo: String, position: Int) {
        // Internal so CancelOrderConfirm can call it. On success it removes the row at position
        // from the adapter and shows the server message, without refetching the list.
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

            override fun getExpireLoginCode(): String {
                // This request gives "2" as its expired-login code, unlike the "401" used by both
                // list requests.
                return "2"
            }
        })
    }

    /**
     * 确认收货
     */
    internal fun confirmReceive(payOrderNo: String, position: Int) {
        // Same flow as mallOrderCancel against the confirmReceive request: success removes the row
        // at position and toasts the server message, and an expired login opens the login screen
        // without a toast.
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
                // The row leaves only the local list; no reload follows here.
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

            override fun getExpireLoginCode(): String {
                return "2"
            }
        })
    }



}
