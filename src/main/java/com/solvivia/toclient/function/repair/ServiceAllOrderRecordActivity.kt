/*
 * Hosts three record-list fragments in one container and switches between them from a bottom tab
 * bar. The others are hidden rather than replaced, so each fragment keeps its state. Fragments are
 * looked up by the tags "tab0" to "tab2" before new ones are created. onTabChecked adds each one
 * under that tag on first show, so after recreation the manager's existing instances are reused.
 * currentItem tracks the visible fragment for the next switch.
 */
package com.solvivia.toclient.function.repair

import androidx.fragment.app.Fragment

import com.solvivia.toclient.R
import com.solvivia.toclient.databinding.ActivityServiceAllOrderBinding
import com.solvivia.toclient.function.acquisition.ListAcquisitionRecordFragment
import com.solvivia.toclient.function.base.BaseActivity

/**
 * description 服务申请列表
 */
class ServiceAllOrderRecordActivity : BaseActivity() {

    private lateinit var binding: ActivityServiceAllOrderBinding
    /**
     * The order matches tab indices 0 to 2. It is filled by initFragments, and checkTab and
     * onTabChecked depend on it through !!.
     */
    var mFragments : Array<Fragment>? = null
    /**
     * 当前展示的fragment的标签
     */
    private var currentItem = 0
    private var tab : Int = 0

    override fun init() {
        binding = ActivityServiceAllOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initControls() {
        initFragments()
        binding.tabBottom.notifyDataSetChanged()
    }

    override fun setListener() {
        binding.tabBottom.setTabClickListener { checkedId, view -> onTabChecked(checkedId) }
    }

    override fun onLoad() {
        when (tab) {
            0 -> onTabChecked(0)
            1 -> onTabChecked(1)
            2 -> onTabChecked(2)
        }
    }


    /**
     * 初始化所有fragment
     */
    private fun initFragments() {
        mFragments = arrayOf(
            supportFragmentManager.findFragmentByTag("tab0") ?: ListAcquisitionRecordFragment(),
            supportFragmentManager.findFragmentByTag("tab1") ?: RepairListFragment(),
            supportFragmentManager.findFragmentByTag("tab2") ?: RepairOrderListFragment()
        )
    }

    /**
     * 提供给外部的选项卡切换接口
     */
    fun checkTab(index: Int) {
        // Unlike onTabChecked, this only hides and shows, so the target fragment is expected to
        // have been added already.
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
        // Hides every other added fragment too. When index equals currentItem, the earlier hide is
        // reversed by the show that follows.
        for (fragment in mFragments!!) {
            if (fragment !== mFragments!![index] && fragment.isAdded) {
                transaction.hide(fragment)
            }
        }

        //没添加过就添加fragment
        if (!mFragments!![index].isAdded) {
            transaction.add(R.id.fltContainer, mFragments!![index], "tab$index").show(mFragments!![index])
        } else {
            transaction.show(mFragments!![index])
        }
        transaction.commitAllowingStateLoss()
        currentItem = index
    }
}
