/*
 * Shows a coupon list with pull-to-refresh and no paging. initControls builds the adapter, hooks
 * the refresh event and routes row button taps. refushData fetches the whole list with no request
 * parameters and hands the result to main-thread callbacks, which replace the adapter's rows or
 * show an empty view, then stop the loading indicator and the refresh animation. Both onLoad and a
 * pull call refushData, so init and initControls must have run first, because refushData reads the
 * binding and the lateinit mAdapter.
 */
package com.solvivia.toclient.function.coupon.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.ajguan.library.EasyRefreshLayout
import com.ajguan.library.LoadModel
import com.solvivia.toclient.R
import com.solvivia.toclient.databinding.FragmentCouponListTab0Binding
import com.solvivia.toclient.exception.KRetrofitException
import com.solvivia.toclient.function.base.BaseFragment
import com.solvivia.toclient.function.bill.BillForPayActivity
import com.solvivia.toclient.function.home.MainHomeActivity
import com.solvivia.toclient.function.login.LoginActivity
import com.solvivia.toclient.http.bean.CouponInfo
import com.solvivia.toclient.http.requestapi.Api
import com.solvivia.toclient.http.retrofit.BaseAppEntity
import com.solvivia.toclient.http.retrofit.ExBaseObserver
import com.solvivia.toclient.http.retrofit.KRetrofitFactory
import com.solvivia.toclient.ui.adapter.CouponListAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CouponListTab0Fragment : BaseFragment() {

    private var _binding: FragmentCouponListTab0Binding? = null
    /**
     * Non-null view of _binding; reading it before init assigns _binding throws
     * NullPointerException.
     */
    private val binding get() = _binding!!
    override fun init(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the returned root is attached by the fragment machinery,
        // not here; a null inflater throws at the !!.
        _binding = FragmentCouponListTab0Binding.inflate(inflater!!, container, false)
        return binding.root
    }

    override fun findControls(v: View?) {
    }

    override fun setListener(v: View?) {
    }

    /**
     * Starts the first fetch, which touches mAdapter, so initControls must already have run.
     */
    override fun onLoad() {
        refushData()
    }
    /**
     * Assigned only in initControls; the refresh handler, refushData and its callbacks all read
     * it, and any earlier read throws UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: CouponListAdapter
    override fun initControls() {
        mAdapter = CouponListAdapter(mContext)
        mAdapter.openLoadAnimation()
        // Together with the empty onLoadMore, this leaves no paging: each fetch replaces the
        // entire list instead of appending.
        binding.easylayout.setLoadMoreModel(LoadModel.NONE)
        binding.easylayout.addEasyEvent(object : EasyRefreshLayout.EasyEvent{
            override fun onLoadMore() {
            }
            override fun onRefreshing() {
                // Turns off the adapter's own load-more while a pull-to-refresh reloads
                // everything.
                mAdapter.setEnableLoadMore(false)
                refushData()
            }
        })
        // every button routes by the coupon's busiType: 1 opens the bill, 2 opens the cart
        mAdapter.setCilckListener(object : CouponListAdapter.OnStringClickListener{
            override fun onFreeCilck(couponInfo: CouponInfo) {
                // The literal sits on the left, so a null busiType compares false twice and
                // reaches the toast instead of throwing; for example busiType "3" also ends at the
                // toast.
                if ("1" == couponInfo.busiType) {
                    BillForPayActivity.jump(mContext)
                } else if ("2" == couponInfo.busiType) {
                    MainHomeActivity.Jump2Cart(mContext)
                } else {
                    toast("券类型 busiType 错误")
                }
            }
            override fun onPauseCilck(couponInfo: CouponInfo) {
                if ("1" == couponInfo.busiType) {
                    BillForPayActivity.jump(mContext)
                } else if ("2" == couponInfo.busiType) {
                    MainHomeActivity.Jump2Cart(mContext)
                } else {
                    toast("券类型 busiType 错误")
                }
            }
            override fun onMallCilck(couponInfo: CouponInfo) {
                if ("1" == couponInfo.busiType) {
                    BillForPayActivity.jump(mContext)
                } else if ("2" == couponInfo.busiType) {
                    MainHomeActivity.Jump2Cart(mContext)
                } else {
                    toast("券类型 busiType 错误")
                }
            }
        })
        binding.rvLease.layoutManager = LinearLayoutManager(mContext)
        binding.rvLease.adapter = mAdapter
    }

    fun refushData() {
        // Empty map: the coupon-list request goes out with no parameters.
        val map = HashMap<String, Any>()
        KRetrofitFactory.createService(Api::class.java).getCouponList(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<CouponInfo>>>() {
                override fun onStart() {
                    super.onStart()
                    // The loading indicator appears before the request starts; hideLoading below
                    // is where it is removed.
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    // Stops both the base loading indicator and the pull spinner, so a
                    // pull-triggered refresh does not leave the layout stuck in its refreshing
                    // state.
                    stopLoading()
                    binding.easylayout.setRefreshing(false)//停止刷新
                    binding.easylayout.refreshComplete()
                }

                override fun onSuccess(t: BaseAppEntity<List<CouponInfo>>) {
                    // A null or empty list clears rows from a previous setNewData and sets the
                    // empty view.
                    if (t.data == null || t.data!!.isEmpty()) {
                        mAdapter.setNewData(null)
                        mAdapter.emptyView=View.inflate(mContext, R.layout.item_rx_empty, null)
                    } else {

                        mAdapter.setNewData(t.data)
                        // Adds the spacer footer only when none exists yet, so repeated refreshes
                        // do not stack extra footers under the list.
                        if (mAdapter.footerLayout == null) {
                            mAdapter.addFooterView(View.inflate(mContext, R.layout.item_footer_hight, null))
                        }
                    }
                }

                override fun getExpireLoginCode(): String {
                    // Value handed to ExBaseObserver through this override; onExpireLogin below is
                    // the handler paired with it.
                    return "401"
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    // Shows a toast and opens LoginActivity from this fragment's context.
                    startActivity(Intent(mContext, LoginActivity::class.java))
                }

                override fun onCodeError(t: BaseAppEntity<List<CouponInfo>>) {
                    // Shows the message field of the response entity rather than a fixed text.
                    toast(t.message)
                }

                override fun onFailure(e: KRetrofitException) {
                    // Request-level failures show the exception's message as a toast.
                    toast(e.message)
                }
            })
    }

}
