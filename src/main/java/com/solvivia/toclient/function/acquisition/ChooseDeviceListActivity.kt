/*
 * Lists the current user's devices and offers two entry points to the scanner for collecting
 * consumables. The setContent, init and initControls hooks build the screen. init must run before
 * initControls reads mAdapter, or the lateinit access throws. The list is requested again on every
 * onResume, so returning from the scan screen refreshes it. Both the header button and the bottom
 * item open the scanner through BitmapUtils.JumpToScan. When both results for request code 3 are
 * granted, ScanCodeActivity opens directly.
 */
package com.solvivia.toclient.function.acquisition

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.solvivia.toclient.R
import com.solvivia.toclient.databinding.ActivityChooseDeviceListBinding
import com.solvivia.toclient.function.base.BaseActivity
import com.solvivia.toclient.function.login.LoginActivity
import com.solvivia.toclient.function.manager.LoginManager
import com.solvivia.toclient.function.scan.ScanCodeActivity
import com.solvivia.toclient.http.requestapi.Api
import com.solvivia.toclient.http.response.ListDeviceResponse
import com.solvivia.toclient.http.retrofit.BaseRequestCallBack
import com.solvivia.toclient.http.retrofit.LifeCycleApi
import com.solvivia.toclient.ui.adapter.ChooseDeviceListAdapter
import com.solvivia.toclient.ui.devider.MiddleDevider
import com.solvivia.toclient.utils.BitmapUtils
import com.solvivia.toclient.utils.ScreenUtils
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

/**
 *  description : 耗材领取
 */
class ChooseDeviceListActivity : BaseActivity() {
    private lateinit var binding: ActivityChooseDeviceListBinding
    /**
     * This object is added as a lifecycle observer in init and removed in doRecyle.
     */
    private lateinit var homePageApi: LifeCycleApi<Api>
    private val TAG = "ChooseDeviceListActivity"
    private lateinit var mAdapter: ChooseDeviceListAdapter

    companion object {
        fun jump(mctx: Context) {
            mctx.startActivity(Intent(mctx, ChooseDeviceListActivity::class.java))
        }
    }

    override fun setContent() {
        super.setContent()
        binding = ActivityChooseDeviceListBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()
        homePageApi = LifeCycleApi<Api>(Api::class.java)
        lifecycle.addObserver(homePageApi)
        mAdapter = ChooseDeviceListAdapter()

    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text = "选择设备"
        // The !! throws if the layout has no ll_bind view. The local named findViewById holds that
        // LinearLayout, and the click stream below is attached to it.
        val findViewById = findViewById<LinearLayout>(R.id.ll_bind)!!
        findViewById.visibility = View.VISIBLE
        val tv_bind = findViewById<TextView>(R.id.tv_bind)!!
        tv_bind.text = "领取耗材"
        // 跳转到扫码页面
        RxView.clicks(findViewById)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                BitmapUtils.JumpToScan(this)
            }
    }

    override fun findControls() {
        super.findControls()
        initLoading()
    }

    override fun initControls() {
        super.initControls()
        //列表样式
        binding.recy.layoutManager = LinearLayoutManager(this)
        //设置分割线
        binding.recy.addItemDecoration(
            MiddleDevider(this, ScreenUtils.dp2px(this, 6f))
        )
        binding.recy.adapter = mAdapter
    }

    override fun doRecyle() {
        super.doRecyle()
        lifecycle.removeObserver(homePageApi)
    }

    override fun setListener() {
        super.setListener()
        // Unlike the header button, this click is not throttled.
        binding.bottomItem.setOnClickListener {
            BitmapUtils.JumpToScan(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume sends a new request, including the first one after creation.
        requestListDevice()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 3) {
            // Both of the first two results must be granted; fewer than two results or any denial
            // leaves the user on this screen.
            if (!grantResults.isEmpty() && grantResults.size >= 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                val intent = Intent(this, ScanCodeActivity::class.java)
                startActivity(intent)
            }
        }
    }

    private fun requestListDevice() {
        showLoading()
        // The list belongs to the user id that LoginManager returns for this context.
        homePageApi.service.listEuipment(LoginManager.getInstance().getUserId(this))
            .enqueue(object : BaseRequestCallBack<ListDeviceResponse>(TAG) {
                override fun dealWithSuccess(result: Any) {
                    if (result is ListDeviceResponse) {
                        val data = result.data
                        // setNewData replaces the adapter's contents with this response's data.
                        mAdapter.setNewData(data)
                    }
                }

                override fun dealWithError(message: String) {
                    // On failure the previous list stays on screen and only the message is shown.
                    Toast.makeText(this@ChooseDeviceListActivity, message, Toast.LENGTH_SHORT).show()
                }

                override fun stopLoadingInEnd() {
                    super.stopLoadingInEnd()
                    stopLoading()
                }

                override fun tokenWithError(message: String?) {
                    // As with the express screen, this activity stays open below LoginActivity.
                    toast("登录状态异常请重新登录")
                    startActivity(Intent(this@ChooseDeviceListActivity, LoginActivity::class.java))
                }
            })

    }
}
