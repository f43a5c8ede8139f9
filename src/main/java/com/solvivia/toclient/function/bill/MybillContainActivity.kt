/*
 * Hosts the bill screen by placing a MyBillFragment in fltContainer and reports page-enter and
 * page-exit analytics events. initFragments fills mFragments, which onTabChecked needs, and
 * onTabChecked swaps the visible fragment. onResume stamps openTime, and onPause uses it to report
 * how long the page was open.
 */
package com.solvivia.toclient.function.bill

import androidx.fragment.app.Fragment
import com.solvivia.toclient.R
import com.solvivia.toclient.databinding.ActivityMyBillBinding
import com.solvivia.toclient.function.base.BaseActivity
import com.solvivia.toclient.rxbus.event.PointEventBean
import com.solvivia.toclient.utils.AnalyticsManager
import com.solvivia.toclient.utils.AnalyticsUserIdUtils

class MybillContainActivity : BaseActivity() {


    private lateinit var binding: ActivityMyBillBinding
    private var currentItem = 0
    var mFragments: Array<Fragment>? = null

    private val pageCode = "billRecord"
    private var openTime: Long = 0

    override fun init() {
        binding = ActivityMyBillBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun setListener() {
    }

    override fun initControls() {
        initFragments()
    }

    override fun onLoad() {
        onTabChecked(0)
    }


    private fun initFragments() {
        // After the activity is recreated, the fragment already attached to the container is
        // reused rather than adding a second one.
        val mMyBillFragment = supportFragmentManager.findFragmentById(R.id.fltContainer) ?: MyBillFragment()
        mFragments = arrayOf<Fragment>(mMyBillFragment)
    }

    fun onTabChecked(index: Int) {
        val mFragmentManager = supportFragmentManager
        val mFragmentTransaction = mFragmentManager.beginTransaction()
        // Hides the fragment at currentItem, then adds or shows the one at index. mFragments must
        // be set by initFragments first, or the !! throws.
        mFragmentTransaction.hide(mFragments!![currentItem])
        if (!mFragments!![index].isAdded) {
            mFragmentTransaction.add(R.id.fltContainer, mFragments!![index]).show(mFragments!![index])
        } else {
            mFragmentTransaction.show(mFragments!![index])
        }
        // Lets the commit go ahead even after the state is saved, in which case the change is not
        // kept.
        mFragmentTransaction.commitAllowingStateLoss()
        currentItem = index
    }

    override fun onResume() {
        super.onResume()
        // Example: resume at 1000 ms and pause at 4500 ms give a reported duration of "3500".
        openTime = System.currentTimeMillis()
        val eventJson = PointEventBean(
            "pageEnter",
            openTime.toString(),
            pageCode,
            "",
            AnalyticsUserIdUtils.getUserId(this),
            "android"
        )
        AnalyticsManager.trackEvent(eventJson)
    }

    override fun onPause() {
        super.onPause()
        val duration = System.currentTimeMillis() - openTime
        val eventJson = PointEventBean(
            "pageExit",
            System.currentTimeMillis().toString(),
            pageCode,
            duration.toString(),
            AnalyticsUserIdUtils.getUserId(this),
            "android"
        )
        AnalyticsManager.trackEvent(eventJson)
    }
}
