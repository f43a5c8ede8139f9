/*
 * Shows a work order's progress as a timeline list, built from a JSON array of AdminLog that jump
 * passes as a string extra together with the order number. initControls reads both extras, parses
 * the JSON with Gson and hands the list to the adapter. onLoad writes the order number to the
 * screen, and setListener copies that number when the copy view is tapped. Both extras are
 * required, because the !! on getStringExtra throws when either one is absent.
 */
package com.solvivia.toclient.function.repair

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.solvivia.toclient.databinding.ActivityTimeLineBinding
import com.solvivia.toclient.function.base.BaseActivity
import com.solvivia.toclient.http.bean.AdminLog
import com.solvivia.toclient.ui.adapter.ReceiveScheduleQuickAdapter
import com.solvivia.toclient.utils.CommonUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jakewharton.rxbinding2.view.RxView
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit

/**
 * 工单进度查看时间线
 */
class ReceiveTimeLineActivity : BaseActivity() {

    private var orderId = ""
    /**
     * Raw JSON text as received in the "productData" extra; it is used only for the parse below.
     */
    private var mProcessBeanString=""
    private lateinit var mData: List<AdminLog>
    private lateinit var binding: ActivityTimeLineBinding
    override fun setContent() {
        super.setContent()
        binding = ActivityTimeLineBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text = "查看进度"
    }

    override fun findControls() {
        super.findControls()
        initLoading()
    }

    override fun initControls() {
        super.initControls()
        orderId = intent.getStringExtra("orderId")!!
        mProcessBeanString = intent.getStringExtra("productData")!!
        // The TypeToken keeps the generic element type, so Gson builds AdminLog objects instead of
        // generic maps.
        val type: Type = object : TypeToken<List<AdminLog>>() {}.type
        mData = Gson().fromJson<List<AdminLog>>(mProcessBeanString, type)
        val adapter = ReceiveScheduleQuickAdapter(this)
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = adapter
        adapter.setNewData(mData)
    }

    override fun setListener() {
        super.setListener()
        RxView.clicks(binding.tvCopy)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    CommonUtils.copy(this, orderId)
                }
    }

    override fun onLoad() {
        super.onLoad()
        binding.tvOrderNum.text = orderId
    }

    companion object {
        /**
         * @param mContext 上下文
         * @param orderNo 工单号
         * @param mData 进度栏数据
         */
        fun jump(mContext: Context, orderNo: String, mData: String) {
            val intent = Intent(mContext, ReceiveTimeLineActivity::class.java)
            intent.putExtra("orderId", orderNo)
            intent.putExtra("productData", mData)
            mContext.startActivity(intent)
        }
    }
}
