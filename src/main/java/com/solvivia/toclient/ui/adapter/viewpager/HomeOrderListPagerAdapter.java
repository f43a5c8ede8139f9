/*
 * Supplies a ViewPager2 with four repair-order list tabs in a fixed order. Each constructor calls
 * initData to fill mFragments, and the length of that array becomes the tab count. createFragment
 * ignores the array and builds a new tab fragment through its switch. The array and the switch
 * must list the same tabs in the same order, or the count and the pages will disagree.
 */
package com.solvivia.toclient.ui.adapter.viewpager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.solvivia.toclient.function.repair.fragment.RepairOrderListNewFragmentTab1;
import com.solvivia.toclient.function.repair.fragment.RepairOrderListNewFragmentTab2;
import com.solvivia.toclient.function.repair.fragment.RepairOrderListNewFragmentTab3;
import com.solvivia.toclient.function.repair.fragment.RepairOrderListNewFragmentTab4;
import com.solvivia.toclient.utils.ValidateUtils;

// 主页面 报修中的Pager adapter
public class HomeOrderListPagerAdapter extends FragmentStateAdapter {

    /**
     * Only the length of this array is read. The fragments it holds are never shown.
     */
    Fragment[] mFragments;

    public HomeOrderListPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        initData();
    }

    public HomeOrderListPagerAdapter(Fragment fragment) {
        super(fragment);
        initData();
    }

    public HomeOrderListPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        initData();
    }

    /**
     * Runs from each constructor, so the count is 4 whichever way the adapter is built.
     */
    private void initData() {
        mFragments = new Fragment[]{
                new RepairOrderListNewFragmentTab1(),
                new RepairOrderListNewFragmentTab2(),
                new RepairOrderListNewFragmentTab3(),
                new RepairOrderListNewFragmentTab4(),
        };
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns a new instance for the tab; a position outside 0 to 3 throws
        // ArrayIndexOutOfBoundsException.
        switch (position) {
            case 0:
                return new RepairOrderListNewFragmentTab1();
            case 1:
                return new RepairOrderListNewFragmentTab2();
            case 2:
                return new RepairOrderListNewFragmentTab3();
            case 3:
                return new RepairOrderListNewFragmentTab4();
            default:
                throw new ArrayIndexOutOfBoundsException(position);
        }
    }

    @Override
    public int getItemCount() {
        // Gives the array length, or 0 when ValidateUtils reports the array as empty.
        return ValidateUtils.isArrayEmpty(mFragments) ? 0 : mFragments.length;
    }
}
