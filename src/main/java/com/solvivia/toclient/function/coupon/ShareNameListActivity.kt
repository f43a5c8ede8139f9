/*
 * Shows a read-only list of share records that the caller passes in as a JSON string. jump stores
 * the string under the productData extra. initControls reads it back, parses it with Gson into
 * IntroduceRelation items and hands them to the adapter. The remaining overrides set the layout,
 * the title and the finish button.
 */
package com.solvivia.toclient.function.coupon

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.solvivia.toclient.databinding.ActivityShareNameListBinding
import com.solvivia.toclient.function.base.BaseActivity
import com.solvivia.toclient.http.bean.IntroduceRelation
import com.solvivia.toclient.ui.adapter.ShareNameListAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class ShareNameListActivity : BaseActivity() {
    private lateinit var binding: ActivityShareNameListBinding
    private lateinit var mAdapter:ShareNameListAdapter

    override fun setContent() {
        super.setContent()
        binding = ActivityShareNameListBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text = "分享名单"
    }

    override fun findControls() {
        super.findControls()
        initLoading()
    }

    override fun initControls() {
        super.initControls()
        mAdapter = ShareNameListAdapter()
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = mAdapter

        // The !! throws if the activity was started without the productData extra, so start it
        // through jump.
        val stringExtra = intent.getStringExtra("productData")!!
        // The TypeToken keeps the generic element type, which a plain List class would lose to
        // erasure, so Gson builds IntroduceRelation objects rather than maps.
        val listType = object : TypeToken<List<IntroduceRelation>>() {}.type
        mAdapter.setNewData(Gson().fromJson(stringExtra, listType))
    }

    override fun setListener() {
        super.setListener()
        // throttleFirst lets the first tap through and drops any more taps within one second, so
        // rapid taps call finish only once.
        RxView.clicks(binding.topBg.tvFinish)
            .throttleFirst(1,TimeUnit.SECONDS)
            .subscribe {
                finish()
            }
    }

    override fun onLoad() {
        super.onLoad()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        /**
         * mData must be a JSON array of IntroduceRelation, because initControls parses it as one.
         */
        fun jump(mContext: Context, mData: String) {
            val intent = Intent(mContext, ShareNameListActivity::class.java)
            intent.putExtra("productData", mData)
            mContext.startActivity(intent)
        }
    }
}
