/*
 * Shows the logged-in user's equipment binding applications as a paged list in a swipe-refresh
 * RecyclerView and lets each one be agreed, rejected or revoked. A pull gesture and the first load
 * both fetch page 1 and replace the adapter data, while the adapter's load-more callback fetches
 * currentPage and appends to it. currentPage is the state the two paths share: a non-empty first
 * page sets it to 2, and each non-empty later page raises it by one. Agree, reject and revoke each
 * send the item id with an isPass code through modEquipmentUser, and on success the list reloads
 * from page 1.
 */
package com.solvivia.toclient.function.equipment

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.solvivia.toclient.R
import com.solvivia.toclient.databinding.FragmentEquipmentBindBinding
import com.solvivia.toclient.function.base.BaseFragment
import com.solvivia.toclient.function.base.BaseNoticeDialog
import com.solvivia.toclient.function.login.LoginActivity
import com.solvivia.toclient.function.login.LoginPreActivity
import com.solvivia.toclient.function.manager.LoginManager
import com.solvivia.toclient.http.bean.ListBindEquipmentData
import com.solvivia.toclient.http.bean.PageNoAndSizeData
import com.solvivia.toclient.http.requestapi.Api
import com.solvivia.toclient.http.response.BaseResponse
import com.solvivia.toclient.http.response.CommonResponse
import com.solvivia.toclient.http.retrofit.BaseRequestCallBack
import com.solvivia.toclient.http.retrofit.LifeCycleApi

import com.solvivia.toclient.ui.adapter.EquipmentBindApplyAdapter

import retrofit2.Call

/**
 * Passed to every request callback in this fragment.
 */
private val TAG = "BindApplyFragment"

class BindApplyFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Non-null only between init and doRecyle, and the binding getter throws outside that span.
     */
    private var _binding: FragmentEquipmentBindBinding? = null

    private val binding get() = _binding!!

    /**
     * Created in init and added as a lifecycle observer, then removed again in doRecyle.
     */
    private lateinit var homePageApi: LifeCycleApi<Api>

    private lateinit var mAdapter: EquipmentBindApplyAdapter

    /**
     * Page that the next load-more asks for. Example: after a non-empty page 1 it is 2, and a
     * non-empty page 2 moves it to 3, while an empty or failed page leaves it unchanged.
     */
    private var currentPage = 1

    /**
     * Used as pageSize by both the refresh request and the load-more request.
     */
    val PAGE_SIZE = 20

    /**
     * Creates the binding, the API wrapper and the adapter, which initControls and setListener
     * dereference, so those rely on this running first.
     */
    override fun init(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentEquipmentBindBinding.inflate(inflater!!, container, false)
        homePageApi = LifeCycleApi(Api::class.java)
        lifecycle.addObserver(homePageApi)
        mAdapter = EquipmentBindApplyAdapter()
        return binding.root
    }

    override fun findControls(v: View?) {
        initLoading(v)
    }

    override fun initControls() {
        super.initControls()
        binding.normalSwipe.refresh.setColorSchemeColors(resources.getColor(R.color.color_0A84FF))
        binding.normalSwipe.recy.layoutManager = LinearLayoutManager(mContext)
        binding.normalSwipe.recy.adapter = mAdapter
        mAdapter.setEnableLoadMore(true)
        // Swipe refresh is switched off while a page loads so that a refresh cannot start
        // alongside it. enableRefreshAfterLoadMore switches it back on when the call ends.
        mAdapter.setOnLoadMoreListener({
            binding.normalSwipe.refresh.isEnabled = false
            requestApplyList()
        }, binding.normalSwipe.recy)
    }

    /**
     * Clears the binding, so code that can run afterwards must go through _binding with safe
     * calls.
     */
    override fun doRecyle() {
        super.doRecyle()
        lifecycle.removeObserver(homePageApi)
        _binding = null
    }


    /**
     * The first load takes the same path as a pull gesture.
     */
    override fun onLoad() {
        super.onLoad()
        onRefresh()
    }

    override fun setListener(v: View?) {
        super.setListener(v)
        binding.normalSwipe.refresh.setOnRefreshListener(this)
        // Each callback gets an adapter position and reads the id from mAdapter.data at that
        // position. Agree asks for confirmation first, while reject and revoke send at once.
        mAdapter.setAgreeClickCallBack { i ->
            agreeBtnDialog(mAdapter.data[i].id)
        }
        mAdapter.setRejectClickCallBack { i ->
            requestRejectApply(mAdapter.data[i].id)
        }
        mAdapter.setRevocateClickCallBack { i ->
            requestRevocateApply(mAdapter.data[i].id)
        }

    }

    /**
     * Sends isPass 0; reject sends 2 and agree sends 1, all through requestModify.
     */
    private fun requestRevocateApply(id: Int) {
        val params = HashMap<String, Any>()
        params["id"] = id
        params["isPass"] = 0
        requestModify(params)
    }


    private fun requestRejectApply(id: Int) {
        val params = HashMap<String, Any>()
        params["id"] = id
        params["isPass"] = 2
        requestModify(params)
    }

    private fun requestAgreeApply(id: Int) {
        val params = HashMap<String, Any>()
        params["id"] = id
        params["isPass"] = 1
        requestModify(params)
    }

    /**
     * Error, failure and token paths stop the loading view themselves. Success does not, and
     * instead calls onRefresh, whose callback stops loading in stopLoadingInEnd.
     */
    private fun requestModify(params: HashMap<String, Any>) {
        showLoading()
        val call = homePageApi.service.modEquipmentUser(params)
        call.enqueue(object : BaseRequestCallBack<BaseResponse>(TAG) {
            override fun dealWithError(message: String?) {
                toast(message)
                stopLoading()
            }

            override fun dealWithSuccess(result: Any?) {
                onRefresh()
            }

            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                super.onFailure(call, t)
                stopLoading()
            }

            // On a token error it stops loading, shows a toast and opens LoginPreActivity.
            override fun tokenWithError(message: String?) {
                stopLoading()
                toast("登录状态异常请重新登录")
                startActivity(Intent(activity, LoginPreActivity::class.java))
            }
        })
    }

    /**
     * Load-more is switched off so that a page request does not start while page 1 is loading.
     */
    private fun refreshData() {
        mAdapter.setEnableLoadMore(false)
        binding.normalSwipe.refresh.isRefreshing = true
        binding.normalSwipe.refresh.isEnabled = false
        onRefushData()
    }

    /**
     * Always asks for page 1 and replaces the adapter data rather than appending to it.
     */
    private fun onRefushData() {
        val userId = LoginManager.getInstance().getUserId(mContext)
        val params = HashMap<String, Any>()
        params["pageNo"] = 1
        params["pageSize"] = PAGE_SIZE
        params["userId"] = userId
        val call = homePageApi.service.listBindEquipentInfo(params)
        call.enqueue(object : BaseRequestCallBack<CommonResponse<PageNoAndSizeData<ListBindEquipmentData>>>(TAG) {
            override fun dealWithError(message: String?) {
                toast(message)
            }

            override fun dealWithSuccess(result: Any?) {
                if (result is CommonResponse<*>) {
                    // The records may be null. Null and empty both show the empty view and end
                    // load-more, and any other result sets currentPage to 2.
                    val list = (result.data as PageNoAndSizeData<*>).records as List<ListBindEquipmentData>?
                    mAdapter.setNewData(list)
                    if (list.isNullOrEmpty()) {
                        showEmpty(R.drawable.empty_setting, R.string.empty_device)
                        mAdapter.loadMoreEnd()
                    } else {
                        currentPage = 2
                        mAdapter.loadMoreComplete()
                        hideEmpty()
                    }
                }
            }

            override fun stopLoadingInEnd() {
                super.stopLoadingInEnd()
                stopLoading()
            }

            override fun tokenWithError(message: String?) {
                toast("登录状态异常请重新登录")
                startActivity(Intent(activity, LoginPreActivity::class.java))
            }
        })
        // enqueue returns at once, so these lines run before the response arrives.
        binding.normalSwipe.refresh.isEnabled = true
        binding.normalSwipe.refresh.isRefreshing = false

    }

    /**
     * Asks for currentPage and appends the result to the adapter.
     */
    private fun requestApplyList() {
        val userId = LoginManager.getInstance().getUserId(mContext)
        val params = HashMap<String, Any>()
        params["pageNo"] = currentPage
        params["pageSize"] = PAGE_SIZE
        params["userId"] = userId
        val call = homePageApi.service.listBindEquipentInfo(params)
        call.enqueue(object : BaseRequestCallBack<CommonResponse<PageNoAndSizeData<ListBindEquipmentData>>>(TAG) {
            override fun dealWithError(message: String?) {
                toast(message)
                // Marks load-more as failed, which leaves currentPage unchanged so the same page
                // is asked for again.
                mAdapter.loadMoreFail()
            }

            override fun dealWithSuccess(result: Any?) {
                if (result is CommonResponse<*>) {
                    // An empty page ends load-more, and only a non-empty page advances
                    // currentPage.
                    val list = (result.data as PageNoAndSizeData<*>).records as List<ListBindEquipmentData>
                    mAdapter.addData(list)
                    if (list.isNotEmpty()) {
                        hideEmpty()
                        currentPage += 1
                        mAdapter.loadMoreComplete()
                    } else {
                        mAdapter.loadMoreEnd()
                    }
                }
            }

            // Runs when the call ends and switches swipe refresh back on after it was disabled by
            // the load-more listener.
            override fun stopLoadingInEnd() {
                super.stopLoadingInEnd()
                stopLoading()
                enableRefreshAfterLoadMore()
            }

            override fun tokenWithError(message: String?) {
                toast("登录状态异常请重新登录")
                // Here a token error opens LoginActivity.
                startActivity(Intent(activity, LoginActivity::class.java))
            }
        })
    }

    /**
     * Uses safe calls because the callback can arrive after doRecyle has cleared the binding.
     */
    private fun enableRefreshAfterLoadMore() {
        _binding?.normalSwipe?.refresh?.isEnabled = true
        _binding?.normalSwipe?.refresh?.isRefreshing = false
    }

    /**
     * Confirming sends the agree request for this id, and the cancel listener does nothing.
     */
    fun agreeBtnDialog(id: Int) {
        val builder = BaseNoticeDialog.Builder(
            mContext, "确定", "确认对方的绑定请求吗？", "同意之后，对方将可以查看您的洗碗机数据", object : BaseNoticeDialog.OnConfirmListener {
                override fun onClick(dialog: Dialog) {
                    requestAgreeApply(id)
                }
            }, object : BaseNoticeDialog.OnCancelListener {
                override fun onClick(dialog: Dialog) {
                }

            }
        )
        builder.create().show()
    }

    /**
     * Called both by the SwipeRefreshLayout and by onLoad.
     */
    override fun onRefresh() {
        refreshData()
    }
}
