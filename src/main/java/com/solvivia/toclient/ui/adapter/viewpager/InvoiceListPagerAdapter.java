/*
 * Supplies a ViewPager2 with two invoice pages: an invoice list and an invoice title list. Both
 * fragments are created once in initData, and createFragment hands back those same instances from
 * the array.
 */
package com.solvivia.toclient.ui.adapter.viewpager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.solvivia.toclient.function.invoice.InvoiceListFragment;
import com.solvivia.toclient.function.invoice.InvoiceTitleListFragment;
import com.solvivia.toclient.utils.ValidateUtils;

public class InvoiceListPagerAdapter extends FragmentStateAdapter {

    Fragment[] mFragments;

    public InvoiceListPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        initData();
    }

    public InvoiceListPagerAdapter(Fragment fragment) {
        super(fragment);
        initData();
    }

    public InvoiceListPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        initData();
    }

    private void initData() {
        mFragments = new Fragment[]{
                new InvoiceListFragment(),
                new InvoiceTitleListFragment(),
        };
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance rather than a new one. A position outside 0 to 1 throws
        // ArrayIndexOutOfBoundsException.
        return mFragments[position];
    }

    @Override
    public int getItemCount() {
        // Gives 2 once initData has run, or 0 when ValidateUtils reports the array as empty.
        return ValidateUtils.isArrayEmpty(mFragments) ? 0 : mFragments.length;
    }
}
