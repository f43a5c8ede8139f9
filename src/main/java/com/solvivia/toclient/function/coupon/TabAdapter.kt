/*
 * Supplies the four coupon-list tabs to a ViewPager2. The page count is the length of
 * mFragmentLists, whose initial four entries are placeholders. createFragment builds a new
 * fragment of the matching tab class for each requested position and writes it into the array, so
 * each slot holds the latest instance made for that page.
 */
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
     * Holds the most recently created fragment for each position; a fresh instance is created
     * whenever the pager asks for a page.
     */
    var mFragmentLists: Array<Fragment> = arrayOf(
        CouponListTab0Fragment(),
        CouponListTab1Fragment(),
        CouponListTab2Fragment(),
        CouponListTab3Fragment()
    )

    /**
     * The count comes from the array length, so adding a tab needs both a new array entry and a
     * new when branch.
     */
    override fun getItemCount(): Int = mFragmentLists.size

    /**
     * FragmentStateAdapter asks for a new instance on each call, and any position outside 0 to 3
     * throws.
     */
    override fun createFragment(position: Int): Fragment {
        val fragment: Fragment = when (position) {
            0 -> CouponListTab0Fragment()
            1 -> CouponListTab1Fragment()
            2 -> CouponListTab2Fragment()
            3 -> CouponListTab3Fragment()
            else -> throw IndexOutOfBoundsException("position: $position")
        }
        // A fragment that FragmentStateAdapter restores from saved state is not created here, so
        // its slot may still hold an older instance.
        mFragmentLists[position] = fragment
        return fragment
    }
}
