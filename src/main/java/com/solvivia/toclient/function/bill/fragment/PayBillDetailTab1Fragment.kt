/*
 * Shows a paged list of records for the bill given by the billId argument, in a RecyclerView
 * inside an EasyRefreshLayout. onLoad and pull-to-refresh both call onRefushData, which requests
 * page 1, replaces the list and sets currentPage to 2. The adapter's load-more callback calls
 * requestOrderList, which requests currentPage and appends the result. Both go through
 * paidLeaseBillLine on the io scheduler and deliver results on the main thread. Each kind of load
 * switches off the other: refresh disables adapter load-more, and load-more disables the refresh
 * layout until its request ends.
 */
package com.solvivia.toclient.function.bill.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.ajguan.library.EasyRefreshLayout
import com.ajguan.library.LoadModel
import com.solvivia.toclient.R
import com.solvivia.toclient.databinding.FragmentPayBillDetailTab1Binding
import com.solvivia.toclient.exception.KRetrofitException
import com.solvivia.toclient.function.base.BaseFragment
import com.solvivia.toclient.function.login.LoginActivity
import com.solvivia.toclient.http.requestapi.Api
import com.solvivia.toclient.http.response.PaidListBean
import com.solvivia.toclient.http.response.PaidRecord
import com.solvivia.toclient.http.retrofit.BaseAppEntity
import com.solvivia.toclient.http.retrofit.ExBaseObserver
import com.solvivia.toclient.http.retrofit.KRetrofitFactory
import com.solvivia.toclient.ui.adapter.PayBillDetailTab1Adapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashMap

class PayBillDetailTab1Fragment : BaseFragment() {

    /**
     * Assigned in init; binding throws if read before init has run.
     */
    private lateinit var _binding: FragmentPayBillDetailTab1Binding
    private lateinit var mAdapter: PayBillDetailTab1Adapter
    private var billId = -1

    private val binding get() = _binding

    override fun init(inflater: LayoutInflater?, container: ViewGroup?,
                      savedInstanceState: Bundle?): View? {
        // The !! throws if the base class passes a null inflater.
        _binding = FragmentPayBillDetailTab1Binding.inflate(inflater!!, container, false)
        return binding.root
    }

    override fun findControls(v: View?) {
        initLoading(v)
    }

    override fun initControls() {
        super.initControls()
        // With no arguments, billId stays -1 and is still sent as id. If a Bundle lacks the
        // "billId" key, getInt returns 0 instead.
        arguments?.let {
            billId = it.getInt("billId")
        }
        mAdapter = PayBillDetailTab1Adapter()

        binding.rv.layoutManager = LinearLayoutManager(mContext)
        binding.rv.adapter = mAdapter
        // The empty view is shown whenever the adapter holds no records.
        mAdapter.emptyView = View.inflate(mContext, R.layout.item_rx_empty, null)

        mAdapter.setCilckListener(object : PayBillDetailTab1Adapter.OnStringClickListener {
            override fun onInvoiceCilck(item: PaidRecord) {
                // isEmpty is true for both null and "", so Uri.parse is never reached with a
                // missing pdfUrl.
                if (TextUtils.isEmpty(item.pdfUrl)) {
                    toast("发票下载链接为空，请联系财务")
                    return
                }
                val uri: Uri = Uri.parse(item.pdfUrl)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
        })

        // NONE turns off the layout's own load-more, so paging comes only from the adapter
        // listener below; this is why onLoadMore is empty.
        binding.easylayout.setLoadMoreModel(LoadModel.NONE)

        mAdapter.setOnLoadMoreListener({
            // The refresh layout is disabled so a pull-to-refresh cannot overlap an append;
            // requestOrderList re-enables it in hideLoading.
            binding.easylayout.setEnabled(false)
            requestOrderList()
        }, binding.rv)

        binding.easylayout.addEasyEvent(object : EasyRefreshLayout.EasyEvent {
            override fun onLoadMore() {

            }

            override fun onRefreshing() {
                // This stops the adapter from firing load-more while page 1 is being reloaded.
                mAdapter.setEnableLoadMore(false)
                onRefushData()
            }
        })
    }

    override fun setListener(v: View?) {
        super.setListener(v)

    }

    override fun onLoad() {
        super.onLoad()
        onRefushData()
    }

    /**
     * Holds the next page for requestOrderList to fetch, counting from 1.
     */
    private var currentPage = 1
    val PAGE_SIZE = 20
    private fun onRefushData() {
        val map: MutableMap<String, Any> = HashMap()
        map["id"] = billId
        // A refresh always asks for the first page, whatever currentPage holds.
        map["pageNo"] = 1
        map["pageSize"] = PAGE_SIZE


        KRetrofitFactory.createService(Api::class.java)
                .paidLeaseBillLine(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ExBaseObserver<BaseAppEntity<PaidListBean>>() {
                    override fun onStart() {
                        super.onStart()
                        showLoading()
                    }

                    // Besides the loading view, this ends the pull-to-refresh animation.
                    override fun hideLoading() {
                        super.hideLoading()
                        stopLoading()
                        binding.easylayout.setRefreshing(false)
                        binding.easylayout.refreshComplete()
                    }

                    override fun onSuccess(t: BaseAppEntity<PaidListBean>) {
                        // Page 1 is now shown, so the next append asks for page 2. Trace: refresh
                        // sets 2, a successful load-more fetches page 2 and sets 3.
                        currentPage = 2
                        mAdapter.setNewData(t.data.records)
                        // An empty or null page calls loadMoreEnd, so the adapter stops asking for
                        // more. Otherwise loadMoreComplete lets it ask again.
                        if (t.data.records.isNullOrEmpty()) {
                            mAdapter.loadMoreEnd()
                        } else {
                            mAdapter.loadMoreComplete()
                        }

                    }

                    override fun onCodeError(loginDataBaseAppEntity: BaseAppEntity<PaidListBean>) {
                        // Only a toast here; the current list stays as it was.
                        toast(loginDataBaseAppEntity.message)
                    }

                    override fun onFailure(e: KRetrofitException) {
                        toast(e.message)
                    }

                    override fun onExpireLogin() {
                        startActivity(Intent(mContext, LoginActivity::class.java))
                    }

                    // "2" is the value this observer reports for its expired-login check;
                    // onExpireLogin then opens LoginActivity.
                    override fun getExpireLoginCode(): String {
                        return "2"
                    }
                })
    }

    private fun requestOrderList() {
        val map: MutableMap<String, Any> = HashMap()
        map["pageNo"] = currentPage
        map["pageSize"] = PAGE_SIZE
        map["id"] = billId
        KRetrofitFactory.createService(Api::class.java)
                .paidLeaseBillLine(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ExBaseObserver<BaseAppEntity<PaidListBean>>() {
                    override fun onStart() {
                        super.onStart()
                    }

                    override fun hideLoading() {
                        super.hideLoading()
                        // This undoes the setEnabled(false) from the load-more listener, so
                        // refresh works again after the append.
                        binding.easylayout.setEnabled(true)
                        binding.easylayout.setRefreshing(false)
                        binding.easylayout.refreshComplete()
                    }

                    override fun onSuccess(t: BaseAppEntity<PaidListBean>) {
                        // currentPage advances only on success. After a failure it keeps its
                        // value, so a retry asks for the same page again.
                        currentPage++
                        mAdapter.addData(t.data.records)
                        if (t.data.records.isNullOrEmpty()) {
                            mAdapter.loadMoreEnd()
                        } else {
                            mAdapter.loadMoreComplete()
                        }
                    }


                    override fun onCodeError(loginDataBaseAppEntity: BaseAppEntity<PaidListBean>) {
                        toast(loginDataBaseAppEntity.message)
                        // loadMoreFail marks the load-more row as failed so the user can retry;
                        // currentPage is left unchanged.
                        mAdapter.loadMoreFail()
                    }

                    override fun onFailure(e: KRetrofitException) {
                        toast(e.message)
                        // This does the same as the code-error branch: a toast, then a failed
                        // load-more that keeps the same page for the retry.
                        mAdapter.loadMoreFail()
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
