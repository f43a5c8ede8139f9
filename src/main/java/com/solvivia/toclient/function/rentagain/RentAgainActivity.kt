/*
 * Shows two two-column grids of rent-again items, a "hot" list and an "other" list, fetched for
 * the logged-in user, plus a search box. init creates the lifecycle-aware API wrapper and
 * registers it as a lifecycle observer, and doRecyle unregisters it. init must therefore run
 * before onLoad, whose requestRentAgain reads homePageApi.service. requestRentAgain shows a
 * loading indicator, enqueues the call with the user id, and on success either fills each adapter
 * or hides that section's title when its list is empty.
 */
package com.solvivia.toclient.function.rentagain

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.solvivia.toclient.databinding.ActivityRentAgainBinding
import com.solvivia.toclient.function.base.BaseActivity
import com.solvivia.toclient.function.login.LoginActivity
import com.solvivia.toclient.function.manager.LoginManager
import com.solvivia.toclient.function.purchase.ProductListActivity
import com.solvivia.toclient.http.bean.RantAnotherData
import com.solvivia.toclient.http.requestapi.Api
import com.solvivia.toclient.http.response.CommonResponse
import com.solvivia.toclient.http.retrofit.BaseRequestCallBack
import com.solvivia.toclient.http.retrofit.LifeCycleApi
import com.solvivia.toclient.ui.adapter.RentAgainAdapter
import com.solvivia.toclient.utils.ValidateUtils

class RentAgainActivity : BaseActivity() {
    private lateinit var binding: ActivityRentAgainBinding
    private val TAG: String = "RentAgainActivity"
    /**
     * Both adapters exist for the activity's whole life; each successful load replaces their
     * contents through setmData.
     */
    private val mHotAdapter = RentAgainAdapter(this)
    private val mOtherAdapter = RentAgainAdapter(this)

    /**
     * Assigned in init; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var homePageApi: LifeCycleApi<Api>
    override fun setContent() {
        super.setContent()
        binding = ActivityRentAgainBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()
        homePageApi = LifeCycleApi(Api::class.java)
        lifecycle.addObserver(homePageApi)
    }

    override fun doRecyle() {
        super.doRecyle()
        lifecycle.removeObserver(homePageApi)
    }

    companion object {
        fun jump(mContext: Context) {
            val intent = Intent(mContext, RentAgainActivity::class.java)
            mContext.startActivity(intent)
        }
    }

    override fun onLoad() {
        super.onLoad()
        requestRentAgain()
    }

    override fun initControls() {
        super.initControls()
        binding.hotRecy.layoutManager = GridLayoutManager(this, 2)
        binding.hotRecy.adapter = mHotAdapter
        binding.otherRecy.layoutManager = GridLayoutManager(this, 2)
        binding.otherRecy.adapter = mOtherAdapter
    }

    override fun setListener() {
        super.setListener()
        // Acts only on the Enter key's ACTION_UP, so one press opens one product list. Returning
        // false leaves the key event unconsumed, so the EditText still handles it.
        binding.editSearch.setOnKeyListener { v, keyCode, event ->
            if (event != null) {
                if (KeyEvent.KEYCODE_ENTER == event.keyCode
                    && KeyEvent.ACTION_UP == event.action
                ) {
                    val intent =
                        Intent(this@RentAgainActivity, ProductListActivity::class.java)
                    intent.putExtra("searchWord", binding.editSearch.text.toString())
                    startActivity(intent)
                }
            }
            false
        }
    }

    private fun requestRentAgain() {
        // If no user info is stored, data?.id.toString() yields the text "null", and that text is
        // sent as the id.
        val data = LoginManager.getInstance().getUserInfo(this)
        showLoading()
        val baseApi = homePageApi.service
        val call = baseApi.rentanotherOne(data?.id.toString())
        // 发送请求
        call.enqueue(object : BaseRequestCallBack<CommonResponse<RantAnotherData>>(TAG) {
            override fun dealWithError(message: String) {
                toast(message)
            }

            override fun dealWithSuccess(result: Any?) {
                // Other result types are ignored. data is cast to RantAnotherData without a check.
                if (result is CommonResponse<*>) {
                    val data = result.data as RantAnotherData
                    val list = ArrayList<Any>()
                    // Empty list: the title is hidden and the adapter keeps its previous items.
                    // Otherwise the adapter is loaded and refreshed, and the title is shown.
                    binding.hotTitle.visibility =
                        if (ValidateUtils.isListEmpty(data.hot)) View.GONE else {
                        mHotAdapter.setmData(data.hot)
                        mHotAdapter.notifyDataSetChanged()
                        View.VISIBLE}
                    binding.otherTitle.visibility =
                        if (ValidateUtils.isListEmpty(data.other)) View.GONE else{
                            mOtherAdapter.setmData(data.other)
                            mOtherAdapter.notifyDataSetChanged()
                            View.VISIBLE
                        }
                }
            }

            // Ends the loading indicator that requestRentAgain started before enqueueing.
            override fun stopLoadingInEnd() {
                super.stopLoadingInEnd()
                stopLoading()
            }

            // Opens LoginActivity without finishing this screen, so it stays on the back stack.
            override fun tokenWithError(message: String) {
                toast("登录状态异常请重新登录")
                startActivity(Intent(this@RentAgainActivity, LoginActivity::class.java))
            }
        })
    }
}
