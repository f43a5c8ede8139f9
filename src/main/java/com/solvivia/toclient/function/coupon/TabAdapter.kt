package com.solvivia.toclient.function.coupon

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.solvivia.toclient.function.coupon.fragment.CouponListTab0Fragment
import com.solvivia.toclient.function.coupon.fragment.CouponListTab1Fragment
import com.solvivia.toclient.function.coupon.fragment.CouponListTab2Fragment
import com.solvivia.toclient.function.coupon.fragment.CouponListTab3Fragment

class TabAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
    /**
     * The fragments are created once and given back as-is, so each position always maps to the
     * same instance.
     */
    var mFragmentLists: Array<Fragment> = arrayOf(
        CouponListTab0Fragment(),
        CouponListTab1Fragment(),
        CouponListTab2Fragment(),
        CouponListTab3Fragment()
    )

    override fun getItemCount(): Int = mFragmentLists.size

    /**
     * Position must be between 0 and 3; anything else throws an out-of-bounds error.
     */
    override fun createFragment(position: Int): Fragment = mFragmentLists[position]
}
