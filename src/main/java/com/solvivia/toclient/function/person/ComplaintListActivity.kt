/*
 * Shows complaint and evaluation records as a paged list, with three triggers for a refresh:
 * pull-to-refresh, onLoad, and the RefrushComplaintListEvent bus event. The list grows page by
 * page as it scrolls. onRefushData always fetches page 1 and replaces the adapter data, while
 * requestOrderList fetches pageNo and appends; pageNo is the only paging state they share. Each
 * path switches off the other's gesture while it runs and turns it back on later. onResume and
 * onPause report page enter and exit to analytics.
 */
package com.solvivia.toclient.function.person

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ajguan.library.EasyRefreshLayout
import com.ajguan.library.LoadModel
import com.solvivia.toclient.R
import com.solvivia.toclient.databinding.ActivityComplationListBinding
import com.solvivia.toclient.exception.KRetrofitException
import com.solvivia.toclient.function.base.BaseActivity
import com.solvivia.toclient.function.login.LoginActivity
import com.solvivia.toclient.http.requestapi.Api
import com.solvivia.toclient.http.response.EvaluationLsitBean
import com.solvivia.toclient.http.retrofit.BaseAppEntity
import com.solvivia.toclient.http.retrofit.ExBaseObserver
import com.solvivia.toclient.http.retrofit.KRetrofitFactory
import com.solvivia.toclient.rxbus.event.PointEventBean
import com.solvivia.toclient.rxbus.event.RefrushComplaintListEvent
import com.solvivia.toclient.ui.adapter.ComplaintListAdapter
import com.solvivia.toclient.utils.AnalyticsManager
import com.solvivia.toclient.utils.AnalyticsUserIdUtils
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ComplaintListActivity : BaseActivity() {

    companion object {
        /**
         * Starts the screen with no extras, because the list needs nothing from the caller.
         */
        fun jump(mContext: Context) {
            mContext.startActivity(Intent(mContext, ComplaintListActivity::class.java))
        }
    }

    private lateinit var binding: ActivityComplationListBinding
    private lateinit var mAdapter: ComplaintListAdapter


    /**
     * Wall-clock time of the last onResume, in milliseconds, used to compute the stay duration
     * sent on pause.
     */
    private var openTime: Long = 0
    /**
     * Records per page, used by both the refresh and load-more requests.
     */
    private val pageSize = 10
    /**
     * Page the next load-more request asks for; a successful refresh sets it to 2 and each
     * successful load-more advances it.
     */
    private var pageNo=1
    /**
     * Page identifier sent with both analytics events.
     */
    private val pageCode="complaintEvaluation"

    override fun setContent() {
        super.setContent()
        binding = ActivityComplationListBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.setText("评价投诉")
    }


    override fun findControls() {
        super.findControls()
        initLoading()
    }

    override fun initControls() {
        super.initControls()
        // Paired with the unregister call in onDestroy, so onMessageEvent stops receiving once the
        // screen is gone.
        EventBus.getDefault().register(this)
        mAdapter = ComplaintListAdapter()
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = mAdapter
        // The layout's own load-more is turned off; paging is driven by the adapter's load-more
        // listener below, which is why onLoadMore is left empty.
        binding.easylayout.setLoadMoreModel(LoadModel.NONE)
        mAdapter.setOnLoadMoreListener({
            // Pull-to-refresh is disabled while a page is appending and re-enabled in that
            // request's hideLoading, so a refresh cannot reset the list mid-append.
            binding.easylayout.isEnabled=false
            requestOrderList()
        }, binding.rv)
        binding.easylayout.addEasyEvent(object : EasyRefreshLayout.EasyEvent {
            override fun onRefreshing() {
                // Load-more stays off until the refresh succeeds with at least one record.
                mAdapter.setEnableLoadMore(false)
                onRefushData()
            }

            override fun onLoadMore() {

            }

        })
    }


    override fun setListener() {
        super.setListener()

        // throttleFirst passes only the first tap in each one-second window, so a double tap calls
        // finish once.
        RxView.clicks(binding.topBg.tvFinish).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            finish()
        }
    }


    override fun onLoad() {
        super.onLoad()
        onRefushData()
    }

    /**
     * Delivered on the main thread, so the refresh can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(t: RefrushComplaintListEvent) {
        onRefushData()
    }

    private fun onRefushData() {
        val map = mutableMapOf<String, Any>()
        map["pageSize"] = pageSize
        // Always page 1 regardless of pageNo, because a refresh rebuilds the list from the start.
        map["pageNo"] = 1
        KRetrofitFactory.createService(Api::class.java)
            .evaluationList(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<EvaluationLsitBean>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                    // Shows the refresh spinner even when the refresh was started by an event
                    // rather than a pull.
                    binding.easylayout.setRefreshing(true)
                }

                // Clears the loading indicator and the refresh spinner together, whatever the
                // outcome of the request.
                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                    binding.easylayout.setRefreshing(false)
                    binding.easylayout.refreshComplete()
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }


                // Shows a toast and opens LoginActivity; this screen is not finished, so it stays
                // underneath.
                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    startActivity(Intent(this@ComplaintListActivity,LoginActivity::class.java))
                }

                override fun onSuccess(t: BaseAppEntity<EvaluationLsitBean>) {
                    mAdapter.setNewData(t.data.records)
                    // first page loaded, next load-more request fetches page 2
                    pageNo=2
                    // An empty first page shows the empty view and leaves load-more disabled, so
                    // no page 2 is requested.
                    if (t.data.records.isEmpty()) {
                        mAdapter.setEmptyView(
                            View.inflate(
                                this@ComplaintListActivity,
                                R.layout.item_rx_empty,
                                null
                            )
                        )
                    } else {
                        mAdapter.setEnableLoadMore(true)
                    }
                }

                override fun onCodeError(t: BaseAppEntity<EvaluationLsitBean>) {
                    toast(t.message)
                }

                // Supplies "401" to ExBaseObserver as the expired-login code for this request.
                override fun getExpireLoginCode(): String {
                    return "401"
                }

            })
    }




    /**
     * Appends the next page. For example, with pageSize 10 and pageNo 2 it asks for the second
     * block of ten records, and on success pageNo becomes 3.
     */
    private fun requestOrderList() {
        val map = mutableMapOf<String, Any>()
        map["pageSize"] = pageSize
        map["pageNo"] = pageNo
        KRetrofitFactory.createService(Api::class.java)
            .evaluationList(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<EvaluationLsitBean>>() {

                override fun onStart() {
                    super.onStart()
                }

                // Re-enables pull-to-refresh once this load-more request has finished.
                override fun hideLoading() {
                    super.hideLoading()
                    binding.easylayout.isEnabled=true
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                    // Marks the load-more as failed; pageNo is left unchanged, so the next attempt
                    // requests the same page.
                    mAdapter.loadMoreFail()
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    startActivity(Intent(this@ComplaintListActivity,LoginActivity::class.java))
                }

                override fun onSuccess(t: BaseAppEntity<EvaluationLsitBean>) {
                    // Incremented before the records are checked, including when the page came
                    // back empty.
                    pageNo++
                    mAdapter.addData(t.data.records)
                    if (t.data.records.isNotEmpty()) {
                        mAdapter.loadMoreComplete()
                    } else {
                        // An empty page ends paging until a refresh re-enables load-more.
                        mAdapter.loadMoreEnd()
                    }
                }

                override fun onCodeError(t: BaseAppEntity<EvaluationLsitBean>) {
                    toast(t.message)
                    mAdapter.loadMoreFail()
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }

            })

    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Recorded here so onPause can compute how long the screen stayed visible.
        openTime = System.currentTimeMillis()
        AnalyticsManager.trackEvent(
            PointEventBean(
                "pageEnter",
                openTime.toString(),
                pageCode,
                "",
                AnalyticsUserIdUtils.getUserId(this),
                "android"
            )
        )
    }

    override fun onPause() {
        super.onPause()
        // Sends pageExit with the elapsed time as a string; for example, resumed at 100000 ms and
        // paused at 112500 ms gives "12500".
        AnalyticsManager.trackEvent(
            PointEventBean(
                "pageExit",
                System.currentTimeMillis().toString(),
                pageCode,
                (System.currentTimeMillis() - openTime).toString(),
                AnalyticsUserIdUtils.getUserId(this),
                "android"
            )
        )
    }
}
