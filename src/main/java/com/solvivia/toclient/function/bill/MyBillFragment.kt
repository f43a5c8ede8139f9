/*
 * Shows the user's bill records as a paged list, with a horizontal strip of bill-type filters
 * above it, and groups the records under pinned header rows by statisticalDate. onLoad starts two
 * requests: billTypes fills the filter strip and onRefushData loads page 1. Picking a type stores
 * its value in billType and reloads page 1. Reaching the list end calls requestApplyList, which
 * fetches currentPage and appends it, while pull-to-refresh reloads page 1; each gesture disables
 * the other while its request runs. EventBus registration in initControls is undone in doRecyle,
 * and onResume/onPause send page enter and exit analytics events.
 */
package com.solvivia.toclient.function.bill

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ajguan.library.EasyRefreshLayout
import com.ajguan.library.LoadModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solvivia.toclient.R
import com.solvivia.toclient.callback.OnHeaderClickAdapter
import com.solvivia.toclient.databinding.FragmentMyBillBinding
import com.solvivia.toclient.exception.KRetrofitException
import com.solvivia.toclient.function.base.BaseFragment
import com.solvivia.toclient.function.login.LoginActivity
import com.solvivia.toclient.http.bean.BillBean
import com.solvivia.toclient.http.bean.BillTypeBean
import com.solvivia.toclient.http.bean.Record3
import com.solvivia.toclient.http.requestapi.Api
import com.solvivia.toclient.http.retrofit.BaseAppEntity
import com.solvivia.toclient.http.retrofit.ExBaseObserver
import com.solvivia.toclient.http.retrofit.KRetrofitFactory
import com.solvivia.toclient.rxbus.event.PointEventBean
import com.solvivia.toclient.rxbus.event.RefushAddressEvent
import com.solvivia.toclient.ui.adapter.BillAdapter
import com.solvivia.toclient.ui.adapter.BillTypeAdapter
import com.solvivia.toclient.ui.widgets.PinnedHeaderItemDecoration
import com.solvivia.toclient.utils.AnalyticsManager
import com.solvivia.toclient.utils.AnalyticsUserIdUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyBillFragment : BaseFragment() {
    private lateinit var mAdapter: BillAdapter
    private lateinit var mTypeAdapter: BillTypeAdapter

    /**
     * Holds the view binding from init until doRecyle clears it; callbacks that can outlive the
     * view use _binding?. rather than binding.
     */
    private var _binding: FragmentMyBillBinding? = null
    /**
     * This getter throws once doRecyle has set _binding to null. Callbacks that can arrive later
     * read _binding instead, as hideLoading does.
     */
    private val binding get() = _binding!!
    /**
     * Value of the chosen bill-type chip; an empty string means no filter, and both list requests
     * then leave billType out of the query.
     */
    private var billType = ""

    private lateinit var layoutManager: LinearLayoutManager

    /**
     * Set in onResume and read in onPause, so the exit event reports time on screen; resuming at
     * 1000 ms and pausing at 4000 ms sends "3000".
     */
    private var openTime: Long = 0

    override fun init(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The inflater is force-unwrapped, so a null inflater throws here.
        _binding = FragmentMyBillBinding.inflate(inflater!!, container, false)
        return binding.root
    }

    /**
     * Clears the binding and removes the EventBus subscription; any later read of binding throws,
     * so results arriving afterwards must go through _binding.
     */
    override fun doRecyle() {
        super.doRecyle()
        _binding = null
        EventBus.getDefault().unregister(this)
    }

    override fun initControls() {
        super.initControls()
        // Must be paired with the unregister in doRecyle; EventBus throws if the same object is
        // registered twice without unregistering in between.
        EventBus.getDefault().register(this)

        binding.titleLayout.title.text = "我的账单"
        binding.titleLayout.backArrow.setOnClickListener {
            requireActivity().finish()
        }
        mAdapter = BillAdapter(ArrayList())
        layoutManager = LinearLayoutManager(mContext)
        binding.rv.layoutManager = layoutManager
        binding.rv.adapter = mAdapter
        // The refresh layout's own load-more is turned off, which leaves onLoadMore below empty;
        // paging is driven by the adapter's load-more listener instead.
        binding.easylayout.loadMoreModel = LoadModel.NONE
        binding.easylayout.addEasyEvent(object : EasyRefreshLayout.EasyEvent {
            override fun onRefreshing() {
                // Stops the adapter from asking for the next page while page 1 replaces the list;
                // onRefushData turns it back on only when the new page has records.
                mAdapter.setEnableLoadMore(false)
                onRefushData()
            }

            override fun onLoadMore() {
            }
        })

        mAdapter.setEnableLoadMore(true)
        mAdapter.setOnLoadMoreListener({
            // Blocks pull-to-refresh while a page is loading; the success, code-error and failure
            // paths of requestApplyList re-enable it.
            binding.easylayout.isEnabled = false
            requestApplyList()
        }, binding.rv)
        // View type 1 is a month header row and type 2 a record row, as built in onSuccess. A
        // header tap flips selected on every row whose statisticalDate equals the header's, the
        // header included. A header with an empty or null date becomes "", which matches rows
        // whose date is "" but not rows whose date is null.
        mAdapter.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            if (adapter.getItemViewType(position) == 1) {
                val pin = mAdapter.getData().get(position) as Record3
                val groupName = if (TextUtils.isEmpty(pin.statisticalDate)) "" else pin.statisticalDate!!
                for (item in mAdapter.getData()) {
                    if (groupName.equals(item.statisticalDate)) {
                        item.selected = !item.selected
                    }
                }
                adapter.notifyDataSetChanged()
            } else if (adapter.getItemViewType(position) == 2) {
                val commom = mAdapter.getData().get(position) as Record3
                // Record rows open the bill detail screen with the billId as a string.
                BillDetailV2Activity.jump(mContext, commom.billId.toString())
            }
        })

        val itemClickListener = object : OnHeaderClickAdapter() {
            override fun onHeaderClick(view: View?, id: Int, position: Int) {
                if (mAdapter.getItemViewType(position) == 1) {
                    val pin = mAdapter.getData().get(position) as Record3
                    val groupName = if (TextUtils.isEmpty(pin.statisticalDate)) "" else pin.statisticalDate!!
                    for (item in mAdapter.getData()) {
                        if (groupName.equals(item.statisticalDate)) {
                            item.selected = !item.selected
                        }
                    }
                    mAdapter.notifyDataSetChanged()
                }
            }
        }

        // Built with 1, the same number the rows use for the header view type.
        val inflater = PinnedHeaderItemDecoration.Builder(1).enableDivider(false).setSpringback(false).create()
        binding.rv.addItemDecoration(inflater)

        // The type chips scroll sideways; their data comes later from billTypes.
        binding.rvType.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL,false)
        mTypeAdapter = BillTypeAdapter()
        binding.rvType.adapter = mTypeAdapter
    }

    /**
     * Next page for load-more to request. A page-1 load sets it to 2, and each non-empty appended
     * page adds one: refresh gives 2, load-more fetches 2 and then holds 3.
     */
    private var currentPage = 1
    /**
     * Sent with every list request, page 1 and later pages alike.
     */
    val PAGE_SIZE = 20

    override fun onPause() {
        super.onPause()
        // The duration uses this reading, while the event timestamp comes from a second clock call
        // a moment later.
        var current : Long = System.currentTimeMillis()
        AnalyticsManager.trackEvent(
            PointEventBean(
                "pageExit",
                System.currentTimeMillis().toString(),
                pageCode,
                (current - openTime).toString(),
                AnalyticsUserIdUtils.getUserId(mContext),
                "android"
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // Reset on every resume, so each enter/exit pair measures one visible stretch, not the
        // fragment's whole life.
        openTime = System.currentTimeMillis()
        AnalyticsManager.trackEvent(
            PointEventBean(
                "pageEnter",
                openTime.toString(),
                pageCode,
                "",
                AnalyticsUserIdUtils.getUserId(mContext),
                "android"
            )
        )
    }

    /**
     * Page identifier shared by the enter and exit analytics events.
     */
    private val pageCode = "billRecord"

    override fun findControls(v: View) {
        initLoading(v)
    }

    /**
     * The two requests run side by side with no ordering; a failed type list does not stop the
     * bill list from loading.
     */
    override fun onLoad() {
        billTypes()
        onRefushData()
    }

    /**
     * Always asks for page 1 and replaces the whole list, using the current billType filter.
     */
    private fun onRefushData() {
        val map = HashMap<String, Any>()
        map["pageNo"] = 1
        map["pageSize"] = PAGE_SIZE
        if (!TextUtils.isEmpty(billType)) {
            map["billType"] = billType
        }
        KRetrofitFactory.createService(Api::class.java)
            .list(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<BillBean>>() {
                // Only the page-1 load and the type load show the full loading view; load-more
                // relies on the adapter footer.
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }
                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                    // The result may arrive after the fragment has left its activity or after
                    // doRecyle has cleared the binding, so both are checked.
                    if (activity != null) {
                        mContext.runOnUiThread {
                            _binding?.easylayout?.isRefreshing = false
                            _binding?.easylayout?.refreshComplete()
                        }
                    }
                }
                override fun onSuccess(t: BaseAppEntity<BillBean>) {
                    // Each record becomes one row, or two when firstOfMonth is set: a header row
                    // (type 1) followed by a record row (type 2), both copied from the same item.
                    // Records A(first), B, C(first) give header A, A, B, header C, C. Every row
                    // starts with selected false.
                    var commons: MutableList<Record3> = ArrayList()

                    for (item in t.data.records) {
                        if(item.firstOfMonth){
                            commons.add(Record3(
                                1,
                                item.actionType,
                                item.actualPriceStr,
                                item.actionType,
                                item.billId,
                                item.billName,
                                item.billType,
                                item.createTime,
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                item.paymentWay,
                                item.refundPrice,
                                item.refundType,
                                item.remark,
                                item.sourceOrderNo,
                                item.statisticalDate,
                                "",
                                item.totalExpenditureStr,
                                "",
                                item.firstOfMonth,
                                false
                            ))
                            commons.add(Record3(
                                2,
                                item.actionType,
                                item.actualPriceStr,
                                item.actionType,
                                item.billId,
                                item.billName,
                                item.billType,
                                item.createTime,
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                item.paymentWay,
                                item.refundPrice,
                                item.refundType,
                                item.remark,
                                item.sourceOrderNo,
                                item.statisticalDate,
                                "",
                                item.totalExpenditureStr,
                                "",
                                item.firstOfMonth,
                                false
                            ))
                        }else{
                            commons.add(Record3(
                                2,
                                item.actionType,
                                item.actualPriceStr,
                                item.actionType,
                                item.billId,
                                item.billName,
                                item.billType,
                                item.createTime,
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                item.paymentWay,
                                item.refundPrice,
                                item.refundType,
                                item.remark,
                                item.sourceOrderNo,
                                item.statisticalDate,
                                "",
                                item.totalExpenditureStr,
                                "",
                                item.firstOfMonth,
                                false
                            ))
                        }
                    }

                    // setNewData drops all earlier pages and any header selection state.
                    mAdapter.setNewData(commons)
                    // Page 1 is loaded, so load-more continues from page 2 whatever this page
                    // held.
                    currentPage = 2
                    // An empty page shows the empty view; load-more is re-enabled only when
                    // records came back, so after a pull-to-refresh that returned nothing it stays
                    // off from onRefreshing.
                    if (t.data.records.isNullOrEmpty()) {
                        mAdapter.setEmptyView(View.inflate(context, R.layout.normal_empty_rx, null))
                    } else {
                        mAdapter.setEnableLoadMore(true)
                    }
                }

                override fun onCodeError(loginDataBaseAppEntity: BaseAppEntity<BillBean>) {
                    // A server error code keeps the current list and only shows the message.
                    toast(loginDataBaseAppEntity.message)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }

                // Opens the login screen without finishing this one.
                override fun onExpireLogin() {
                    startActivity(Intent(mContext, LoginActivity::class.java))
                }
            })
    }

    /**
     * Fetches currentPage with the same page size and filter as onRefushData and appends the rows
     * instead of replacing them.
     */
    private fun requestApplyList() {
        val map = HashMap<String, Any>()
        map["pageNo"] = currentPage
        map["pageSize"] = PAGE_SIZE
        if (!TextUtils.isEmpty(billType)) {
            map["billType"] = billType
        }
        KRetrofitFactory.createService(Api::class.java)
            .list(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<BillBean>>() {
                // No showLoading here; progress for this request is shown by the adapter's
                // load-more footer.
                override fun onStart() {
                    super.onStart()
                }

                // Unlike the page-1 request, this does not call stopLoading, because this request
                // never showed the loading view.
                override fun hideLoading() {
                    super.hideLoading()
                    if (activity != null) {
                        mContext.runOnUiThread {
                            _binding?.easylayout?.isRefreshing = false
                            _binding?.easylayout?.refreshComplete()
                        }
                    }
                }

                override fun onSuccess(t: BaseAppEntity<BillBean>) {
                    _binding?.easylayout?.isEnabled = true
                    // An empty page ends paging and leaves currentPage as it is.
                    if (t.data.records.isNullOrEmpty()) {         //加载更多完成并显示没有更多数据
                        mAdapter.loadMoreEnd()
                    } else {
                        // Advanced only when records arrived, so a failed or empty request never
                        // skips a page.
                        currentPage++
                        var commons: MutableList<Record3> = ArrayList()

                        for (item in t.data.records) {
                            if(item.firstOfMonth){
                                commons.add(Record3(
                                    1,
                                    item.actionType,
                                    item.actualPriceStr,
                                    item.actionType,
                                    item.billId,
                                    item.billName,
                                    item.billType,
                                    item.createTime,
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    item.paymentWay,
                                    item.refundPrice,
                                    item.refundType,
                                    item.remark,
                                    item.sourceOrderNo,
                                    item.statisticalDate,
                                    "",
                                    item.totalExpenditureStr,
                                    "",
                                    item.firstOfMonth,
                                    false
                                ))
                                commons.add(Record3(
                                    2,
                                    item.actionType,
                                    item.actualPriceStr,
                                    item.actionType,
                                    item.billId,
                                    item.billName,
                                    item.billType,
                                    item.createTime,
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    item.paymentWay,
                                    item.refundPrice,
                                    item.refundType,
                                    item.remark,
                                    item.sourceOrderNo,
                                    item.statisticalDate,
                                    "",
                                    item.totalExpenditureStr,
                                    "",
                                    item.firstOfMonth,
                                    false
                                ))
                            }else{
                                commons.add(Record3(
                                    2,
                                    item.actionType,
                                    item.actualPriceStr,
                                    item.actionType,
                                    item.billId,
                                    item.billName,
                                    item.billType,
                                    item.createTime,
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    item.paymentWay,
                                    item.refundPrice,
                                    item.refundType,
                                    item.remark,
                                    item.sourceOrderNo,
                                    item.statisticalDate,
                                    "",
                                    item.totalExpenditureStr,
                                    "",
                                    item.firstOfMonth,
                                    false
                                ))
                            }
                        }

                        // Rows are appended as they come, with no check for duplicates. A month
                        // that carries over from the previous page gets no new header unless one
                        // of its records has firstOfMonth set.
                        mAdapter.addData(commons)
                        // Lets the adapter fire the load-more listener again for the next page.
                        mAdapter.loadMoreComplete()
                    }
                }

                override fun onCodeError(loginDataBaseAppEntity: BaseAppEntity<BillBean>) {
                    _binding?.easylayout?.isEnabled = true
                    // Marks the load as failed; currentPage is unchanged, so a retry asks for the
                    // same page.
                    mAdapter.loadMoreFail()
                    toast(loginDataBaseAppEntity.message)
                }

                override fun onFailure(e: KRetrofitException) {
                    // Same recovery as a code error: refresh is re-enabled and the footer shows
                    // the failure.
                    _binding?.easylayout?.isEnabled = true
                    mAdapter.loadMoreFail()
                    toast(e.message)
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }

                override fun onExpireLogin() {
                    startActivity(Intent(mContext, LoginActivity::class.java))
                }
            })
    }
    /**
     * Loads the filter chips. Every key/value entry of every returned map becomes one unselected
     * BillTypeBean, so a single map with two entries yields two chips.
     */
    private fun billTypes() {
        KRetrofitFactory.createService(Api::class.java)
            .billTypes()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<Map<String, String>>>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onSuccess(t: BaseAppEntity<List<Map<String, String>>>) {
                    // 定义一个列表来存储所有的键值对
                    val entryList: MutableList<BillTypeBean> = mutableListOf()

                    // 遍历数据列表中的每个Map<String, String>
                    t.data.forEach { map ->
                        map.forEach { (key, value) ->
                            entryList.add(BillTypeBean(key, value, false)) // ifChoose 默认为 false，这里设置为 false
                        }
                    }
                    // Replaces the chip list, so a repeated load drops the previous selection.
                    mTypeAdapter.setNewData(entryList)

                    // Set on each successful load. A tap gives single choice: all chips are
                    // cleared, the tapped one is marked, its value becomes billType, and page 1
                    // reloads with that filter. Nothing here sets billType back to empty.
                    mTypeAdapter.setOnItemClickListener { adapter, view, position ->
                        val billTypeBean: BillTypeBean = adapter.data[position] as BillTypeBean
                        for (billIt in mTypeAdapter.data) {
                            billIt.ifChoose = false
                        }
                        billTypeBean.ifChoose = true
                        mTypeAdapter.notifyDataSetChanged()   //刷新适配器
                        // The chip's value, not its key, is what the list requests send as
                        // billType.
                        billType = billTypeBean.value
                        onRefushData()

                    }

                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }

                override fun onExpireLogin() {
                    startActivity(Intent(mContext, LoginActivity::class.java))
                }

                override fun onCodeError(t: BaseAppEntity<List<Map<String, String>>>) {
                    toast(t.message)
                }
            })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(t: RefushAddressEvent) {
    }

}
