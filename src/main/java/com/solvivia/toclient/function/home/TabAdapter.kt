/*
 * Supplies the guide pager with its pages from a fixed array of three fragment instances, created
 * together with the adapter.
 */
package com.solvivia.toclient.function.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.solvivia.toclient.function.home.fragment.GuideFragment1
import com.solvivia.toclient.function.home.fragment.GuideFragment2
import com.solvivia.toclient.function.home.fragment.GuideFragment3

class TabAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
    var mFragmentLists = arrayOf<Fragment>(
        GuideFragment1(), GuideFragment2(), GuideFragment3()
    )

    /**
     * The page count, and so the tab count, follows the array length, so adding a fragment to the
     * array adds both a page and a tab.
     */
    override fun getItemCount(): Int {
        return mFragmentLists.size
    }

    override fun createFragment(position: Int): Fragment {
        return mFragmentLists[position]
    }
}
