/*
 * Shows paid-repair orders in four tabs (all, awaiting payment, awaiting acceptance, completed)
 * over a ViewPager2, with a filter popup that only acts on the first tab. findControls builds the
 * pager, tab bar, back button and popup and must run before initControls, which links tabs to
 * pages and tracks the selected tab. choosTab is the shared state: it decides whether the filter
 * icon is visible, whether filter choices are posted on EventBus, and which tab the popup is shown
 * for. onResume and onPause send page enter and exit analytics events carrying the time spent in
 * between.
 */
package com.solvivia.toclient.function.repair;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.solvivia.toclient.R;
import com.solvivia.toclient.dialog.ClassificationDialog;
import com.solvivia.toclient.function.base.BaseFragment;
import com.solvivia.toclient.rxbus.event.ClassificationEventTab1;
import com.solvivia.toclient.rxbus.event.PointEventBean;
import com.solvivia.toclient.ui.adapter.viewpager.HomeOrderListPagerAdapter;
import com.solvivia.toclient.utils.AnalyticsManager;
import com.solvivia.toclient.utils.AnalyticsUserIdUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.jakewharton.rxbinding2.view.RxView;
import com.lxj.xpopup.XPopup;

import android.widget.ImageView;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class RepairOrderListFragment extends BaseFragment {

    /**
     * Tab titles in page order; the pager adapter must not report more than four pages, or
     * tabs[position] throws.
     */
    String[] tabs = new String[]{"全部", "待支付", "待接单", "已完成"};
    private TabLayout tabLayout;
    private ViewPager2 viewpager;
    private HomeOrderListPagerAdapter mAdapter;
    private int status;
    private ImageView classification;
    private ClassificationDialog textPopup;
    /**
     * Index of the selected tab, starting at 0 for the first tab.
     */
    private int choosTab;

    private long openTime;
    private String pageCode = "payRepair";
    @Override
    public void onResume() {
        super.onResume();
        // openTime marks when the page became visible; onPause subtracts it, so resuming at 10,000
        // ms and pausing at 13,500 ms gives an exit duration of "3500".
        openTime = System.currentTimeMillis();
        // The enter event leaves the duration argument empty; the exit event in onPause fills it
        // with the elapsed milliseconds.
        PointEventBean pointEventBean = new PointEventBean("pageEnter", String.valueOf(openTime), pageCode, "",
                AnalyticsUserIdUtils.getUserId(mContext), "android");
        AnalyticsManager.INSTANCE.trackEvent(pointEventBean);
    }

    @Override
    public void onPause() {
        super.onPause();
        long periodTime = System.currentTimeMillis() - openTime;
        PointEventBean pointEventBean = new PointEventBean("pageExit", String.valueOf(System.currentTimeMillis()),
                pageCode, String.valueOf(periodTime), AnalyticsUserIdUtils.getUserId(mContext), "android");
        AnalyticsManager.INSTANCE.trackEvent(pointEventBean);
    }

    private float startX = 0, startY = 0;


    public static void JumpByStatus(Activity activity, int status) {
        Intent intent = new Intent(activity, RepairOrderListFragment.class);
        intent.putExtra("order_status", status);
        activity.startActivity(intent);
    }

    @Override
    protected void initControls() {
        super.initControls();
        // The mediator names each tab from tabs by position and keeps the selected tab and the
        // pager page in step.
        new TabLayoutMediator(tabLayout, viewpager, (tab, position) -> {
            tab.setText(tabs[position]);
        }).attach();
        // Swiping between pages is off, so only tab taps or setCurrentItem change the page.
        viewpager.setUserInputEnabled(false);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //tab被选择
                choosTab = tab.getPosition();
                // The filter icon is visible only while the first tab is selected.
                if (choosTab == 0) {
                    classification.setVisibility(View.VISIBLE);
                } else {
                    classification.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    protected View init(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_order_list, container, false);
    }

    @Override
    protected void findControls(View view) {
        // The pager gets its adapter here, before the tab mediator in initControls attaches to it.
        mAdapter = new HomeOrderListPagerAdapter(this);
        viewpager = view.findViewById(R.id.viewpager);
        viewpager.setAdapter(mAdapter);
        tabLayout = view.findViewById(R.id.tabLayout);

        View topBgView = view.findViewById(R.id.topBg);
        ((TextView) topBgView.findViewById(R.id.title)).setText("付费维修");
        ((ImageView) topBgView.findViewById(R.id.backArrow)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the whole host activity rather than just leaving this fragment.
                RepairOrderListFragment.this.getActivity().finish();
            }
        });
        classification = topBgView.findViewById(R.id.rightClassification);
        // The popup is created with choosTab's value at this moment; later taps pass the live
        // value through onShow.
        textPopup = new ClassificationDialog(mContext, new ClassificationDialog.ClickListenerInterface() {
            @Override
            public void clickTab(int sex, int time) {
                // A filter choice is posted only while the first tab is selected, but the icon
                // switches to icon_classification either way.
                if (choosTab == 0) {
                    EventBus.getDefault().post(new ClassificationEventTab1(sex, time));
                }
                classification.setImageResource(R.drawable.icon_classification);
            }

            @Override
            public void clickReset() {
                if (choosTab == 0) {
                    // Reset posts 0 and -1 as the two filter values and switches the icon to
                    // icon_classication.
                    EventBus.getDefault().post(new ClassificationEventTab1(0, -1));
                }
                classification.setImageResource(R.drawable.icon_classication);
            }
        }, choosTab);

        // Anchors the popup to the top bar and keeps it after dismissal, so the same textPopup can
        // be shown again on every tap.
        XPopup.Builder builder = new XPopup.Builder(mContext)
                .atView(topBgView)
                .isDestroyOnDismiss(false);
        builder.asCustom(textPopup);

        // throttleFirst drops taps within one second of an accepted tap; each accepted tap shows
        // the popup for the current choosTab.
        RxView.clicks(classification)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> textPopup.onShow(choosTab));

        // Shown at first, since tab 0 is selected before the tab listener is registered.
        classification.setVisibility(View.VISIBLE);

    }

    @Override
    protected void onLoad() {
        super.onLoad();
        // status is private and never assigned in this class, so it stays 0 and the pager opens on
        // the first tab.
        viewpager.setCurrentItem(status);
    }
}
