/*
 * Shows a paged list of contracts (queryStatus 0) in a RecyclerView inside a pull-to-refresh
 * layout. The first load (onLoad) and pull-to-refresh both call refushData, which fetches page 1,
 * replaces the adapter data and sets pageNo to 2. The adapter's load-more callback calls
 * requestListData, which fetches page pageNo, appends the rows and increments pageNo. The two
 * paths share pageNo, and each one turns the other off while it runs: refresh turns off load-more,
 * and paging turns off pull-to-refresh until one of its result callbacks runs. Tapping a row opens
 * that contract's preview URL in an external browser.
 */
package com.solvivia.toclient.function.contract.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ajguan.library.EasyRefreshLayout
import com.ajguan.library.LoadModel
import com.solvivia.toclient.R
import com.solvivia.toclient.common.Constant
import com.solvivia.toclient.databinding.FragmentContractListTab0Binding
import com.solvivia.toclient.exception.KRetrofitException
import com.solvivia.toclient.function.base.BaseFragment
import com.solvivia.toclient.function.login.LoginActivity
import com.solvivia.toclient.function.manager.LoginManager
import com.solvivia.toclient.http.requestapi.Api
import com.solvivia.toclient.http.response.ContractListBean
import com.solvivia.toclient.http.retrofit.BaseAppEntity
import com.solvivia.toclient.http.retrofit.ExBaseObserver
import com.solvivia.toclient.http.retrofit.KRetrofitFactory
import com.solvivia.toclient.ui.adapter.ContractListAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ContactListTab0Fragment:BaseFragment() {

    /**
     * Backing field for binding; the binding getter uses !!, so reading binding while this is null
     * throws.
     */
    private var _binding: FragmentContractListTab0Binding? = null

    private lateinit var mAdapter: ContractListAdapter

    /**
     * Fixed page size of 10 rows. pageNo is the next page load-more will ask for. After a refresh
     * it is 2, and two successful load-mores request pages 2 and 3, leaving it at 4.
     */
    private val pageSize = 10
    private var pageNo = 1

    private val binding get() = _binding!!

    override fun init(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // init needs a non-null inflater; the !! throws otherwise.
        _binding = FragmentContractListTab0Binding.inflate(inflater!!, container, false)
        val root: View = binding.root
        return root
    }

    override fun findControls(v: View?) {
    }

    override fun setListener(v: View?) {
    }

    override fun onLoad() {
        refushData()
    }

    override fun initControls() {

        mAdapter = ContractListAdapter(mContext)
        mAdapter.openLoadAnimation()

        // The layout's own load-more is off and its onLoadMore is empty, because paging is driven
        // by the adapter's load-more listener.
        binding.easylayout.setLoadMoreModel(LoadModel.NONE)
        binding.easylayout.addEasyEvent(object : EasyRefreshLayout.EasyEvent {
            override fun onLoadMore() {
            }
            override fun onRefreshing() {
                // Load-more is switched off during a refresh so no append can mix into the page-1
                // replace; only a non-empty refresh result switches it back on.
                mAdapter.setEnableLoadMore(false)
                refushData()
            }
        })

        mAdapter.setEnableLoadMore(true)
        mAdapter.setOnLoadMoreListener(
            {
                // Pull-to-refresh stays disabled until requestListData's success, failure,
                // code-error or expired-login callback re-enables it.
                binding.easylayout.isEnabled = false
                requestListData()
            }, binding.rvLease
        )

        // Opens the contract preview in an external browser for download
        mAdapter.setOnItemClickListener { adapter, view, i ->
            try {
                // i indexes mAdapter.data. The URL carries the row id, the current login token and
                // download=1 in its query string.
                val uri: Uri = Uri.parse(Constant.BASE_URL + "contract/preview?id=" + mAdapter.data[i].id+"&token="+LoginManager.getInstance().getToken(mContext)+"&download=1")

                val intent: Intent = Intent(Intent.ACTION_VIEW, uri)
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            } catch (e: Exception) {
                // Reached when no activity can handle the intent or the URL build throws.
                toast("下载失败，无法拉起外部浏览器" + e.message)
            }
        }

        binding.rvLease.setLayoutManager(LinearLayoutManager(mContext) as RecyclerView.LayoutManager?)

        binding.rvLease.setAdapter(mAdapter as RecyclerView.Adapter<*>?)
    }

    fun refushData(){
        val params: MutableMap<String, Any> = HashMap()
        // Always requests page 1, whatever pageNo holds.
        params["pageNo"] = 1
        params["pageSize"] = pageSize
        params["queryStatus"] = 0
        KRetrofitFactory.createService(Api::class.java).contractListNewRx(params)
            .subscribeOn(Schedulers.io()) //网络请求开始在子线程执行
            .observeOn(AndroidSchedulers.mainThread()) //请求结果在主线程执行
            .subscribe(object : ExBaseObserver<BaseAppEntity<ContractListBean>>() {

                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                // Besides the base behaviour, this stops both the loading indicator and the
                // refresh spinner.
                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                    binding.easylayout.setRefreshing(false)
                    binding.easylayout.refreshComplete()
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    startActivity(Intent(mContext, LoginActivity::class.java))
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }

                override fun onSuccess(t: BaseAppEntity<ContractListBean>) {
                    //数据请求成功，结果在onSuccess()中返回，操作UI必须在主线程，不可以在子线程
                    mAdapter.setNewData(t.getData().records)
                    // Page 1 is now shown, so the next load-more asks for page 2.
                    pageNo = 2

                    val nullAble =  t.getData().records

                    // On a null or empty page the empty view is shown and load-more stays off.
                    if (nullAble == null || nullAble.isEmpty()) {
                        mAdapter.setEmptyView(View.inflate(mContext, R.layout.item_rx_empty, null))
                    } else {
                        mAdapter.setEnableLoadMore(true)
                    }
                }

                override fun onCodeError(t: BaseAppEntity<ContractListBean>) {
                    toast(t.message)
                }

            })
    }

    private fun requestListData() {

        val params: MutableMap<String, Any> = HashMap()
        // Uses the shared counter, for example 2 right after a refresh.
        params["pageNo"] = pageNo
        params["pageSize"] = pageSize
        params["queryStatus"] = 0
        KRetrofitFactory.createService(Api::class.java).contractListNewRx(params)
            .subscribeOn(Schedulers.io()) //网络请求开始在子线程执行
            .observeOn(AndroidSchedulers.mainThread()) //请求结果在主线程执行
            .subscribe(object : ExBaseObserver<BaseAppEntity<ContractListBean>>() {

                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    // pageNo is left unchanged, so a retry after loadMoreFail asks for the same
                    // page again.
                    binding.easylayout.setEnabled(true)
                    mAdapter.loadMoreFail()
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    binding.easylayout.setEnabled(true)
                    mAdapter.loadMoreFail()
                    toast("登录状态异常，请重新登录")
                    startActivity(Intent(mContext, LoginActivity::class.java))
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }

                override fun onSuccess(t: BaseAppEntity<ContractListBean>) {
                    //数据请求成功，结果在onSuccess()中返回，操作UI必须在主线程，不可以在子线程
                    binding.easylayout.setEnabled(true)
                    // pageNo advances even when the page is empty. In that case loadMoreEnd stops
                    // further requests, so the extra step does no harm.
                    pageNo++
                    mAdapter.addData(t.getData().records)

                    // Any non-empty page, even a short one of 3 rows, keeps paging open. One more
                    // request then returns empty and ends it.
                    if (t.getData().records.isNotEmpty()) {
                        mAdapter.loadMoreComplete()
                    } else {
                        mAdapter.loadMoreEnd()
                    }

                }

                override fun onCodeError(t: BaseAppEntity<ContractListBean>) {
                    binding.easylayout.setEnabled(true)
                    mAdapter.loadMoreFail()
                    toast(t.message)
                }

            })
    }
}
