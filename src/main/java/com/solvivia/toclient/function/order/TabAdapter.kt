/*
 * Feeds ViewPager2 a fixed fragment list: the item count is the list size, and createFragment
 * returns the stored instance at that position.
 */
package com.solvivia.toclient.function.order

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class TabAdapter(activity: FragmentActivity, val mFragmentLists: MutableList<Fragment>) :
    FragmentStateAdapter(activity) {
        override fun getItemCount(): Int = mFragmentLists.size
        override fun createFragment(position: Int): Fragment = mFragmentLists[position]

    }
