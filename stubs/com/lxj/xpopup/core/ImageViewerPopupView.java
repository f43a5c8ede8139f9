// Stand-in for XPopup (com.lxj.xpopup.core.ImageViewerPopupView): a full-window black viewer that
// pages through the given images (loaded by SmartGlideImageLoader), starting at the given one, shows
// "n/total", reports each page change to its OnSrcViewUpdateListener and closes on a tap.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.util.SmartGlideImageLoader;

import java.util.List;

public class ImageViewerPopupView extends BasePopupView {
    private final List<Object> urls;
    private final int startPosition;
    private final OnSrcViewUpdateListener srcViewUpdateListener;
    private final SmartGlideImageLoader imageLoader;

    /** srcView is the image the viewer was opened from (may be null); it is not changed here. */
    public ImageViewerPopupView(Context context, ImageView srcView, int position, List<Object> urls,
                                OnSrcViewUpdateListener listener, SmartGlideImageLoader imageLoader) {
        super(context);
        this.urls = urls;
        this.startPosition = position;
        this.srcViewUpdateListener = listener;
        this.imageLoader = imageLoader;
    }

    @Override
    protected FrameLayout.LayoutParams contentParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void onCreate() {
        FrameLayout box = (FrameLayout) getPopupContentView();
        box.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(getContext());
        TextView indicator = new TextView(getContext());
        indicator.setTextColor(Color.WHITE);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Pages are plain ImageViews with no pinch-zoom, unlike XPopup's viewer, whose
                // pages can be zoomed.
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(v -> dismiss());
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                imageLoader.loadImage(position, urls.get(position), image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.setText((position + 1) + "/" + urls.size());
                if (srcViewUpdateListener != null) srcViewUpdateListener.onSrcViewUpdate(ImageViewerPopupView.this, position);
            }
        });
        pager.setCurrentItem(startPosition, false);
        indicator.setText(urls.isEmpty() ? "" : (pager.getCurrentItem() + 1) + "/" + urls.size());
        box.addView(pager, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = (int) (32 * getResources().getDisplayMetrics().density);
        box.addView(indicator, lp);
    }
}
