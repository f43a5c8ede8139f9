/*
 * Supplies a ViewPager2 with five order-list pages. All of them are OrderListFragment, each built
 * by newInstance with its own index. The array filled in initData only sets the page count.
 * createFragment passes the page position straight to newInstance, so page i always shows the list
 * created with index i.
 */
package com.solvivia.toclient.ui.adapter.viewpager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.solvivia.toclient.function.order.OrderListFragment;
import com.solvivia.toclient.utils.ValidateUtils;

public class OrderListPagerAdapter extends FragmentStateAdapter {

    Fragment[] mFragments;

    public OrderListPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        initData();
    }

    public OrderListPagerAdapter(Fragment fragment) {
        super(fragment);
        initData();
    }

    public OrderListPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        initData();
    }

    private void initData() {
        // The order of these entries must match their indexes 0 to 4, because createFragment
        // builds page i from index i.
        mFragments = new Fragment[]{
                OrderListFragment.newInstance(0),
                OrderListFragment.newInstance(1),
                OrderListFragment.newInstance(2),
                OrderListFragment.newInstance(3),
                OrderListFragment.newInstance(4),
        };
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Builds a new fragment for that index each time the pager asks for it.
        return OrderListFragment.newInstance(position);
    }

    @Override
    public int getItemCount() {
        // Gives the array length (5 here), or 0 when ValidateUtils reports the array as empty.
        return ValidateUtils.isArrayEmpty(mFragments) ? 0 : mFragments.length;
    }
}
