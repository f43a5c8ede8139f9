/*
 * Pages a fixed list of prepared Views through a ViewPager. Each page object is the View itself:
 * it is added to the container when the page is created and removed again when the page is
 * destroyed.
 */
package com.solvivia.toclient.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class HelpPagerAdapter extends PagerAdapter {
    private List<View> mListViews;

    public HelpPagerAdapter(List<View> mListViews) {
        this.mListViews = mListViews;
    }

    @Override
    public int getCount() {
        return mListViews == null ? 0 : mListViews.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = mListViews.get(position);
        // The -1, -1 size is MATCH_PARENT for both width and height, so each page fills the pager.
        container.addView(view,-1,-1);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(mListViews.get(position));
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }



}
