/*
 * Supplies a ViewPager2 with five device pages in a fixed order. Each constructor calls initData,
 * which fills mFragments, but that array only decides the page count. createFragment builds a new
 * fragment for each position through its switch. Adding, removing or reordering a page therefore
 * means changing the array and the switch together.
 */
package com.solvivia.toclient.ui.adapter.viewpager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.solvivia.toclient.function.device.ChangeWaterFragment;
import com.solvivia.toclient.function.device.SelfCheckFragment;
import com.solvivia.toclient.function.device.TemperatureFragment;
import com.solvivia.toclient.function.device.UnCoverFragment;
import com.solvivia.toclient.function.device.WashingFrameFragment;
import com.solvivia.toclient.utils.ValidateUtils;

public class DevicePagerAdapter extends FragmentStateAdapter {

    /**
     * Only the length of this array is used. Its instances are never returned to the pager.
     */
    Fragment[] mFragments;

    public DevicePagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        initData();
    }

    public DevicePagerAdapter(Fragment fragment) {
        super(fragment);
        initData();
    }

    public DevicePagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        initData();
    }

    /**
     * Runs from every constructor, so getItemCount reports 5 whichever constructor is used.
     */
    private void initData() {
        mFragments = new Fragment[]{
                new WashingFrameFragment(),
                new UnCoverFragment(),
                new ChangeWaterFragment(),
                new SelfCheckFragment(),
                new TemperatureFragment(),
        };
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // A new instance is returned each time; position must be within 0 to 4.
        switch (position) {
            case 0:
                return new WashingFrameFragment();
            case 1:
                return new UnCoverFragment();
            case 2:
                return new ChangeWaterFragment();
            case 3:
                return new SelfCheckFragment();
            case 4:
                return new TemperatureFragment();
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
