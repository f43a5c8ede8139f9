/*
 * Shows coupons of a single status in a pull-to-refresh list. The flow matches the tab 2 fragment,
 * except that this tab requests status 2. init creates the view binding, initControls builds the
 * adapter and registers the refresh listener, and onLoad or a pull gesture triggers refushData.
 * refushData fetches the list off the main thread and replaces the adapter contents on it. It ends
 * the loading and refresh indicators when loading is hidden and turns expired-login and error
 * responses into a login screen or a toast.
 */
package com.solvivia.toclient.function.coupon.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.ajguan.library.EasyRefreshLayout
import com.ajguan.library.LoadModel
import com.solvivia.toclient.R
import com.solvivia.toclient.databinding.FragmentCouponListTab0Binding
import com.solvivia.toclient.exception.KRetrofitException
import com.solvivia.toclient.function.base.BaseFragment
import com.solvivia.toclient.function.login.LoginActivity
import com.solvivia.toclient.http.bean.CouponInfo
import com.solvivia.toclient.http.requestapi.Api
import com.solvivia.toclient.http.retrofit.BaseAppEntity
import com.solvivia.toclient.http.retrofit.ExBaseObserver
import com.solvivia.toclient.http.retrofit.KRetrofitFactory
import com.solvivia.toclient.ui.adapter.CouponListAdapter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CouponListTab3Fragment : BaseFragment() {

    /**
     * Null until init inflates the layout. Reading binding before then throws, so callers depend
     * on init having already run.
     */
    private var _binding: FragmentCouponListTab0Binding? = null
    /**
     * lateinit: it is assigned only in initControls, and the refresh and success callbacks assume
     * that has happened.
     */
    private lateinit var mAdapter: CouponListAdapter

    // Only valid once init() has inflated the layout.
    private val binding get() = _binding!!

    override fun init(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // false keeps the inflated root detached, and the caller adds the returned view itself.
        _binding = FragmentCouponListTab0Binding.inflate(inflater, container, false)
        val root: ConstraintLayout = binding.root
        return root
    }

    override fun onLoad() {
        refushData()
    }

    override fun findControls(v: View) {}

    override fun initControls() {
        mAdapter = CouponListAdapter(mContext)
        mAdapter.openLoadAnimation()

        // With load-more disabled here, onLoadMore never has work to do, and paging does not exist
        // for this tab.
        binding.easylayout.setLoadMoreModel(LoadModel.NONE)
        binding.easylayout.addEasyEvent(object : EasyRefreshLayout.EasyEvent {

            override fun onRefreshing() {
                // The adapter's own load-more is turned off before the list is reloaded.
                mAdapter.setEnableLoadMore(false)
                refushData()
            }

            override fun onLoadMore() {
            }
        })

        binding.rvLease.layoutManager = LinearLayoutManager(mContext)
        binding.rvLease.adapter = mAdapter
    }

    fun refushData() {
        val map: MutableMap<String, Any?> = HashMap()
        // Sending 2 as status is the only difference from the tab 2 fragment's request, which
        // sends 3.
        map.put("status", 2)

        // Retrofit builds the service for each refresh. subscribeOn moves the network call to IO,
        // and observeOn returns the callbacks to the main thread for UI work.
        KRetrofitFactory
            .createService(Api::class.java).getCouponList(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

            .subscribe(object : ExBaseObserver<BaseAppEntity<List<CouponInfo>>>() {

                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                // Extends the base behaviour by stopping the page loader and ending the
                // EasyRefreshLayout refresh, so a pull-down does not keep spinning after the
                // request settles.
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

                override fun onSuccess(t: BaseAppEntity<List<CouponInfo>>) {
                    // A null or empty list clears the rows already in the adapter and shows
                    // the empty view.
                    if (t.data.isNullOrEmpty()) {
                        mAdapter.setNewData(null)
                        mAdapter.setEmptyView(View.inflate(mContext, R.layout.item_rx_empty, null))
                    } else {
                        mAdapter.setNewData(t.data)
                        // The footerLayout check makes the footer a one-time addition. After the
                        // first non-empty load adds it, repeated refreshes find it present and add
                        // nothing.
                        if (mAdapter.footerLayout == null) mAdapter.addFooterView(
                            View.inflate(mContext, R.layout.item_footer_hight, null)
                        )
                    }
                }

                override fun onCodeError(t: BaseAppEntity<List<CouponInfo>>) {
                    toast(t.message)
                }

                // "401" is the code the base observer treats as an expired login, and
                // onExpireLogin redirects to LoginActivity in that case.
                override fun getExpireLoginCode(): String {
                    return "401"
                }
            })
    }

    override fun setListener(v: View) {}
}
