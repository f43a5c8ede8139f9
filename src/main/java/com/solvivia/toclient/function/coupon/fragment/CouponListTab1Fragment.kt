/*
 * Shows a coupon list fetched with status 4, built the same way as the list in
 * CouponListTab0Fragment, including the same binding class and layout. initControls wires the
 * adapter, the pull-to-refresh handler and routing by busiType. refushData runs the request on an
 * IO thread and delivers results on the main thread, replacing the adapter's rows or installing an
 * empty view, then clears both loading indicators. Because onLoad and every pull go through
 * refushData, the binding and mAdapter must already be set by init and initControls.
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

class CouponListTab1Fragment : BaseFragment() {

    private var _binding: FragmentCouponListTab0Binding? = null
    /**
     * Non-null accessor; throws NullPointerException if used before init sets _binding.
     */
    private val binding get() = _binding!!
    override fun init(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates without attaching to the container; the fragment returns the root for the
        // framework to attach. A null inflater fails at the !!.
        _binding = FragmentCouponListTab0Binding.inflate(inflater!!, container, false)
        return binding.root
    }

    override fun findControls(v: View?) {
    }

    override fun setListener(v: View?) {
    }

    override fun onLoad() {
        refushData()
    }
    /**
     * Set in initControls and read by refushData and its callbacks; access before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: CouponListAdapter
    override fun initControls() {
        mAdapter = CouponListAdapter(mContext)
        mAdapter.openLoadAnimation()
        // No load-more mode and an empty onLoadMore mean the list is never paged; each fetch swaps
        // in the full result.
        binding.easylayout.setLoadMoreModel(LoadModel.NONE)
        binding.easylayout.addEasyEvent(object : EasyRefreshLayout.EasyEvent{
            override fun onLoadMore() {
            }
            override fun onRefreshing() {
                // Keeps the adapter's load-more disabled while the whole list is reloaded by the
                // pull.
                mAdapter.setEnableLoadMore(false)
                refushData()
            }
        })
        // every button routes by the coupon's busiType: 1 opens the bill, 2 opens the cart
        mAdapter.setCilckListener(object : CouponListAdapter.OnStringClickListener{
            override fun onFreeCilck(couponInfo: CouponInfo) {
                // Comparing from the literal side makes a null busiType fall through to the toast
                // rather than throw; busiType "5", for instance, also shows the toast.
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
        val map = HashMap<String, Any>()
        // The only parameter sent, and the only difference from the tab-0 request; the number is
        // passed through as is.
        map["status"] = 4
        KRetrofitFactory.createService(Api::class.java).getCouponList(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<CouponInfo>>>() {
                override fun onStart() {
                    super.onStart()
                    // Indicator shown before the request; cleared in hideLoading.
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    // Ends both the base loading indicator and the pull animation so the layout
                    // leaves its refreshing state.
                    stopLoading()
                    binding.easylayout.setRefreshing(false)//停止刷新
                    binding.easylayout.refreshComplete()
                }

                override fun onSuccess(t: BaseAppEntity<List<CouponInfo>>) {
                    // An empty result clears rows from a previous setNewData and sets the empty
                    // view.
                    if (t.data == null || t.data!!.isEmpty()) {
                        mAdapter.setNewData(null)
                        mAdapter.emptyView=View.inflate(mContext, R.layout.item_rx_empty, null)
                    } else {
                        mAdapter.setNewData(t.data)
                        // Guard against adding a second spacer footer on later refreshes.
                        if (mAdapter.footerLayout == null) {
                            mAdapter.addFooterView(View.inflate(mContext, R.layout.item_footer_hight, null))
                        }
                    }
                }

                override fun getExpireLoginCode(): String {
                    // Passes "401" to ExBaseObserver; onExpireLogin is its paired handler.
                    return "401"
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    // After the toast, LoginActivity is started from this fragment's context.
                    startActivity(Intent(mContext, LoginActivity::class.java))
                }

                override fun onCodeError(t: BaseAppEntity<List<CouponInfo>>) {
                    // Displays the response entity's own message.
                    toast(t.message)
                }

                override fun onFailure(e: KRetrofitException) {
                    // Shows the exception message when the request itself fails.
                    toast(e.message)
                }
            })
    }

}
