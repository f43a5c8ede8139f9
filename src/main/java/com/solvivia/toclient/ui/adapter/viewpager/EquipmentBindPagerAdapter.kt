/*
 * Gives a ViewPager2 two pages built from a fixed pair of fragments.
 */
package com.solvivia.toclient.ui.adapter.viewpager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.solvivia.toclient.function.equipment.BindApplyFragment
import com.solvivia.toclient.function.equipment.BindListFragment

class EquipmentBindPagerAdapter(fragment: FragmentActivity) : FragmentStateAdapter(fragment) {

    /**
     * The fragments are created once with the adapter, and a position maps straight to an index: 0
     * is the apply page and 1 is the list page.
     */
    private var mFragments: Array<Fragment> =
        arrayOf(
            BindApplyFragment(),
            BindListFragment()
        )

    override fun getItemCount(): Int {
        return mFragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return mFragments[position]
    }

}
