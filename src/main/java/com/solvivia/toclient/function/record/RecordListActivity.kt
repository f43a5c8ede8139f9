/*
 * Shows a paged list of inspection records filtered by store name and status. onRefushData fetches
 * page 1, replaces the adapter data and sets pageNo to 2. The adapter's load-more callback calls
 * requestOrderList, which fetches pageNo, appends the records and increments it. Both filter
 * dialogs and a RefrushRecordListEvent on EventBus restart from page 1 with the current status and
 * storeName fields. Pull-to-refresh and load-more turn each other off while a request runs.
 * onResume and onPause send pageEnter and pageExit analytics events, the exit one carrying the
 * stay time.
 */
package com.solvivia.toclient.function.record

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ajguan.library.EasyRefreshLayout
import com.ajguan.library.LoadModel
import com.solvivia.toclient.R
import com.solvivia.toclient.databinding.ActivityRecordListBinding
import com.solvivia.toclient.dialog.SeleteFunctionDialog
import com.solvivia.toclient.dialog.StoreNameScreenDialog
import com.solvivia.toclient.exception.KRetrofitException
import com.solvivia.toclient.function.base.BaseActivity
import com.solvivia.toclient.function.login.LoginActivity
import com.solvivia.toclient.http.bean.ChooseBean
import com.solvivia.toclient.http.requestapi.Api
import com.solvivia.toclient.http.response.Record4
import com.solvivia.toclient.http.response.XjHomeDetailBean
import com.solvivia.toclient.http.retrofit.BaseAppEntity
import com.solvivia.toclient.http.retrofit.ExBaseObserver
import com.solvivia.toclient.http.retrofit.KRetrofitFactory
import com.solvivia.toclient.rxbus.event.PointEventBean
import com.solvivia.toclient.rxbus.event.RefrushRecordListEvent
import com.solvivia.toclient.ui.adapter.XjDetailAdapter
import com.solvivia.toclient.utils.AnalyticsManager
import com.solvivia.toclient.utils.AnalyticsUserIdUtils
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RecordListActivity : BaseActivity() {
    private lateinit var mAdapter: XjDetailAdapter
    private var storeName = ""
    private val pageSize = 10
    /**
     * Next page for load-more: onRefushData sets it to 2 once page 1 arrives, and requestOrderList
     * increments it after each appended page.
     */
    private var pageNo = 1
    private lateinit var screenDialog: BasePopupView
    /**
     * Status filter sent to the server: "" means all, while the status dialog sets "0", "1" or
     * "2".
     */
    private var status = ""
    /**
     * Set in onResume and read in onPause to work out how long the page stayed visible.
     */
    private var openTime = 0L //页面打开的时间戳
    private val pageCode = "xjRecord"//页面code
    private lateinit var binding: ActivityRecordListBinding

    override fun setContent() {
        super.setContent()
        binding = ActivityRecordListBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    override fun init() {
        super.init()
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text = "巡检记录"

    }

    override fun findControls() {
        super.findControls()
        initLoading()

    }

    override fun initControls() {
        super.initControls()
        // Unregistered in onDestroy; without this, onMessageEvent would never receive refresh
        // events.
        EventBus.getDefault().register(this)
        mAdapter = XjDetailAdapter()
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val recordDetail = adapter.data[position] as Record4
            RepairRecordDetailActivity.jump(this, recordDetail.id)
        }
        // The refresh layout's own load-more is off, so paging runs only through the adapter's
        // load-more listener below.
        binding.easylayout.setLoadMoreModel(LoadModel.NONE)
        mAdapter.setOnLoadMoreListener({
            // Pull-to-refresh is blocked while the next page loads; the hideLoading of
            // requestOrderList turns it back on.
            binding.easylayout.isEnabled = false
            requestOrderList()
        }, binding.rv)
        binding.easylayout.addEasyEvent(object : EasyRefreshLayout.EasyEvent {
            override fun onRefreshing() {
                // Load-more stays off during a refresh; onSuccess turns it on again only when the
                // first page is non-empty.
                mAdapter.setEnableLoadMore(false)
                onRefushData()
            }

            override fun onLoadMore() {
            }

        })
        // Not destroyed on dismiss, so the click handler on llType reopens this same dialog
        // instance. Its callback stores the name, updates the label and reloads page 1; an empty
        // name restores the placeholder label in grey.
        screenDialog = XPopup.Builder(this)
            .isDestroyOnDismiss(false)
            .asCustom(StoreNameScreenDialog(this) {
                storeName = it
                if (TextUtils.isEmpty(it)) {
                    binding.tvType.text = "门店名称"
                    binding.tvType.setTextColor(resources.getColor(R.color.color_666666))
                } else {
                    binding.tvType.text = it
                    binding.tvType.setTextColor(resources.getColor(R.color.colorPrimary))
                }
                onRefushData()
            })
    }

    override fun setListener() {
        super.setListener()
        RxView.clicks(binding.topBg.tvFinish).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                finish()
            }
        RxView.clicks(binding.llType).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                screenDialog.show()
            }
        // Built once, so every status dialog opened later shares these same ChooseBean objects.
        val list = arrayListOf<ChooseBean>()
        list.add(ChooseBean("全部", false))
        list.add(ChooseBean("待处理", false))
        list.add(ChooseBean("已完成", false))
        list.add(ChooseBean("已取消", false))
        RxView.clicks(binding.llDate).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                XPopup.Builder(this)
                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，建议設置这个
                    .isViewMode(true)
                    .asCustom(SeleteFunctionDialog(this, list) {
                        // Maps the chosen label to a status code; a name that matches none leaves
                        // status unchanged but still reloads.
                        if ("待处理" == it.name) {
                            status = "0"
                        } else if ("已完成" == it.name) {
                            status = "1"
                        } else if ("已取消" == it.name) {
                            status = "2"
                        } else if ("全部" == it.name) {
                            status = ""
                        }
                        onRefushData()
                    })
                    .show()
            }
    }

    override fun onLoad() {
        super.onLoad()
        onRefushData()
    }

    /**
     * Main thread is required because onRefushData's observer updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(t: RefrushRecordListEvent) {
        onRefushData()
    }

    /**
     * Always asks for page 1, whatever pageNo holds, then replaces the list rather than appending.
     */
    private fun onRefushData() {
        val ht: MutableMap<String, Any> = HashMap()
        ht["status"] = status
        ht["storeName"] = storeName
        ht["pageSize"] = pageSize
        ht["pageNo"] = 1
        KRetrofitFactory.createService(Api::class.java)
            .getXjHomeDetail(ht)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<XjHomeDetailBean>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                    binding.easylayout.isRefreshing = true
                }

                // Clears both the loading indicator and the refreshing state set in onStart.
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
                    startActivity(Intent(this@RecordListActivity, LoginActivity::class.java))
                }

                override fun onSuccess(t: BaseAppEntity<XjHomeDetailBean>) {
                    mAdapter.setNewData(t.data.records)
                    // Page 1 is now shown, so the next load-more asks for page 2; with pageSize 10
                    // that gives records 11–20, after which pageNo becomes 3.
                    pageNo = 2
                    // An empty first page shows the empty layout and does not turn load-more back
                    // on.
                    if (t.data.records.isEmpty()) {
                        mAdapter.emptyView = View.inflate(this@RecordListActivity, R.layout.item_rx_empty, null)
                    } else {
                        mAdapter.setEnableLoadMore(true)
                    }
                }

                override fun onCodeError(t: BaseAppEntity<XjHomeDetailBean>) {
                    toast(t.message)
                }

                // Both observers in this class return the same code for an expired login.
                override fun getExpireLoginCode(): String {
                    return "401"
                }
            })
    }

    private fun requestOrderList() {
        val ht: MutableMap<String, Any> = HashMap()
        ht["status"] = status
        ht["storeName"] = storeName
        ht["pageSize"] = pageSize
        ht["pageNo"] = pageNo
        KRetrofitFactory.createService(Api::class.java)
            .getXjHomeDetail(ht)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<XjHomeDetailBean>>() {
                override fun onStart() {
                    super.onStart()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    // Re-enables the pull-to-refresh that the load-more listener disabled.
                    binding.easylayout.isEnabled = true
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                    mAdapter.loadMoreFail()
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    startActivity(Intent(this@RecordListActivity, LoginActivity::class.java))
                }

                override fun onSuccess(t: BaseAppEntity<XjHomeDetailBean>) {
                    // Advances even when the page is empty; loadMoreEnd below then stops further
                    // requests.
                    pageNo++
                    mAdapter.addData(t.data.records)
                    // A non-empty page lets the adapter ask for more, while an empty one marks the
                    // end of the data.
                    if (t.data.records.isNotEmpty()) {
                        mAdapter.loadMoreComplete()
                    } else {
                        mAdapter.loadMoreEnd()
                    }
                }

                override fun onCodeError(t: BaseAppEntity<XjHomeDetailBean>) {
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

    companion object {
        /**
         * Starts the list with no filters, since storeName and status begin empty.
         */
        fun jump(mContext: Context) {
            val intent = Intent(mContext, RecordListActivity::class.java)
            mContext.startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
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
        // Milliseconds since the last onResume; for example, resuming at 1000 and pausing at 4500
        // reports "3500".
        val stayTime = System.currentTimeMillis() - openTime
        AnalyticsManager.trackEvent(
            PointEventBean(
                "pageExit",
                System.currentTimeMillis().toString(),
                pageCode,
                stayTime.toString(),
                AnalyticsUserIdUtils.getUserId(this),
                "android"
            )
        )
    }
}
