/*
 * Shows the signed-in user's acquisition records as a paged list of 20 per request, optionally
 * filtered by an equipment number. The filter can come from the launching intent, from a
 * ChooseEquipmentEvent, or be cleared with the reset button. Each filter change, swipe, refresh
 * event and the first load goes through onRefushData, which reloads page 1 and sets currentPage to
 * 2. Scrolling to the end calls requestOrderList, which appends the next page and moves
 * currentPage forward only when that page has records. Cancelling a record goes through a
 * confirmation dialog and removes its row once the server accepts. onResume and onPause send page
 * enter and exit analytics events.
 */
package com.solvivia.toclient.function.acquisition

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.solvivia.toclient.R
import com.solvivia.toclient.databinding.ActivityListAcquisitionRecordBinding
import com.solvivia.toclient.exception.KRetrofitException
import com.solvivia.toclient.function.base.BaseActivity
import com.solvivia.toclient.function.base.BaseNoticeDialog
import com.solvivia.toclient.function.express.ExpressDetailActivity
import com.solvivia.toclient.function.login.LoginActivity
import com.solvivia.toclient.function.manager.LoginManager
import com.solvivia.toclient.http.bean.AcquisitionRecord
import com.solvivia.toclient.http.bean.ListAcquisitionData
import com.solvivia.toclient.http.requestapi.Api
import com.solvivia.toclient.http.retrofit.BaseAppEntity
import com.solvivia.toclient.http.retrofit.ExBaseObserver
import com.solvivia.toclient.http.retrofit.KRetrofitFactory
import com.solvivia.toclient.http.retrofit.LifeCycleApi
import com.solvivia.toclient.rxbus.event.ChooseEquipmentEvent
import com.solvivia.toclient.rxbus.event.PointEventBean
import com.solvivia.toclient.rxbus.event.RefrushAcquisitionEvent
import com.solvivia.toclient.ui.adapter.ListAcqusitionAdapterAdapter
import com.solvivia.toclient.utils.AnalyticsManager
import com.solvivia.toclient.utils.AnalyticsUserIdUtils
import com.jakewharton.rxbinding2.view.RxView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

//耗材领取
class ListAcquisitionRecordActivity : BaseActivity() {
    /**
     * Inflated in setContent. Every other method reaches the views through it.
     */
    private lateinit var binding: ActivityListAcquisitionRecordBinding
    /**
     * The page number that the next load-more request asks for. onRefushData sets it to 2, and
     * requestOrderList adds 1 after each non-empty page.
     */
    private var currentPage = 1
    val PAGE_SIZE = 20
    /**
     * An empty or null value means no filter. Both requests check it with TextUtils.isEmpty, which
     * treats null and "" the same way.
     */
    private var equipmentNo: String? = ""
    private lateinit var mAdapter: ListAcqusitionAdapterAdapter
    /**
     * Created in init and added as a lifecycle observer there. doRecyle removes it again.
     */
    private lateinit var homePageApi: LifeCycleApi<Api>
    override fun setContent() {
        super.setContent()
        binding = ActivityListAcquisitionRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    companion object {
        /**
         * Starts the screen with no "deviceId" extra, so equipmentNo becomes null and the list is
         * unfiltered.
         */
        fun jump(mctx: Context) {
            mctx.startActivity(
                Intent(
                    mctx, ListAcquisitionRecordActivity::class.java
                )
            )
        }

        /**
         * The number is stored under "deviceId", which initControls reads into equipmentNo before
         * the first load.
         */
        fun jumpWithNo(mContext: Context, equipmentNo: String) {
            val intent = Intent(mContext, ListAcquisitionRecordActivity::class.java)
            intent.putExtra("deviceId", equipmentNo)
            mContext.startActivity(intent)
        }
    }

    override fun init() {
        super.init()
        homePageApi = LifeCycleApi(Api::class.java)
        lifecycle.addObserver(homePageApi)
    }

    override fun findControls() {
        super.findControls()
        //注册事件
        EventBus.getDefault().register(this)
        initLoading()

    }

    /**
     * Runs on the main thread. It takes the chosen equipment's number as the filter and shows its
     * store name in the filter label. It then reloads from page 1, so earlier pages from the old
     * filter are replaced.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ChooseEquipmentEvent) {
        equipmentNo = event.myEquipmentBean.equmentNo
        binding.tvScreen.text = event.myEquipmentBean.storeName
        binding.tvScreen.setTextColor(resources.getColor(R.color.colorPrimary))
        onRefushData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefrushAcquisitionEvent) {
        onRefushData()

    }
    override fun setActionBarTitle() {
        super.setActionBarTitle()
        //标题
        title.text = "耗材领取"
    }

    override fun initControls() {
        super.initControls()
        binding.topBg.title.text = "耗材领取"
        if (intent != null) {
            equipmentNo = intent.getStringExtra("deviceId")
        }
        mAdapter = ListAcqusitionAdapterAdapter()
        binding.recy.layoutManager = LinearLayoutManager(this)
        binding.recy.adapter = mAdapter
        mAdapter.openLoadAnimation()
        // Swipe refresh is disabled while a page is loading, so a refresh cannot reset currentPage
        // in the middle of an append. The hideLoading override in requestOrderList turns it back
        // on.
        mAdapter.setOnLoadMoreListener(
            {
                binding.swRefush.isEnabled = false
                requestOrderList(currentPage)
            }, binding.recy
        )
        // The express button opens express tracking for the record's shipping code. The cancel
        // button asks for confirmation before anything is sent.
        mAdapter.setViewClick(object : ListAcqusitionAdapterAdapter.morelicker {
            override fun showExpressClick(item: AcquisitionRecord) {
                ExpressDetailActivity.JumpWithExpressNo(
                    this@ListAcquisitionRecordActivity,
                    item.shippingCode,
                    item.shippingName,
                    item.receiverMobile,
                    "ACQ",
                    item.expressComName
                )
            }

            override fun cancelClick(item: AcquisitionRecord, position: Int) {
                // The confirm listener gets the record and its adapter position.
                // requestCancelAcquisition takes that same pair and removes the row at that
                // position.
                BaseNoticeDialog.Builder(
                    this@ListAcquisitionRecordActivity,
                    "确定",
                    "提示信息",
                    "确认要取消订单吗？",
                    ListAcquisitionRecordActivityCancelAcquisitionListener(this@ListAcquisitionRecordActivity, item, position),
                    ListAcquisitionRecordActivityKeepAcquisitionListener()
                ).create().show()
            }

        })

        // A tap on a row and a tap on any child view of a row both open the detail screen for that
        // record's id.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val record = mAdapter.data[position]
            ReceivesDetailActivity.jump(this@ListAcquisitionRecordActivity, record.id)
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val record = mAdapter.data[position]
            ReceivesDetailActivity.jump(this@ListAcquisitionRecordActivity, record.id)

        }
        binding.swRefush.setColorSchemeColors(resources.getColor(R.color.color_0A84FF)) //设置进度动画的颜色
        binding.swRefush.setOnRefreshListener {
            onRefushData()
        }
        setListener()
    }

    override fun setListener() {
        super.setListener()
        // throttleFirst passes the first click and drops any further clicks within the next 10 ms.
        RxView.clicks(binding.tvReset)
            .throttleFirst(10, TimeUnit.MILLISECONDS)
            .subscribe {

                // Setting the filter back to "" makes both requests leave out equipmentNo. The
                // label and its colour go back to the unfiltered look before the reload.
                equipmentNo = ""
                binding.tvScreen.text = "筛选"
                binding.tvScreen.setTextColor(resources.getColor(R.color.color_333333))

                onRefushData()
            }

        RxView.clicks(binding.tvScreen)
            .throttleFirst(10, TimeUnit.MILLISECONDS)
            .subscribe {
                ChooseDeviceNewActivity.jump(this, 3)
            }
    }


    /**
     * The first data load uses the same page-1 path as a refresh.
     */
    override fun onLoad() {
        super.onLoad()
        onRefushData()
    }


    /**
     * Reverses what init and findControls registered, so this activity no longer gets lifecycle
     * callbacks or events.
     */
    override fun doRecyle() {
        super.doRecyle()
        lifecycle.removeObserver(homePageApi)
        EventBus.getDefault().unregister(this)
    }

    /**
     * Builds the query with pageNo 1, PAGE_SIZE, the user id, and equipmentNo only when it is
     * non-empty. The request runs on the io scheduler and its result is handled on the main
     * thread.
     */
    private fun onRefushData() {
        val map = HashMap<String, Any>()
        map["pageNo"] = 1
        map["pageSize"] = PAGE_SIZE
        val userId = LoginManager.getInstance().getUserId(this)
        map["userId"] = userId
        if (!TextUtils.isEmpty(equipmentNo)) {
            map["equipmentNo"] = equipmentNo!!
        }
        KRetrofitFactory.createService(Api::class.java)
            .listAcquisitionRecordRx(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<ListAcquisitionData>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()

                }

                // Stops both the swipe spinner and the loading indicator that onStart showed.
                override fun hideLoading() {
                    super.hideLoading()
                    binding.swRefush.isRefreshing = false
                    stopLoading()


                }

                // Replaces the whole list. currentPage becomes 2, so the next load-more asks for
                // page 2. If page 1 comes back with 5 records, load-more stays open, the page-2
                // request returns nothing, and the list is then marked as ended.
                override fun onSuccess(t: BaseAppEntity<ListAcquisitionData>) {
                    currentPage = 2
                    mAdapter.setNewData(t.data.records)
                    // An empty or null page 1 ends load-more right away and shows the empty
                    // layout.
                    if (t.data.records.isNullOrEmpty()) {
                        mAdapter.loadMoreEnd()
                        mAdapter.setEmptyView(
                            View.inflate(
                                this@ListAcquisitionRecordActivity,
                                R.layout.item_rx_empty,
                                null
                            )
                        )
                    } else {
                        mAdapter.loadMoreComplete()
                    }
                }


                override fun onCodeError(loginDataBaseAppEntity: BaseAppEntity<ListAcquisitionData>) {
                    toast(loginDataBaseAppEntity.message)
                }

                override fun onFailure(e: KRetrofitException) {

                    toast(e.message)
                }

                // Only opens the login screen; this path shows no toast.
                override fun onExpireLogin() {
                    startActivity(
                        Intent(
                            this@ListAcquisitionRecordActivity,
                            LoginActivity::class.java
                        )
                    )
                }

                override fun getExpireLoginCode(): String? {
                    return "2"
                }
            })
    }

    /**
     * Sends the same query as onRefushData but with the page number passed in, which is
     * currentPage when called from the load-more listener.
     */
    private fun requestOrderList(pageNo: Int) {
        val map = HashMap<String, Any>()
        map["pageNo"] = pageNo
        map["pageSize"] = PAGE_SIZE
        val userId = LoginManager.getInstance().getUserId(this)
        map["userId"] = userId
        if (!TextUtils.isEmpty(equipmentNo)) {
            map["equipmentNo"] = equipmentNo!!
        }
        KRetrofitFactory.createService(Api::class.java)
            .listAcquisitionRecordRx(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<ListAcquisitionData>>() {
                override fun onStart() {
                    super.onStart()
                }

                // Turns swipe refresh back on after it was disabled when load-more started.
                override fun hideLoading() {
                    super.hideLoading()
                    binding.swRefush.isRefreshing = false
                    binding.swRefush.isEnabled = true


                }

                // Adds the page to the end of the list. From currentPage 2, a page of 20 records
                // raises it to 3. If page 3 is then empty, load-more ends and currentPage stays at
                // 3.
                override fun onSuccess(result: BaseAppEntity<ListAcquisitionData>) {

                    mAdapter.addData(result.data.records)
                    if (result.data.records.isNotEmpty()) {
                        hideEmpty()
                        currentPage += 1
                        mAdapter.loadMoreComplete()
                    } else {
                        mAdapter.loadMoreEnd()
                    }

                }

                // After a server error or a request failure, loadMoreFail is called and
                // currentPage is left unchanged, so a retry asks for the same page.
                override fun onCodeError(loginDataBaseAppEntity: BaseAppEntity<ListAcquisitionData>) {

                    toast(loginDataBaseAppEntity.message)
                    mAdapter.loadMoreFail()
                }

                override fun onFailure(e: KRetrofitException) {

                    toast(e.message)
                    mAdapter.loadMoreFail()
                }

                override fun onExpireLogin() {
                    toast("登录状态异常请重新登录")
                    startActivity(
                        Intent(
                            this@ListAcquisitionRecordActivity,
                            LoginActivity::class.java
                        )
                    )
                }

                override fun getExpireLoginCode(): String? {
                    return "2"
                }
            })
    }

    /**
     * Sends the cancel request for the record's id and shows the loading indicator while it runs.
     * Only a successful reply removes the row at the given position; no reload follows.
     */
    fun requestCancelAcquisition(item: AcquisitionRecord, position: Int) {
        KRetrofitFactory.createService(Api::class.java)
            .cancelAcquisitionRx(item.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<Any>>() {

                override fun onStart() {
                    super.onStart()
                    showLoading()

                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onSuccess(result: BaseAppEntity<Any>) {
                    toast("取消成功")
                    mAdapter.remove(position)
                }

                override fun onCodeError(loginDataBaseAppEntity: BaseAppEntity<Any>) {

                    toast(loginDataBaseAppEntity.message)
                }

                override fun onFailure(e: KRetrofitException) {

                    toast(e.message)
                }

                override fun onExpireLogin() {
                    toast("登录状态异常请重新登录")
                    startActivity(
                        Intent(
                            this@ListAcquisitionRecordActivity,
                            LoginActivity::class.java
                        )
                    )
                }

                override fun getExpireLoginCode(): String? {
                    return "2"
                }
            })
    }

    /**
     * Set in onResume and read in onPause to work out how long the page was shown, in
     * milliseconds.
     */
    private var openTime:Long=0
    /**
     * Sent in both the enter and exit analytics events to identify this screen.
     */
    private val pageCode  = "materialCollection"
    override fun onResume() {
        super.onResume()
        // The enter event carries the resume time as its timestamp and an empty duration.
        openTime=System.currentTimeMillis()
        AnalyticsManager.trackEvent(
            PointEventBean(
                "pageEnter", openTime.toString(),pageCode, "", AnalyticsUserIdUtils.getUserId(this),"android"
            )
        )
    }
    override fun onPause() {
        super.onPause()
        // The time since the last onResume. For example, a resume at 1000 ms and a pause at 4500
        // ms send "3500" as the duration in the exit event.
        val openTimes = System.currentTimeMillis() - openTime
        AnalyticsManager.trackEvent(
            PointEventBean(
                "pageExit", System.currentTimeMillis().toString(), pageCode, openTimes.toString(),
                AnalyticsUserIdUtils.getUserId(this),"android"
            )
        )
    }

}
