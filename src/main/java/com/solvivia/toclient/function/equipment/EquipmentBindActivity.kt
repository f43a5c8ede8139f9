/*
 * Shows a two-page ViewPager2 under a TabLayout, with each tab labelled from tabs by its position.
 * The base class hooks share state: setContent creates binding and init creates mPagerAdapter, and
 * initControls needs both to exist already. dispatchTouchEvent watches every touch before the
 * views get it and turns off horizontal paging once a drag is more vertical than horizontal, then
 * turns it back on when the finger lifts.
 */
package com.solvivia.toclient.function.equipment

import android.app.Activity
import android.content.Intent
import android.view.MotionEvent
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.solvivia.toclient.R
import com.solvivia.toclient.databinding.ActivityEquipmentBindBinding
import com.solvivia.toclient.function.base.BaseActivity
import com.solvivia.toclient.ui.adapter.viewpager.EquipmentBindPagerAdapter
import com.solvivia.toclient.utils.ScreenUtils
import com.google.android.material.tabs.TabLayoutMediator
import kotlin.math.abs

class EquipmentBindActivity : BaseActivity() {
    private lateinit var binding:ActivityEquipmentBindBinding
    private lateinit var mPagerAdapter:EquipmentBindPagerAdapter
    /**
     * TabLayoutMediator looks up a label here by page position, so this needs an entry for every
     * page the adapter reports.
     */
    var tabs:Array<String> = arrayOf("绑定申请","绑定列表")
    /**
     * Set on ACTION_DOWN and compared against on each ACTION_MOVE of the same gesture.
     */
    private var startX:Float = 0.0f// 初始x坐标
    private var startY:Float = 0.0f// 初始y坐标
    companion object{
        /**
         * 页面跳转
         */
         fun jump(mContext: Activity){
            mContext.startActivity(Intent(mContext,EquipmentBindActivity::class.java))
        }
    }

    override fun setContent() {
        super.setContent()
        binding = ActivityEquipmentBindBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }


    override fun init() {
        super.init()
        mPagerAdapter = EquipmentBindPagerAdapter(this)
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text = "设备绑定"
    }

    override fun initControls() {
        super.initControls()
        // A Material TabLayout's first child is the strip that holds the tab views, so the divider
        // settings below go between the tabs.
        val tabLayout: LinearLayout = binding.tab.getChildAt(0) as LinearLayout // 取到tabLayout
        tabLayout.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        tabLayout.dividerDrawable = ContextCompat.getDrawable(this,R.drawable.login_tab_divider)
        tabLayout.dividerPadding = ScreenUtils.dp2px(this,1.0f)

        binding.viewpager.adapter = mPagerAdapter
        // A limit of 2 keeps both pages alive when the user switches tabs.
        binding.viewpager.offscreenPageLimit = 2

        // attach() needs the adapter already set on the ViewPager2, which is why this comes after
        // the adapter assignment.
        TabLayoutMediator(binding.tab,binding.viewpager){tab,position->
            tab.text = tabs[position]
        }.attach()
    }

    override fun setListener() {
        super.setListener()
    }

    /**
     * 竖向滑动时禁止ViewPager左右切换页面，抬起后恢复
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                startY = ev.y
            }

            MotionEvent.ACTION_MOVE -> {
                val endX = ev.x
                val endY = ev.y
                val distanceX = abs(endX - startX)
                val distanceY = abs(endY - startY)
                // Example: down at (100,100) and move to (110,140) gives 10 < 40, so paging turns
                // off. It stays off for the rest of the gesture even if the drag later turns
                // horizontal. Equal distances leave paging as it is.
                if (distanceX < distanceY) {
                    binding.viewpager.isUserInputEnabled = false
                }
            }

            // Clears the start point and turns paging back on so the next gesture starts fresh.
            MotionEvent.ACTION_UP -> {
                startX = 0.0f
                startY = 0.0f
                binding.viewpager.isUserInputEnabled = true
            }
        }
        // The event is always passed on, so the touch itself still reaches the pages.
        return super.dispatchTouchEvent(ev)
    }
}
