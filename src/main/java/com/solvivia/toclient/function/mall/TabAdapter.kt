package com.solvivia.toclient.function.mall

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class TabAdapter(activity: FragmentActivity, mFragmentLists: List<Fragment>): FragmentStateAdapter(activity) {

    /**
     * Each entry gives the class and arguments of its page; createFragment makes a new instance of
     * it whenever the pager asks for the page.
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
        return mFragmentLists[position].javaClass.getDeclaredConstructor().newInstance()
            .also { it.arguments = mFragmentLists[position].arguments }
    }
}
