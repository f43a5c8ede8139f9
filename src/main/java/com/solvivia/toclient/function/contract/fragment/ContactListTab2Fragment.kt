/*
 * Lists contracts requested with queryStatus 2, page by page, in rvLease under a pull-to-refresh
 * layout. Pull-to-refresh and the first load both go through refushData, which fetches page 1 and
 * replaces the list. Scrolling to the end goes through requestListData, which fetches page pageNo
 * and appends it. pageNo is shared state: only a refresh resets it, and only a successful append
 * advances it. Each path switches the other off while its own request is in flight. mAdapter and
 * binding are set up in initControls and must exist before any request runs.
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

class ContactListTab2Fragment : BaseFragment() {

    private lateinit var mAdapter: ContractListAdapter
    private val pageSize = 10
    private var pageNo = 1

    private var _binding: FragmentContractListTab0Binding? = null
    /**
     * Throws if read before init has assigned _binding.
     */
    private val binding get() = _binding!!

    override fun init(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentContractListTab0Binding.inflate(inflater!!, container, false)
        return binding.root
    }

    override fun onLoad() {
        refushData()
    }

    override fun initControls() {

        mAdapter = ContractListAdapter(mContext)
        mAdapter!!.openLoadAnimation()
        // With LoadModel.NONE the layout does not page by itself. Paging is driven by the
        // adapter's listener instead, which leaves the layout's onLoadMore unused.
        binding.easylayout.setLoadMoreModel(LoadModel.NONE)
        binding.easylayout.addEasyEvent(object : EasyRefreshLayout.EasyEvent {
            override fun onRefreshing() {
                // Stops the adapter from requesting another page while the list is being reset.
                // refushData's onSuccess re-enables it only when records arrive.
                mAdapter!!.isEnableLoadMore = false
                refushData()
            }

            override fun onLoadMore() {

            }
        })
        mAdapter!!.isEnableLoadMore = true//初始设置列表true
        mAdapter!!.setOnLoadMoreListener({
            // Pull-to-refresh is switched off while a page loads, so a refresh cannot reset pageNo
            // mid-request. It is switched back on when requestListData completes.
            binding.easylayout.isEnabled = false
            requestListData()
        }, binding.rvLease)
        mAdapter!!.setOnItemClickListener { mAdapter, view, position ->
        }
        binding.rvLease.layoutManager = LinearLayoutManager(mContext)
        binding.rvLease.adapter = mAdapter
    }

    /**
     * Fetches page 1 no matter what pageNo holds. On success pageNo is set to 2, because page 1 is
     * now on screen.
     */
    fun refushData() {
        val reqMap = HashMap<String, Any>()
        reqMap["pageNo"] = 1
        reqMap["pageSize"] = pageSize
        reqMap["queryStatus"] = 2
        KRetrofitFactory.createService(Api::class.java).contractListNewRx(reqMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<ContractListBean>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                // The refresh spinner is stopped here along with stopLoading instead of in
                // onSuccess.
                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                    binding.easylayout.isRefreshing = false
                    binding!!.easylayout.refreshComplete()
                }

                override fun onSuccess(response: BaseAppEntity<ContractListBean>) {
                    // setNewData discards previously appended pages and shows only page 1.
                    mAdapter.setNewData(response.data.records)
                    pageNo = 2
                    // Null and empty results both show the empty layout. Load-more is then not
                    // re-enabled, so it stays off after a pull-to-refresh but stays on after the
                    // first load.
                    if (response.data.records == null) {
                        mAdapter.setEmptyView(View.inflate(mContext, R.layout.item_rx_empty, null))
                    }else if(response.data.records!!.isEmpty()) {
                        mAdapter.setEmptyView(View.inflate(mContext, R.layout.item_rx_empty, null))
                    }else {
                        mAdapter.isEnableLoadMore = true//请求数据成功后释放加载更多
                    }
                }

                override fun onFailure(e: KRetrofitException) {
                }

                // "401" is handed to the observer as the expired-login code, which routes that
                // case to onExpireLogin.
                override fun getExpireLoginCode(): String {
                    return "401"
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    startActivity(Intent(mContext, LoginActivity::class.java))
                }

                override fun onCodeError(response: BaseAppEntity<ContractListBean>) {
                    toast(response.message)
                }
            })

    }

    /**
     * Appends page pageNo. For example, after one refresh and one successful load-more, pageNo is
     * 3, so this asks for page 3 of size 10.
     */
    private fun requestListData() {
        val reqMap = HashMap<String, Any>()
        reqMap["pageNo"] = pageNo
        reqMap["pageSize"] = pageSize
        reqMap["queryStatus"] = 2
        KRetrofitFactory.createService(Api::class.java).contractListNewRx(reqMap)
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

                override fun onSuccess(response: BaseAppEntity<ContractListBean>) {
                    // Re-enables the refresh layout that the load-more listener disabled, as every
                    // other outcome below also does.
                    binding.easylayout.isEnabled = true
                    pageNo++
                    mAdapter.addData(response.data.records)
                    // A short page such as 7 records still counts as non-empty and keeps load-more
                    // open, so the next request returns empty and loadMoreEnd then marks the list
                    // as finished.
                    if (response.data.records.isNotEmpty()) {
                        mAdapter.loadMoreComplete()
                    } else {
                        mAdapter.loadMoreEnd()
                    }
                }

                // On failure pageNo stays the same, so retrying load-more requests the same page
                // again.
                override fun onFailure(e: KRetrofitException) {
                    binding.easylayout.isEnabled = true
                    mAdapter.loadMoreFail()
                    toast(e.message)
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }

                // Clears the load-more state like the other failure handlers, then opens
                // LoginActivity.
                override fun onExpireLogin() {
                    binding.easylayout.isEnabled = true
                    mAdapter.loadMoreFail()
                    toast("登录状态异常，请重新登录")
                    startActivity(Intent(mContext, LoginActivity::class.java))
                }

                override fun onCodeError(response: BaseAppEntity<ContractListBean>) {
                    binding.easylayout.isEnabled = true
                    mAdapter.loadMoreFail()
                    toast(response.message)
                }
            })
    }


    override fun setListener(v: View?) {

    }

    override fun findControls(v: View?) {


    }

}
