/*
 * Shows the contract list as four tab pages in a ViewPager2 backed by TabAdapter. BaseActivity
 * drives the setup: init inflates the view binding and sets it as content, initControls wires the
 * adapter and the tab titles, and setListener hooks the back arrow. Pages change only when a tab
 * is tapped.
 */
package com.solvivia.toclient.function.contract

import android.content.Context
import android.content.Intent
import com.solvivia.toclient.databinding.ActivityContractListNewBinding
import com.solvivia.toclient.function.base.BaseActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

/**
 * description：合同列表
 */
class ContractListNewActivity : BaseActivity() {

    companion object {
        /**
         * Starts this screen from any Context and passes no extras.
         */
        fun jump(mContext: Context) {
            mContext.startActivity(Intent(mContext, ContractListNewActivity::class.java))
        }
    }

    private lateinit var binding: ActivityContractListNewBinding
    override fun init() {
        binding = ActivityContractListNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun initControls() {
        binding.topTitle.title.text = "合同列表"
        // 定义装载Fragment的适配器
        val tabAdapter = TabAdapter(this)
        // Set the adapter
        binding.vpMain.adapter = tabAdapter
        // 设置ViewPager不可滑动
        binding.vpMain.isUserInputEnabled = false
        // 通过TabLayoutMediator关联TabLayout与ViewPager
        TabLayoutMediator(
            binding.tbVp,
            binding.vpMain
        ) { tab: TabLayout.Tab, position: Int ->
            if (position == 0) {
                // Titles map to TabAdapter positions 0 to 3, so their count must match the
                // adapter's item count; a position outside this range would leave its tab without
                // text.
                tab.text = "全部"
            } else if (position == 1) {
                tab.text = "待签署"
            } else if (position == 2) {
                tab.text = "已完成"
            } else if (position == 3) {
                tab.text = "其他"
            }

        }.attach()
    }

    /**
     * throttleFirst ignores further taps within one second of the first, so a quick double tap
     * calls finish only once.
     */
    override fun setListener() {
        //返回
        RxView.clicks(binding.topTitle.backArrow)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe { finish() }
    }

    override fun onLoad() {
    }
}
