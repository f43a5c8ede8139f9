/*
 * Shows a two-column staggered grid of goods for the product type passed in the "productId"
 * argument, with pull-to-refresh and paged load-more. onLoad and pull-to-refresh call refushData,
 * which always requests page 1 with 10 items and then sets the field pageNo to 2. The adapter's
 * load-more calls requestListData, which requests the field pageNo and advances it after each
 * success. The two paths block each other: a refresh turns off adapter load-more, and a load-more
 * turns off the refresh layout until its request ends. Tapping an item's add button fetches the
 * goods detail and shows a SKU chooser popup, which a CloseMallActivityEvent dismisses.
 */
package com.solvivia.toclient.function.mall.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.ajguan.library.EasyRefreshLayout
import com.ajguan.library.LoadModel
import com.solvivia.toclient.R
import com.solvivia.toclient.databinding.FragmentContractListTab0Binding
import com.solvivia.toclient.dialog.ChooseSkuIdDialog
import com.solvivia.toclient.exception.KRetrofitException
import com.solvivia.toclient.function.base.BaseFragment
import com.solvivia.toclient.function.login.LoginActivity
import com.solvivia.toclient.function.mall.GoodsDetailActivity
import com.solvivia.toclient.http.requestapi.Api
import com.solvivia.toclient.http.response.GoodsBean
import com.solvivia.toclient.http.response.GoodsDetailBean
import com.solvivia.toclient.http.response.GoodsListBean
import com.solvivia.toclient.http.retrofit.BaseAppEntity
import com.solvivia.toclient.http.retrofit.ExBaseObserver
import com.solvivia.toclient.http.retrofit.KRetrofitFactory
import com.solvivia.toclient.rxbus.event.CloseMallActivityEvent
import com.solvivia.toclient.ui.adapter.GoodsListAdapter
import com.solvivia.toclient.ui.widgets.SpacesItem5CountGirdDecoration
import com.solvivia.toclient.utils.ScreenUtils
import com.lxj.xpopup.XPopup

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ShopCartTab0Fragment  : BaseFragment(){
    /**
     * Holds the view binding. It is set in init, and the binding getter below throws if read
     * before that.
     */
    private var _binding: FragmentContractListTab0Binding? = null
    private lateinit var mAdapter: GoodsListAdapter
    /**
     * Sent as "productType" in both list requests. It is read from arguments in initControls, and
     * a null value is sent as an empty string.
     */
    private var productId: String? = ""
    /**
     * Kept in a field so onMessageEvent can dismiss the dialog that is shown. It is replaced on
     * every successful detail fetch.
     */
    private var bottomPopup : ChooseSkuIdDialog? = null

    private val binding get() = _binding!!
    override fun init(
        layoutInflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // layoutInflater is asserted non-null. The root is not attached here because it is
        // returned to the fragment host.
        _binding = FragmentContractListTab0Binding.inflate(layoutInflater!! , container , false)
        return binding.root
    }

    override fun findControls(v: View?) {

    }

    override fun initControls() {
        mAdapter = GoodsListAdapter(mContext!!)
        mAdapter.openLoadAnimation()
        productId = arguments?.getString("productId")
        // Paging is driven by the adapter's load-more, so the refresh layout's own load-more mode
        // is switched off.
        binding.easylayout.setLoadMoreModel(LoadModel.NONE)

        binding.easylayout.addEasyEvent(object : EasyRefreshLayout.EasyEvent {
            override fun onLoadMore() {
            }

            override fun onRefreshing() {
                // Stops adapter load-more during a refresh so a next-page request cannot run
                // beside the page-1 request. It is turned back on only when the refresh returns
                // records.
                mAdapter.setEnableLoadMore(false)
                refushData()
            }
        })
        mAdapter.setEnableLoadMore(true)
        mAdapter.setOnLoadMoreListener({
            // Disables pull-to-refresh while a next page loads. Every callback of requestListData
            // except the loading hooks enables it again.
            binding.easylayout.isEnabled = false
            requestListData()
        }, binding.rvLease)
        binding.rvLease.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.rvLease.addItemDecoration(SpacesItem5CountGirdDecoration(ScreenUtils.dp2px(mContext , 12f)))
        binding.rvLease.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            val data = mAdapter.data[position] as GoodsBean
            GoodsDetailActivity.jump(mContext, data.id)
        }
        mAdapter.setClick(object : GoodsListAdapter.BtnClick{
            override fun itemAddClick(mItemData: GoodsBean) {
                // Fetches the detail first because the SKU dialog is built from the detail's spu,
                // goods and pay-method lists.
                getProductDetail(mItemData.id)

            }

        })
    }
    override fun setListener(v: View?) {

    }

    override fun onLoad() {
        refushData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(closeMallActivityEvent: CloseMallActivityEvent) {
        // Runs on the main thread. It does nothing if no SKU dialog has been shown yet.
        bottomPopup?.dismiss()
    }

    fun refushData(){
        var params : MutableMap<String,Any> = mutableMapOf()
        // These locals shadow the pageNo and pageSize fields, so a refresh always asks for page 1.
        // The paging field is changed only on success.
        val pageNo = 1
        var pageSize = 10
        params["pageNo"] = pageNo
        params["pageSize"] = pageSize
        params["productType"] = productId?: ""
        KRetrofitFactory.createService(Api::class.java)
            .goodsList(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<GoodsListBean>>(){
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                    // When the observer hides its loading state, the pull-to-refresh spinner is
                    // stopped at the same point.
                    binding.easylayout.refreshing = false
                    binding.easylayout.refreshComplete()
                }
                override fun onSuccess(data: BaseAppEntity<GoodsListBean>) {
                    mAdapter.setNewData(data.data.records)
                    // Load-more then continues from page 2. For example, a refresh loads page 1
                    // and sets pageNo to 2; the first load-more requests page 2 and raises pageNo
                    // to 3.
                    this@ShopCartTab0Fragment.pageNo = 2;
                    // On an empty first page the empty view is shown, and load-more is not
                    // re-enabled on this path.
                    if (data.data.records.isNullOrEmpty()){
                        mAdapter.setEmptyView(View.inflate(mContext , R.layout.item_rx_empty ,null))
                    }else{
                        mAdapter.setEnableLoadMore(true);
                    }

                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    startActivity(Intent(mContext,LoginActivity::class.java))
                }

                override fun onCodeError(t: BaseAppEntity<GoodsListBean>) {
                    toast(t.message)
                }

                // The response code treated as an expired login for the list requests.
                // getProductDetail uses a different code.
                override fun getExpireLoginCode(): String {
                    return "401"
                }
            })
    }
    private var pageNo: Int = 1
    private val pageSize = 10;
    private fun requestListData(){
        var params : MutableMap<String,Any> = mutableMapOf()
        params["pageNo"] = pageNo
        params["pageSize"] = pageSize
        params["productType"] = productId?: ""
        KRetrofitFactory.createService(Api::class.java)
            .goodsList(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<GoodsListBean>>(){
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onSuccess(t: BaseAppEntity<GoodsListBean>) {
                    binding?.easylayout?.isEnabled = true

                    // pageNo advances on every success. An empty page calls loadMoreEnd so the
                    // adapter stops asking for further pages.
                    pageNo++
                    mAdapter.addData(t.data.records)
                    if(t.data.records.isNotEmpty()){
                        mAdapter.loadMoreComplete()
                    }else{
                        mAdapter.loadMoreEnd()
                    }

                }

                override fun onFailure(e: KRetrofitException) {
                    binding?.easylayout?.isEnabled = true
                    // A failure leaves pageNo unchanged, so a retried load-more asks for the same
                    // page again.
                    mAdapter.loadMoreFail()
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    binding?.easylayout?.isEnabled = true
                    mAdapter.loadMoreFail()
                    toast("登录状态异常，请重新登录")
                    startActivity(Intent(mContext,LoginActivity::class.java))
                }


                override fun onCodeError(t: BaseAppEntity<GoodsListBean>) {
                    binding?.easylayout?.isEnabled = true
                    mAdapter.loadMoreFail()
                    toast(t.message)
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }
            })
    }


    private fun getProductDetail(goodsId: Int) {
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
                    // The clickTab callback is empty. The dialog receives the three lists, each of
                    // which may be null through the safe calls, and the coupon-button flag.
                    bottomPopup = ChooseSkuIdDialog(mContext, object : ChooseSkuIdDialog.ClickListenerInterface {
                        override fun clickTab(num: String?) {

                        }
                    }, t.data.mallGoodsSpuList?.mallGoodsSpuListOut
                        ,t.data.mallGoodsSpuGoodList?.mallGoodsSpuListOut
                        ,t.data.mallGoodsSpuListPayMethod?.mallGoodsSpuListOut
                        ,t.data.showCouponButton)
                    // The popup is not destroyed on dismiss, and drag-to-close is turned off. The
                    // return exits onSuccess without showing anything if bottomPopup is null.
                    XPopup.Builder(mContext).isDestroyOnDismiss(false)
                        .enableDrag(false)
                        .asCustom(bottomPopup ?: return)
                        .show()
                }

                override fun onCodeError(loginDataBaseAppEntity: BaseAppEntity<GoodsDetailBean>) {
                    toast(loginDataBaseAppEntity.message)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                // Unlike the list requests, an expired login here opens LoginActivity without a
                // toast.
                override fun onExpireLogin() {
                    startActivity(Intent(mContext, LoginActivity::class.java))
                }

                // The detail request uses this code as its expired-login signal instead of "401".
                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })
    }
}
