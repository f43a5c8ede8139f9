/*
 * Shows the user's bills as a list that is loaded 20 per page through BillListViewModel.
 * requestListRepair records the requested page, builds the query map, shows the loading view and
 * asks the view model. The LiveData observer then replaces the adapter data when the page is 1 and
 * appends it otherwise. Pull-to-refresh, the first load and a local broadcast all restart from
 * page 1. The broadcast receiver is registered in setListener and must be unregistered in
 * doRecyle.
 */
package com.solvivia.toclient.function.bill

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solvivia.toclient.R
import com.solvivia.toclient.contract.UIBroadcaseReceiver
import com.solvivia.toclient.databinding.ActivityBillListBinding
import com.solvivia.toclient.function.base.BaseActivity
import com.solvivia.toclient.function.bill.viewmodel.BillListViewModel
import com.solvivia.toclient.function.manager.LoginManager
import com.solvivia.toclient.http.bean.BillData
import com.solvivia.toclient.ui.adapter.BillListAdapter
import com.solvivia.toclient.ui.devider.TopMiddleBottomDevider
import com.solvivia.toclient.utils.ScreenUtils
import com.solvivia.toclient.utils.ViewModelFactory

class BillListActivity : BaseActivity() {


    private val TAG_ = "BillListActivity"
    private lateinit var binding: ActivityBillListBinding


    val viewModel: BillListViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory(BillListViewModel())).get(
            BillListViewModel::class.java
        )
    }
    /**
     * Last page requested, starting at 1; the observer reads it to decide between replacing and
     * appending, so it is set before each request goes out.
     */
    private var currentPage = 1
    private lateinit var mAdapter: BillListAdapter


    override fun setContent() {
        super.setContent()
        binding = ActivityBillListBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private lateinit var mLocalBroadcastManager: LocalBroadcastManager
    override fun init() {
        super.init()
        mAdapter = BillListAdapter(this)
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(this)
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text = "我的账单"
    }

    override fun findControls() {
        super.findControls()
        initLoading()
    }

    override fun initControls() {
        super.initControls()
        binding.normalSwipe.refresh.setColorSchemeColors(resources.getColor(R.color.color_0A84FF))
        binding.normalSwipe.recy.layoutManager = LinearLayoutManager(this)
        binding.normalSwipe.recy.adapter = mAdapter
        binding.normalSwipe.recy.addItemDecoration(
            TopMiddleBottomDevider(
                this,
                ScreenUtils.dp2px(this,10F)
            )
        )
    }

    override fun setListener() {
        super.setListener()
        binding.normalSwipe.refresh.setOnRefreshListener {
            // The swipe spinner is cleared at once, because the separate loading view from
            // showLoading covers the wait.
            binding.normalSwipe.refresh.isRefreshing = false
            refreshList()
        }

        binding.normalSwipe.recy.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val manager: LinearLayoutManager =
                    recyclerView.layoutManager as LinearLayoutManager
                val lastItem = manager.findLastVisibleItemPosition()
                // Loads the next page only when the last row is visible and every earlier page
                // came back full. Example: currentPage 2 with 40 rows shows row 39, and 39 >= 39
                // requests page 3. If page 2 held only 15 rows (35 in all), 34 < 39 and no request
                // is made. The 20 here must match pageSize in requestListRepair.
                if (lastItem >= (recyclerView.layoutManager!!.itemCount - 1)
                    && lastItem >= currentPage * 20 - 1
                ) {
                    requestListRepair(currentPage + 1)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })

        viewModel.listBillLiveData.observe(this) {
            // Loading is stopped for both outcomes, before the result is inspected.
            stopLoading()
            val result = it.getOrNull()
            if (result == null) {
                // On failure the exception message is toasted and the adapter keeps its current
                // rows.
                val errr = it.exceptionOrNull()
                errr?.let { it -> toast(it.message) }
            } else {
                // Page 1 replaces everything, so a refresh drops any previously appended pages.
                if (currentPage == 1) {
                    mAdapter.setData(result.records)
                    if (result.records.isNullOrEmpty()) {
                        showEmpty(R.drawable.empty_order, R.string.empty_order)
                    } else {
                        hideEmpty()
                    }
                } else {
                    if (result.records.isNullOrEmpty()) {
                        showEmpty(R.drawable.empty_order, R.string.empty_order)
                    } else {
                        hideEmpty()
                    }
                    mAdapter.getmData().addAll(result.records)
                }
                mAdapter.notifyDataSetChanged()
            }
        }

        mAdapter.setBtnClickCallBack {
            // The callback receives the adapter position, which indexes the adapter's raw list;
            // the row is cast to BillData to read its id.
            val item = mAdapter.getmData()[it] as BillData
            jump2BillDetail(this, item.id)
            when (item.status) {
                else -> {

                }
            }
        }
        mAdapter.setArrowClickCallBack {
            val et = mAdapter.getmData()[it] as BillData
            jump2BillDetail(this, et.id)
        }

        // Listens for the payment-success action so that a completed payment reloads the list.
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.solvivia.toclient.wx_pay_success")
        mLocalBroadcastManager.registerReceiver(mReceiver, intentFilter)
    }

    override fun doRecyle() {
        super.doRecyle()
        mLocalBroadcastManager.unregisterReceiver(mReceiver)
    }


    override fun onLoad() {
        super.onLoad()
        refreshList()

    }

    private fun refreshList() {
        requestListRepair(1)
    }

    /**
     * The parameter shadows the field, so the qualified name is used to store it. The map sends
     * pageNo, a fixed pageSize of 20 and the logged-in user's id.
     */
    private fun requestListRepair(currentPage: Int) {
        val userId = LoginManager.getInstance().getUserId(this)
        this@BillListActivity.currentPage = currentPage
        val map = HashMap<String, Any>()
        map["pageNo"] = this@BillListActivity.currentPage
        map["pageSize"] = 20
        map["userId"] = userId
        showLoading()
        viewModel.listBill(map)
    }

    //微信支付成功后刷新列表
    private val mReceiver = UIBroadcaseReceiver { refreshList() }


}

/**
 * Opens the bill list with no extras; the list loads page 1 itself in onLoad.
 */
fun jump2BillList(mContext: Activity) {
    mContext.startActivity(Intent(mContext, BillListActivity::class.java))
}
