package com.solvivia.toclient.function.contract

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.solvivia.toclient.function.contract.fragment.ContactListTab0Fragment
import com.solvivia.toclient.function.contract.fragment.ContactListTab1Fragment
import com.solvivia.toclient.function.contract.fragment.ContactListTab2Fragment
import com.solvivia.toclient.function.contract.fragment.ContactListTab3Fragment

class TabAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {
    /**
     * The four fragments are created with the adapter, and createFragment puts a new instance in
     * each slot whenever the pager asks for it. The array size sets the number of tabs, which must match the titles in
     * ContractListNewActivity.
     */
    var mFragmentLists: Array<Fragment> = arrayOf(
        ContactListTab0Fragment(),
        ContactListTab1Fragment(),
        ContactListTab2Fragment(),
        ContactListTab3Fragment()
    )

    override fun getItemCount(): Int {
        return mFragmentLists.size
    }

    /**
     * position comes from getItemCount, so it stays within 0 to 3.
     */
    override fun createFragment(position: Int): Fragment {
        val fragment = when (position) {
            0 -> ContactListTab0Fragment()
            1 -> ContactListTab1Fragment()
            2 -> ContactListTab2Fragment()
            else -> ContactListTab3Fragment()
        }
        mFragmentLists[position] = fragment
        return fragment
    }

}
