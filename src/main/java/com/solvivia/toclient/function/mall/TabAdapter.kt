package com.solvivia.toclient.function.mall

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class TabAdapter(activity: FragmentActivity, mFragmentLists: List<Fragment>): FragmentStateAdapter(activity) {

    /**
     * Fragments are returned by position and not created fresh, so each list entry must be a
     * fragment instance that is not attached anywhere else.
     */
    val mFragmentLists: List<Fragment>

    init {
        this.mFragmentLists = mFragmentLists
    }

    override fun getItemCount(): Int {
        return mFragmentLists.size
    }

    override fun createFragment(position: Int): Fragment {
        // A position outside the list throws; getItemCount keeps the pager within the list size.
        return mFragmentLists[position]
    }
}
