/*
 * Hosts two fragments in one container and switches between them from a bottom tab bar. The others
 * are hidden rather than replaced, so each fragment keeps its state. initFragments fills
 * mFragments, reusing fragments the manager already holds under the tags "tab0" and "tab1".
 * onTabChecked adds a fragment under that same tag the first time it is shown, which lets the
 * lookup find it again. currentItem records which fragment is visible so the next switch can hide
 * it.
 */
package com.solvivia.toclient.function.repair

import android.graphics.Color

import androidx.fragment.app.Fragment

import com.solvivia.toclient.R
import com.solvivia.toclient.databinding.ActivityRepairAllOrderBinding
import com.solvivia.toclient.function.base.BaseActivity
import com.solvivia.toclient.function.bill.MyBillFragment

/**
 * description 报事报修
 */
class RepairAllOrderActivity : BaseActivity() {

    private lateinit var binding: ActivityRepairAllOrderBinding
    /**
     * Index i holds the fragment tagged "tab$i". It must be filled before checkTab or onTabChecked
     * run, because both dereference it with !!.
     */
    var mFragments : Array<Fragment>? = null
    /**
     * 当前展示的fragment的标签
     */
    private var currentItem = 0
    private var tab : Int = 0

    override fun init() {
        binding = ActivityRepairAllOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initControls() {
        initFragments()
        binding.tabBottom.notifyDataSetChanged()
        window.statusBarColor = Color.TRANSPARENT
    }

    override fun setListener() {
        binding.tabBottom.setTabClickListener { checkedId, view -> onTabChecked(checkedId) }
    }

    /**
     * Shows the tab chosen by tab; with the initial value 0, the first fragment is shown.
     */
    override fun onLoad() {
        when (tab) {
            0 -> onTabChecked(0)
            1 -> onTabChecked(1)
        }
    }

    /**
     * 初始化所有fragment
     */
    private fun initFragments() {
        mFragments = arrayOf(
            supportFragmentManager.findFragmentByTag("tab0") ?: ReportRepairOrderFragment(),
            supportFragmentManager.findFragmentByTag("tab1") ?: MyBillFragment(),
        )
    }

    /**
     * 显示角标数量，最多显示99
     */
    fun showMsgNum(number: Int) {
        // Clamps the badge count: 150 shows 99, 5 shows 5, and zero or a negative number shows 0.
        if (number > 99) {
            binding.tabBottom.showCartNum(99)
        } else if (number > 0) {
            binding.tabBottom.showCartNum(number)
        } else {
            binding.tabBottom.showCartNum(0)
        }
    }

    /**
     * 提供给外部的选项卡切换接口
     */
    fun checkTab(index: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        //隐藏当前的fragment
        transaction.hide(mFragments!![currentItem])
        //显示需要切换的fragment
        transaction.show(mFragments!![index])
        transaction.commitAllowingStateLoss()
        binding.tabBottom.setCurrentItem(index)
        //将标识更新为当前的fragment
        currentItem = index
    }

    /**
     * 切换fragment
     */
    fun onTabChecked(index: Int) {
        if (index != binding.tabBottom.mSelectedTabIndex) {
            binding.tabBottom.setCurrentItem(index)
        }
        val transaction = supportFragmentManager.beginTransaction()
        //隐藏当前的fragment
        transaction.hide(mFragments!![currentItem])
        for (fragment in mFragments!!) {
            if (fragment !== mFragments!![index] && fragment.isAdded) {
                transaction.hide(fragment)
            }
        }

        //没添加过就添加fragment
        if (!mFragments!![index].isAdded) {
            // The tag "tab$index" lets initFragments find this fragment again after the activity
            // is recreated.
            transaction.add(R.id.fltContainer, mFragments!![index], "tab$index").show(mFragments!![index])
        } else {
            transaction.show(mFragments!![index])
        }
        transaction.commitAllowingStateLoss()
        currentItem = index
    }
}
