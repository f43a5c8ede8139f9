/*
 * Shows a paged list of equipment bound to the logged-in user, optionally filtered by a store
 * chosen on another screen, and lets the user unbind an entry after a confirm dialog. Every
 * refresh runs through refreshData: it turns off load-more and pull-to-refresh, fetches page 1,
 * and replaces the adapter data. Refreshes come from a swipe, the first load, a new store choice
 * or a successful unbind. Scrolling to the end fetches currentPage and appends the rows. Both list
 * requests build the same query map, which differs only in pageNo, and both share currentPage and
 * currentSelectStore. Each request callback sends the user to LoginPreActivity from
 * tokenWithError.
 */
package com.solvivia.toclient.function.equipment

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.solvivia.toclient.R
import com.solvivia.toclient.databinding.FragmentEquipmentBindListBinding
import com.solvivia.toclient.function.base.BaseFragment
import com.solvivia.toclient.function.base.BaseNoticeDialog
import com.solvivia.toclient.function.login.LoginPreActivity
import com.solvivia.toclient.function.manager.LoginManager
import com.solvivia.toclient.function.store.ListStoreActivity
import com.solvivia.toclient.http.bean.ListBindEquipmentData
import com.solvivia.toclient.http.bean.ListUserStoreData.StoreRecord
import com.solvivia.toclient.http.bean.PageNoAndSizeData
import com.solvivia.toclient.http.requestapi.Api
import com.solvivia.toclient.http.response.BaseResponse
import com.solvivia.toclient.http.response.CommonResponse
import com.solvivia.toclient.http.retrofit.BaseRequestCallBack
import com.solvivia.toclient.http.retrofit.LifeCycleApi
import com.solvivia.toclient.ui.adapter.EquipmentBindListAdapter
import retrofit2.Call

/**
 * Implements OnRefreshListener so the SwipeRefreshLayout can call onRefresh on this fragment
 * directly.
 */
class BindListFragment : BaseFragment(),
    SwipeRefreshLayout.OnRefreshListener {
    private lateinit var mAdapter: EquipmentBindListAdapter

    private lateinit var homePageApi: LifeCycleApi<Api>

    private val TAG = "BindListFragment"
    val PAGE_SIZE = 20
    /**
     * Page number the next load-more request asks for. It is set to 2 after a non-empty first page
     * and grows by one for each non-empty appended page.
     */
    private var currentPage = 1
    /**
     * Null means no store filter, and storeId is then left out of both queries.
     */
    private var currentSelectStore: StoreRecord? = null

    private var _binding: FragmentEquipmentBindListBinding? = null
    /**
     * Throws once doRecyle has cleared _binding, so code that may run after teardown uses _binding
     * with safe calls instead.
     */
    private val binding get() = _binding!!

    override fun init(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        homePageApi = LifeCycleApi(Api::class.java)
        // The observer is removed again in doRecyle.
        lifecycle.addObserver(homePageApi)
        _binding = FragmentEquipmentBindListBinding.inflate(layoutInflater)
        mAdapter = EquipmentBindListAdapter()
        return binding.root
    }

    override fun findControls(v: View) {
        initLoading(v)
    }

    override fun initControls() {
        super.initControls()
        binding.normalSwipe.refresh.setColorSchemeColors(resources.getColor(R.color.color_0A84FF))
        binding.normalSwipe.recy.layoutManager = LinearLayoutManager(mContext)
        binding.normalSwipe.recy.adapter = mAdapter
    }

    override fun doRecyle() {
        super.doRecyle()
        lifecycle.removeObserver(homePageApi)
        _binding = null
    }

    override fun onLoad() {
        super.onLoad()
        // The first load uses the same path as a swipe, so it also starts at page 1.
        onRefresh()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result with request code 1 and non-null data is handled. Anything else
        // leaves the filter and the list as they are.
        if (resultCode == Activity.RESULT_OK &&
            requestCode == 1 && data != null
        ) {
            // The !! throws if the result has no "selectStore" extra.
            val currentService = data.getParcelableExtra<StoreRecord>("selectStore")!!
            // A store with id 0 returns early, so the previous filter, store name and list stay in
            // place.
            if (currentService.id == 0) {
                return
            }
            currentSelectStore = currentService
            binding.storeName.text = currentService.name

            // Reloads from page 1 so the list matches the new storeId.
            refreshList()
        }
    }

    override fun setListener(v: View) {
        super.setListener(v)
        binding.normalSwipe.refresh.setOnRefreshListener(this)
        binding.normalSwipe.recy.layoutManager = LinearLayoutManager(mContext)
        binding.normalSwipe.recy.adapter = mAdapter
        mAdapter.setEnableLoadMore(true)
        // Pull-to-refresh is disabled while a page is appended and comes back in that request's
        // stopLoadingInEnd.
        mAdapter.setOnLoadMoreListener({
            binding.normalSwipe.refresh.isEnabled = false
            requestApplyList()
        }, binding.normalSwipe.recy)
        binding.storeBg.setOnClickListener {
            ListStoreActivity.JumpBySelect(this)
        }
        // The callback gets an adapter position. The row at that position is cast to
        // ListBindEquipmentData, and its id goes to the confirm dialog.
        mAdapter.setUnbindClickCallBack {
            val item = mAdapter.data[it] as ListBindEquipmentData
            unBindBtnDialog(item.id)
        }
    }

    private fun requestUnBind(unBindId: Int) {
        showLoading()

        val listData: Call<BaseResponse> = homePageApi.service.unBindEquipment(unBindId)

        listData.enqueue(object : BaseRequestCallBack<BaseResponse>(TAG) {
            override fun dealWithSuccess(`object`: Any?) {
                // Reloads from page 1 after an unbind, so the removed entry drops out and paging
                // restarts.
                onRefresh()
            }

            override fun dealWithError(errorMsg: String) {
                toast(errorMsg)
            }

            override fun stopLoadingInEnd() {
                super.stopLoadingInEnd()
                // Hides the loading view that showLoading opened before the call.
                stopLoading()
            }

            override fun tokenWithError(errorMsg: String?) {
                toast("登录状态异常请重新登录")
                startActivity(Intent(activity, LoginPreActivity::class.java))
            }
        })
    }

    fun refreshList() {
        onRefresh()
    }

    // Reloads the first page; the next load-more request asks for page 2
    private fun onRefushData() {
        val userId = LoginManager.getInstance().getUserId(mContext)
        val map = HashMap<String, Any>()
        // A refresh always asks for page 1, whatever currentPage holds.
        map["pageNo"] = 1
        map["pageSize"] = PAGE_SIZE
        map["userId"] = userId
        map["isPass"] = 1
        // storeId is sent only when a store has been chosen.
        if (currentSelectStore != null)
            map["storeId"] = currentSelectStore!!.id

        val listData: Call<CommonResponse<PageNoAndSizeData<ListBindEquipmentData>>> =
            homePageApi.service.listBindEquipentInfo(map)

        listData.enqueue(object :
            BaseRequestCallBack<CommonResponse<PageNoAndSizeData<ListBindEquipmentData>>>(TAG) {
            override fun dealWithSuccess(`object`: Any) {
                if (`object` is CommonResponse<*>) {
                    val pageData = `object`.data as PageNoAndSizeData<ListBindEquipmentData>
                    val pageList: List<ListBindEquipmentData>? = pageData.records
                    // setNewData replaces every row, so an empty or null page also clears any old
                    // rows before the empty view is shown.
                    mAdapter.setNewData(pageList)
                    if (pageList.isNullOrEmpty()) {
                        showEmpty(R.drawable.empty_setting, R.string.empty_device)
                        mAdapter.loadMoreEnd()
                    } else {
                        // Page 1 has already been shown, so the next load-more asks for page 2.
                        currentPage = 2
                        mAdapter.loadMoreComplete()
                        hideEmpty()
                    }
                }
            }

            override fun dealWithError(errorMsg: String) {
                toast(errorMsg)
            }

            override fun stopLoadingInEnd() {
                super.stopLoadingInEnd()
                stopLoading()
            }

            override fun tokenWithError(errorMsg: String?) {
                toast("登录状态异常请重新登录")
                startActivity(Intent(activity, LoginPreActivity::class.java))
            }
        })
        // These lines run as soon as enqueue returns, before the response arrives, and they undo
        // the state refreshData set.
        binding.normalSwipe.refresh.isEnabled = true
        binding.normalSwipe.refresh.isRefreshing = false
    }

    private fun requestApplyList() {
        val userId = LoginManager.getInstance().getUserId(mContext)
        val map = HashMap<String, Any>()
        // After a refresh this is 2. Each non-empty reply moves it on, so the requests go 2, 3, 4
        // until a page comes back empty.
        map["pageNo"] = currentPage
        map["pageSize"] = PAGE_SIZE
        map["userId"] = userId
        map["isPass"] = 1
        if (currentSelectStore != null)
            map["storeId"] = currentSelectStore!!.id
        val listData: Call<CommonResponse<PageNoAndSizeData<ListBindEquipmentData>>> =
            homePageApi.service.listBindEquipentInfo(map)

        listData.enqueue(object :
            BaseRequestCallBack<CommonResponse<PageNoAndSizeData<ListBindEquipmentData>>>(TAG) {
            override fun dealWithSuccess(`object`: Any) {
                if (`object` is CommonResponse<*>) {
                    val pageData = `object`.data as PageNoAndSizeData<ListBindEquipmentData>
                    val dataList: List<ListBindEquipmentData> =
                        pageData.records as List<ListBindEquipmentData>
                    // New rows are appended after the existing ones rather than replacing them.
                    mAdapter.addData(dataList)
                    if (!dataList.isEmpty()) {
                        hideEmpty()
                        currentPage += 1
                        mAdapter.loadMoreComplete()
                    } else {
                        // An empty page ends paging without changing currentPage.
                        mAdapter.loadMoreEnd()
                    }
                }
            }

            override fun dealWithError(errorMsg: String) {
                toast(errorMsg)
                // currentPage is left unchanged on failure, so a retry asks for the same page
                // again.
                mAdapter.loadMoreFail()
            }

            override fun stopLoadingInEnd() {
                super.stopLoadingInEnd()
                stopLoading()
                // Pull-to-refresh comes back once the page request has finished.
                _binding?.normalSwipe?.refresh?.isEnabled = true
                _binding?.normalSwipe?.refresh?.isRefreshing = false
            }

            override fun tokenWithError(errorMsg: String?) {
                toast("登录状态异常请重新登录")
                startActivity(Intent(activity, LoginPreActivity::class.java))
            }
        })
    }

    /**
     * Opens a confirm dialog. Only the confirm button starts requestUnBind with this id, and the
     * cancel listener has an empty body.
     */
    fun unBindBtnDialog(id: Int) {
        val dialog = BaseNoticeDialog.Builder(
            mContext, "确定", "确认解绑吗？", "解绑之后，对方将无法查看您的洗碗机数据",
            object : BaseNoticeDialog.OnConfirmListener {
                override fun onClick(dialog: Dialog) {
                    requestUnBind(id)
                }
            },
            object : BaseNoticeDialog.OnCancelListener {
                override fun onClick(dialog: Dialog) {
                }
            }
        ).create()
        dialog.show()
    }

    /**
     * Called by the SwipeRefreshLayout, by onLoad, by refreshList and after an unbind.
     */
    override fun onRefresh() {
        refreshData()
    }

    private fun refreshData() {
        // Load-more is turned off and the spinner is shown before the page-1 request, so an append
        // cannot start while the list is being replaced.
        mAdapter.setEnableLoadMore(false)
        binding.normalSwipe.refresh.isRefreshing = true
        binding.normalSwipe.refresh.isEnabled = false
        onRefushData()
    }
}
