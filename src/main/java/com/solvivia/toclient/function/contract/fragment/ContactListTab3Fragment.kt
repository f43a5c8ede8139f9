/*
 * Shows a paged contract list, filtered by queryStatus 3, in a RecyclerView inside an
 * EasyRefreshLayout. onLoad and pull-to-refresh call refushData, which always fetches page 1,
 * replaces the adapter data and sets pageNo to 2. The adapter's load-more listener calls
 * requestListData, which fetches pageNo, appends the records and advances pageNo. The two requests
 * share pageNo, pageSize, the adapter and the binding, and each one pauses the other's control
 * while it runs: a refresh turns adapter load-more off, and a page load disables the refresh
 * layout. binding is usable only after init has inflated it.
 */
package com.solvivia.toclient.function.contract.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.ajguan.library.EasyRefreshLayout
import com.ajguan.library.LoadModel
import com.solvivia.toclient.R
import com.solvivia.toclient.databinding.FragmentContractListTab0Binding
import com.solvivia.toclient.exception.KRetrofitException
import com.solvivia.toclient.function.base.BaseFragment
import com.solvivia.toclient.function.login.LoginActivity
import com.solvivia.toclient.http.requestapi.Api
import com.solvivia.toclient.http.response.ContractListBean
import com.solvivia.toclient.http.retrofit.BaseAppEntity
import com.solvivia.toclient.http.retrofit.ExBaseObserver
import com.solvivia.toclient.http.retrofit.KRetrofitFactory
import com.solvivia.toclient.ui.adapter.ContractListAdapter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ContactListTab3Fragment : BaseFragment() {

    private var _binding: FragmentContractListTab0Binding? = null
    /**
     * Non-null accessor over _binding; it throws if read before init has inflated the layout.
     */
    private val binding get() = _binding!!
    private lateinit var mAdapter: ContractListAdapter
    /**
     * Page size sent with every request, for both refresh and load-more.
     */
    private val pageSize = 10
    /**
     * Page number that the next load-more asks for. Refresh sets it to 2 and each successful
     * load-more adds one, so after a refresh the pages requested are 2, 3, 4 and so on.
     */
    private var pageNo = 1


    /**
     * 初始化声明部分布局，操作
     */
    override fun init(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the root is returned to the caller, which attaches it.
        _binding = FragmentContractListTab0Binding.inflate(inflater!!, container, false)
        val root: View = binding.root
        return root
    }

    /**
     * 第一次加载
     */
    override fun onLoad() {
        // The first display fetches page 1 through the same path that pull-to-refresh uses.
        refushData()
    }

    /**
     * 初始化view
     */
    override fun initControls() {
        mAdapter = ContractListAdapter(mContext)
        mAdapter.openLoadAnimation()

        // The layout's own load-more is turned off, so onLoadMore below stays empty. Paging is
        // driven only by the adapter's load-more listener on rvLease.
        binding.easylayout.setLoadMoreModel(LoadModel.NONE)
        binding.easylayout.addEasyEvent(object : EasyRefreshLayout.EasyEvent {
            override fun onLoadMore() {

            }
            override fun onRefreshing() {
                // Stops the adapter from paging while page 1 reloads. refushData's onSuccess turns
                // paging back on only when page 1 has records.
                mAdapter.setEnableLoadMore(false)
                refushData()
            }

        })
        //设置上拉加载
        mAdapter.setEnableLoadMore(true)
        mAdapter.setOnLoadMoreListener({
            // Pull-to-refresh is disabled during a page load and re-enabled when that request
            // succeeds or fails.
            binding.easylayout.setEnabled(false)
            requestListData()
        }, binding.rvLease)
        //条目点击
        mAdapter.setOnItemClickListener { adapter, view, position ->
        }
        binding.rvLease.layoutManager = LinearLayoutManager(mContext)
        binding.rvLease.adapter = mAdapter
    }

     /**
      * Ignores pageNo and always asks for page 1, so the list starts over on every refresh.
      */
     fun refushData() {
        val map: MutableMap<String, Any> = HashMap()
        map["pageNo"] = 1
        map["pageSize"] = pageSize
        map["queryStatus"] = 3
        KRetrofitFactory.createService(Api::class.java)
            .contractListNewRx(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<ContractListBean>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                // Along with the loading view, this ends easylayout's pull-to-refresh state so its
                // refresh indicator closes.
                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                    binding.easylayout.isRefreshing = false
                    binding.easylayout.refreshComplete()
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    startActivity(
                        Intent(
                            mContext,
                            LoginActivity::class.java
                        )
                    )
                }

                override fun onSuccess(t: BaseAppEntity<ContractListBean>) {
                    // Replaces whatever was listed. Page 1 is now shown, so the next load-more
                    // asks for page 2.
                    mAdapter.setNewData(t.data.records)
                    pageNo = 2
                    // With no records, an empty-state view is shown and load-more stays off from
                    // onRefreshing. Otherwise paging is re-enabled.
                    if (t.data.records.isNullOrEmpty()) {
                        mAdapter.setEmptyView(
                            View.inflate(
                                mContext,
                                R.layout.item_rx_empty,
                                null
                            )
                        )
                    } else {
                        mAdapter.setEnableLoadMore(true)
                    }
                }

                override fun onCodeError(t: BaseAppEntity<ContractListBean>) {
                    toast(t.message)
                }

                // Both observers in this class report "401" as their expired-login code.
                override fun getExpireLoginCode(): String {
                    return "401"
                }

                override fun onFailure(e: KRetrofitException) {

                }


            })
    }

    /**
     * Fetches the page held in pageNo, with the same filter and size as refushData, and appends it
     * to the list.
     */
    private fun requestListData() {
        val map: MutableMap<String, Any> = HashMap()
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        map["queryStatus"] = 3
        KRetrofitFactory.createService(Api::class.java).contractListNewRx(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<ContractListBean>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                // A network failure leaves pageNo unchanged, so the next load-more retries the
                // same page.
                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                    binding.easylayout.setEnabled(true)
                    mAdapter.loadMoreFail()
                }

                // An expired login also ends the load-more state before opening LoginActivity, so
                // the footer does not stay in loading.
                override fun onExpireLogin() {
                    binding.easylayout.setEnabled(true)
                    mAdapter.loadMoreFail()
                    toast("登录状态异常，请重新登录")
                    startActivity(
                        Intent(
                            mContext,
                            LoginActivity::class.java
                        )
                    )
                }

                override fun onSuccess(t: BaseAppEntity<ContractListBean>) {
                    binding.easylayout.setEnabled(true)
                    // pageNo advances on every success, even for an empty page. For example, with
                    // pageNo 2 the request asks for page 2, and pageNo then becomes 3.
                    pageNo++
                    mAdapter.addData(t.data.records)
                    // An empty page is treated as the end: loadMoreEnd stops further calls. A
                    // non-empty page lets the next scroll to the bottom request pageNo.
                    if (t.data.records.isNotEmpty()) {
                        mAdapter.loadMoreComplete()
                    } else {
                        mAdapter.loadMoreEnd()
                    }
                }

                // A server error code, like a failure, keeps pageNo and marks the load as failed,
                // so retrying asks for the same page.
                override fun onCodeError(t: BaseAppEntity<ContractListBean>) {
                    toast(t.message)
                    binding.easylayout.setEnabled(true)
                    mAdapter.loadMoreFail()
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }

            })
    }

    /**
     * Views come from the binding, so there is nothing to look up here.
     */
    override fun findControls(v: View) {

    }

    override fun setListener(v: View) {

    }

}
