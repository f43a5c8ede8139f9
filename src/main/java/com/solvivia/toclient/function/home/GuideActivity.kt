/*
 * Shows a swipe guide: the pager gets a TabAdapter, and a TabLayoutMediator ties the pager to the
 * tab strip with one tab per page. BaseActivity hooks run the setup. setContent must inflate the
 * binding before initControls reads it, and the other hooks only defer to the base class.
 */
package com.solvivia.toclient.function.home

import android.app.Activity
import android.content.Intent
import com.solvivia.toclient.R
import com.solvivia.toclient.databinding.ActivityGuideBinding
import com.solvivia.toclient.function.base.BaseActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class GuideActivity : BaseActivity() {
    private lateinit var binding: ActivityGuideBinding

    companion object {
        private const val TAG = "MyOrderActivity"
        /**
         * Starts the guide from any activity with a plain explicit intent that carries no extras.
         */
        fun jump(mContext: Activity) {
            val intent = Intent(mContext, GuideActivity::class.java)
            mContext.startActivity(intent)
        }
    }

    override fun setContent() {
        super.setContent()
        binding = ActivityGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()

    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
    }

    override fun setHeader() {
        super.setHeader()
    }

    override fun setListener() {
        super.setListener()


    }

    override fun findControls() {
        super.findControls()
        initLoading()
    }

    override fun initControls() {
        super.initControls()
        val adapter = TabAdapter(this)
        binding.vpMain!!.adapter = adapter
        // attach() creates one tab per adapter item and keeps the selected tab in step with the
        // current page; every position gets the same dot selector icon.
        TabLayoutMediator(binding.tbVp!!, binding.vpMain) { tab: TabLayout.Tab, position: Int ->
            when (position) {
                0 -> tab.setIcon(R.drawable.selector_red_point)
                1 -> tab.setIcon(R.drawable.selector_red_point)
                else -> tab.setIcon(R.drawable.selector_red_point)
            }
        }.attach()
    }


    override fun onLoad() {
        super.onLoad()
    }

}
