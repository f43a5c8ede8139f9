/*
 * Shows the progress steps of one repair order as a list, plus the order number with a copy
 * button. The caller serializes the steps as a JSON list and passes it with the order number
 * through jump. initControls reads both extras, parses the JSON back into ProcessBean items and
 * hands them to ScheduleQuickAdapter. onLoad then puts the order number on screen.
 */
package com.solvivia.toclient.function.repair

import android.content.Context
import android.content.Intent

import androidx.recyclerview.widget.LinearLayoutManager

import com.solvivia.toclient.databinding.ActivityTimeLineBinding
import com.solvivia.toclient.function.base.BaseActivity
import com.solvivia.toclient.http.bean.ProcessBean
import com.solvivia.toclient.ui.adapter.ScheduleQuickAdapter
import com.solvivia.toclient.utils.CommonUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jakewharton.rxbinding2.view.RxView

import java.util.concurrent.TimeUnit

/**
 * description  报事报修进度
 */
class RepairTimeLineActivity : BaseActivity() {
    private var orderId:String = ""
    private var mProcessBeanString: String = ""
    private lateinit var mData: List<ProcessBean>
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
        title.text="查看进度"
    }


    override fun findControls() {
        super.findControls()
        initLoading()
    }

    override fun initControls() {
        super.initControls()
        // Both extras must be present, since !! throws otherwise; jump always sets them.
        orderId = intent.getStringExtra("orderId")!!
        mProcessBeanString = intent.getStringExtra("productData")!!

        // The anonymous TypeToken subclass keeps the generic type List<ProcessBean>, which Gson
        // needs in order to build typed items.
        mData = Gson().fromJson(mProcessBeanString, object : TypeToken<List<ProcessBean>>() {}.type)
        val adapter = ScheduleQuickAdapter(this)
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = adapter
        adapter.setNewData(mData)
    }

    override fun setListener() {
        super.setListener()
        // Only the first click in each one-second window copies, so rapid taps don't repeat the
        // copy.
        RxView.clicks(binding.tvCopy).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            CommonUtils.copy(this,orderId)
        }
    }

    override fun onLoad() {
        super.onLoad()
        binding.tvOrderNum.text = orderId
    }
    companion object {

        fun jump(mContext: Context, orderNo : String ,mData:String) {
            val intent = Intent(mContext, RepairTimeLineActivity::class.java)
            intent.putExtra("orderId", orderNo)
            intent.putExtra("productData", mData)
            mContext.startActivity(intent)
        }
    }
}
