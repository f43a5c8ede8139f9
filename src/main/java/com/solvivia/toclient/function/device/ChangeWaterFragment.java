/*
 * Shows water-change counts for the device of the hosting activity over three periods: the current
 * data, the seven-day data (ServenData) and the month data. onLoad calls requestData, which asks
 * changeWaterChart for the current month. On success it stores the response in data, builds the
 * banner from the three period sets in a fixed order, and fills the list with the current period.
 * Tab clicks only move the banner. The banner's page-selected callback then swaps the list and
 * highlights the matching tab through chooseTime. homePageApi is registered as a lifecycle
 * observer in init and removed in doRecyle.
 */
package com.solvivia.toclient.function.device;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvivia.toclient.R;
import com.solvivia.toclient.function.base.BaseFragment;
import com.solvivia.toclient.function.equipment.BindEquipmentDetailActivity;
import com.solvivia.toclient.function.login.LoginActivity;
import com.solvivia.toclient.http.bean.ChangeWaterChartData;
import com.solvivia.toclient.http.requestapi.Api;
import com.solvivia.toclient.http.response.ChangeWaterChartResponse;
import com.solvivia.toclient.http.retrofit.BaseRequestCallBack;
import com.solvivia.toclient.http.retrofit.LifeCycleApi;
import com.solvivia.toclient.ui.adapter.ChangeWaterBannerAdapter;
import com.solvivia.toclient.ui.adapter.ChangeWaterItemListAdapter;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * 换水次数统计
 */
public class ChangeWaterFragment extends BaseFragment {

    /**
     * Passed to BaseRequestCallBack as its tag.
     */
    private static final String TAG = "ChangeWaterFragment";
    /**
     * Null until the first successful response, then rebuilt from the three period sets on every
     * success before initBanner attaches it.
     */
    private ChangeWaterBannerAdapter topAdapter;
    private Banner banner;
    private TextView textToday, textThisWeek, textThisMonth;
    private RecyclerView recy;
    private ChangeWaterItemListAdapter mAdapter;
    //  总次数数据模型
    private ChangeWaterChartData data;
    /**
     * Supplies the service that changeWaterChart is called on; it observes this fragment's
     * lifecycle from init until doRecyle removes it.
     */
    private LifeCycleApi<Api> homePageApi;

    @Override
    protected View init(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        homePageApi = new LifeCycleApi<>(Api.class);
        getLifecycle().addObserver(homePageApi);
        // Created before the view is inflated so that initControls can attach it to the
        // RecyclerView.
        mAdapter = new ChangeWaterItemListAdapter(mContext);
        return inflater.inflate(R.layout.fragment_change_water, container, false);
    }

    @Override
    protected void findControls(View view) {
        banner = view.findViewById(R.id.banner);
        textToday = view.findViewById(R.id.textToday);
        textThisWeek = view.findViewById(R.id.textThisWeek);
        textThisMonth = view.findViewById(R.id.textThisMonth);
        initLoading(view);
        recy = view.findViewById(R.id.recy);
    }


    @Override
    protected void initControls() {
        super.initControls();
        recy.setLayoutManager(new LinearLayoutManager(mContext));
        recy.setAdapter(mAdapter);
    }

    /**
     * Auto-loop is off, so the page changes only when the user swipes or taps a tab; it runs after
     * each new topAdapter is built.
     */
    private void initBanner() {
        banner.isAutoLoop(false);
        banner.setAdapter(topAdapter);
        banner.setBannerGalleryEffect(10, 30);
    }

    @Override
    protected void doRecyle() {
        super.doRecyle();
        getLifecycle().removeObserver(homePageApi);
    }

    @Override
    protected void setListener(View view) {
        super.setListener(view);

        // Banner indexes 0, 1 and 2 match the order of waterBeanList; the page-change listener
        // below does the list swap and highlighting.
        textToday.setOnClickListener(v -> banner.setCurrentItem(0));
        textThisWeek.setOnClickListener(v -> banner.setCurrentItem(1));
        textThisMonth.setOnClickListener(v -> banner.setCurrentItem(2));

        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pages are zero-based but chooseTime expects 1 to 3; swiping to page 1, for
                // example, calls chooseTime(2) and shows the seven-day list.
                chooseTime(position + 1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    protected void onLoad() {
        super.onLoad();
        requestData();
    }

    private void requestData() {
        // showMonth is the four-digit year followed by a two-digit month; Calendar.MONTH is
        // zero-based, so March gives 2, becomes 3 and is sent as the year plus "03", while
        // November gives the year plus "11".
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        StringBuilder monthSb = new StringBuilder();
        if (month < 10) {
            monthSb.append(year).append("0").append(month);
        } else {
            monthSb.append("").append(year).append(month);
        }
        HashMap<String, Object> params = new HashMap<>();
        // The cast requires the hosting activity to be a BindEquipmentDetailActivity; any other
        // host throws ClassCastException here.
        params.put("equipmentNo", ((BindEquipmentDetailActivity) getActivity()).getDeviceId_2());
        params.put("showMonth", monthSb.toString());
        // The loading view shown here is hidden again in stopLoadingInEnd.
        showLoading();
        homePageApi.getService().changeWaterChart(params)
                .enqueue(new BaseRequestCallBack(TAG) {

                    @Override
                    public void dealWithSuccess(Object body) {
                        // Bodies of any other type are ignored, leaving the banner and list
                        // unchanged.
                        if (body instanceof ChangeWaterChartResponse) {
                            data = ((ChangeWaterChartResponse) body).getData();
                            // The order current, seven-day, month is fixed: it must match banner
                            // positions 0 to 2 and chooseTime numbers 1 to 3.
                            List<ChangeWaterChartData.ServenData> waterBeanList = new ArrayList<>();
                            waterBeanList.add(data.getCurrentData());
                            waterBeanList.add(data.getServenData());
                            waterBeanList.add(data.getMonthData());
                            topAdapter = new ChangeWaterBannerAdapter(waterBeanList, mContext);
                            initBanner();
                            // The list starts on the current period, which matches the banner's
                            // first page.
                            fillListData(data.getCurrentData());
                        }
                    }

                    @Override
                    public void dealWithError(String s) {
                        toast(s);
                    }

                    @Override
                    public void stopLoadingInEnd() {
                        super.stopLoadingInEnd();
                        stopLoading();
                    }

                    @Override
                    public void tokenWithError(String s) {
                        // Shows a re-login message, then opens LoginActivity on top of the current
                        // screen.
                        toast("登录状态异常请重新登录");
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    }

                });

    }


    /**
     * Replaces the adapter's rows with the period's list and redraws the whole list.
     */
    private void fillListData(ChangeWaterChartData.ServenData servenData) {
        mAdapter.setData(servenData.getListData());
        mAdapter.notifyDataSetChanged();
    }


    /**
     * Accepts 1 (current), 2 (seven-day) or 3 (month); any other number changes nothing. It reads
     * data, so it needs a successful response first. Each branch resets all three labels to grey
     * with no background, then marks the chosen one white on a rounded drawable: red for the week,
     * blue for the other two.
     */
    private void chooseTime(int number) {
        //        选择天
        if (number == 1) {
            //        当前
            fillListData(data.getCurrentData());
            textToday.setTextColor(mContext.getResources().getColor(R.color.color_87888C));
            textThisWeek.setTextColor(mContext.getResources().getColor(R.color.color_87888C));
            textThisMonth.setTextColor(mContext.getResources().getColor(R.color.color_87888C));
            textToday.setTextColor(mContext.getResources().getColor(R.color.white));
            textToday.setBackground(null);
            textThisWeek.setBackground(null);
            textThisMonth.setBackground(null);
            textToday.setBackgroundResource(R.drawable.bg_corner17dp_blue_solid);
        } else if (number == 2) {
            //        本周
            fillListData(data.getServenData());
            textToday.setTextColor(mContext.getResources().getColor(R.color.color_87888C));
            textThisWeek.setTextColor(mContext.getResources().getColor(R.color.color_87888C));
            textThisMonth.setTextColor(mContext.getResources().getColor(R.color.color_87888C));
            textThisWeek.setTextColor(mContext.getResources().getColor(R.color.white));
            textToday.setBackground(null);
            textThisWeek.setBackground(null);
            textThisMonth.setBackground(null);
            textThisWeek.setBackgroundResource(R.drawable.bg_corner17dp_red_solid);
        } else if (number == 3) {
            //        本月
            fillListData(data.getMonthData());
            textToday.setTextColor(mContext.getResources().getColor(R.color.color_87888C));
            textThisWeek.setTextColor(mContext.getResources().getColor(R.color.color_87888C));
            textThisMonth.setTextColor(mContext.getResources().getColor(R.color.color_87888C));
            textThisMonth.setTextColor(mContext.getResources().getColor(R.color.white));
            textToday.setBackground(null);
            textThisWeek.setBackground(null);
            textThisMonth.setBackground(null);
            textThisMonth.setBackgroundResource(R.drawable.bg_corner17dp_blue_solid);
        }
    }

}
