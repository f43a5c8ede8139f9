/*
 * Shows four coupon tabs in a ViewPager2 and sends analytics events when the page is entered and
 * left. onResume saves a timestamp that onPause subtracts to get the stay time. For example,
 * resuming at 10000 ms and pausing at 13500 ms reports stayTime "3500".
 */
package com.solvivia.toclient.function.coupon

import android.content.Context
import android.content.Intent

import com.solvivia.toclient.databinding.ActivityCouponListBinding
import com.solvivia.toclient.function.base.BaseActivity
import com.solvivia.toclient.rxbus.event.PointEventBean
import com.solvivia.toclient.utils.AnalyticsManager
import com.solvivia.toclient.utils.AnalyticsUserIdUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.jakewharton.rxbinding2.view.RxView

import java.util.concurrent.TimeUnit

class CouponListActivity:BaseActivity() {
    private lateinit var binding : ActivityCouponListBinding
    override fun init() {
        // The binding is assigned here, so this must run before initControls and setListener,
        // which read it.
        binding = ActivityCouponListBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    companion object {
        fun jump(mContext: Context) {
            mContext.startActivity(Intent(mContext, CouponListActivity::class.java))
        }
    }
    override fun onLoad() {

    }

    override fun initControls() {
        binding.topTitle.title.text="优惠券"
        binding.vpMain.adapter= TabAdapter(this)
        // Swiping is off, so pages change only when a tab is selected through the mediator.
        binding.vpMain.isUserInputEnabled=false
        TabLayoutMediator(binding.tbVp, binding.vpMain,
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                when (position) {
                    0 -> {
                        tab.text="全部"
                    }
                    1 -> {
                        tab.text="即将过期"
                    }
                    2 -> {
                        tab.text="已过期"
                    }
                    3 -> {
                        tab.text="已使用"
                    }
                }

            }
        ).attach()
    }

    /**
     * Stays 0 until the first onResume, and each later resume resets it.
     */
    private var openTime = 0L
    private val pageCode = "coupon"
    override fun onResume() {
        super.onResume()
        openTime = System.currentTimeMillis()
        AnalyticsManager.trackEvent(
            PointEventBean(
                event = "pageEnter",
                timeStamp = openTime.toString(),
                page = pageCode,
                stayTime = "",
                userId = AnalyticsUserIdUtils.getUserId(this),
                device = "android"
            )
        )
    }

    override fun onPause() {
        super.onPause()
        // Time spent since the latest onResume, in milliseconds.
        val duration = (System.currentTimeMillis() - openTime)
        AnalyticsManager.trackEvent(
            PointEventBean(
                event = "pageExit",
                timeStamp = System.currentTimeMillis().toString(),
                page = pageCode,
                stayTime = duration.toString(),
                userId = AnalyticsUserIdUtils.getUserId(this),
                device = "android"
            )
        )
    }

    override fun setListener() {
        // Ignores repeat taps within one second, so finish runs once per burst.
        RxView.clicks(binding.topTitle.backArrow).throttleFirst(1,TimeUnit.SECONDS).subscribe {
            finish()
        }

    }
}
