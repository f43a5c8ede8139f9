/*
 * Hosts the device detail pages in a ViewPager2 backed by DevicePagerAdapter, with a TabLayout
 * whose labels come from tabs by page position. The device id arrives as the "deviceId" intent
 * extra and is exposed to pages through getDeviceId_2. The "更多" title action opens
 * EquimentDetailActivity for the same id and closes this screen. dispatchTouchEvent watches every
 * gesture and turns off pager swiping while a move is more vertical than horizontal, so vertical
 * scrolling inside a page is not taken as a page swipe.
 */
package com.solvivia.toclient.function.device;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.solvivia.toclient.R;
import com.solvivia.toclient.function.base.BaseActivity;
import com.solvivia.toclient.ui.adapter.viewpager.DevicePagerAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 设备详情
 */
public class DeviceDetailActivity extends BaseActivity {

    private ViewPager2 viewpager;
    private DevicePagerAdapter mAdapter;
    private TabLayout tabLayout;
    private String deviceId;

    /**
     * The mediator reads tabs[position] for each page, so the adapter must not report more pages
     * than this array has labels.
     */
    String[] tabs = new String[] {"洗涤筐数", "中途揭盖", "换水", "设备自检", "温度"};

    @Override
    protected void setContent() {
        super.setContent();
        setContentView(R.layout.activity_device_detail);
    }

    @Override
    protected void init() {
        super.init();
        deviceId = getIntent().getStringExtra("deviceId");
        mAdapter = new DevicePagerAdapter(this);
    }

    @Override
    protected void setActionBarTitle() {
        super.setActionBarTitle();
        title.setText("设备详情");

        TextView title2 = findViewById(R.id.title2);
        title2.setText("更多");
        title2.setVisibility(View.VISIBLE);
        // throttleFirst ignores further clicks for one second after the first, so a fast double
        // tap opens only one detail screen.
        RxView.clicks(title2)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object unit) throws Exception {
                        EquimentDetailActivity.Companion.jump(DeviceDetailActivity.this, deviceId);
                        finish();
                    }
                });

    }

    @Override
    protected void findControls() {
        super.findControls();
        viewpager = findViewById(R.id.viewpager);
        // Uses mAdapter, which init creates, so init has to run before this method.
        viewpager.setAdapter(mAdapter);
        tabLayout = findViewById(R.id.tabLayout);
    }

    @Override
    protected void initControls() {
        super.initControls();
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewpager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(tabs[position]);
            }
        });
        // attach links the tabs and pages and creates one tab per adapter page.
        mediator.attach();
    }

    public String getDeviceId_2() {
        return deviceId;
    }

    /**
     * Down-point of the current gesture; reset to zero on ACTION_UP.
     */
    private float startX = 0, startY = 0;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float x = ev.getX();
                float y = ev.getY();
                // The move is measured from the down-point: down at (100,100) then a move to
                // (110,140) gives 10 < 40, so swiping is disabled. Once disabled, it stays off
                // until ACTION_UP.
                if (Math.abs(x - startX) < Math.abs(y - startY)) {
                    //viewpager禁止滑动
                    viewpager.setUserInputEnabled(false);
                }
                break;
            case MotionEvent.ACTION_UP:

                startX = 0;
                startY = 0;
                //viewpager开启滑动
                viewpager.setUserInputEnabled(true);
                break;
        }
        // The event is always passed on unchanged; this method only toggles pager input.
        return super.dispatchTouchEvent(ev);
    }
}
