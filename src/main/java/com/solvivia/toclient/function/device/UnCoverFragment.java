/*
 * Shows a device's statistics as a line chart plus a detail list, filtered by day, week or a
 * picked month. Each filter change calls smartEquipmentChartData, which sends equipmentNo,
 * showType, showMonth and showWhich to the chart endpoint. On success it posts the totals on
 * EventBus, draws the chart through configureAAOptions and fills DeviceUncoverAdapter with the
 * same axes in reverse order. showType and showMonth are shared state set by the click handler and
 * the month picker and read by the request. Subclasses change the series kind, tooltip suffix and
 * colours by overriding getShowWhich, getCount and getColorValues.
 */
package com.solvivia.toclient.function.device;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.solvivia.toclient.R;
import com.solvivia.toclient.exception.KRetrofitException;
import com.solvivia.toclient.function.base.BaseFragment;
import com.solvivia.toclient.function.equipment.BindEquipmentDetailActivity;
import com.solvivia.toclient.function.login.LoginActivity;
import com.solvivia.toclient.function.manager.LoginManager;
import com.solvivia.toclient.http.requestapi.Api;
import com.solvivia.toclient.http.response.SmartEquipmentChartDataBean;
import com.solvivia.toclient.http.retrofit.BaseAppEntity;
import com.solvivia.toclient.http.retrofit.ExBaseObserver;
import com.solvivia.toclient.http.retrofit.KRetrofitFactory;
import com.solvivia.toclient.http.retrofit.LifeCycleApi;
import com.solvivia.toclient.rxbus.event.RefrushHightEvent;
import com.solvivia.toclient.ui.AAChartCoreLib.AAChartCreator.AAChartModel;
import com.solvivia.toclient.ui.AAChartCoreLib.AAChartCreator.AAChartView;
import com.solvivia.toclient.ui.AAChartCoreLib.AAChartCreator.AAMoveOverEventMessageModel;
import com.solvivia.toclient.ui.AAChartCoreLib.AAChartCreator.AASeriesElement;
import com.solvivia.toclient.ui.AAChartCoreLib.AAOptionsModel.AAOptions;
import com.solvivia.toclient.ui.AAChartCoreLib.AAOptionsModel.AAStyle;
import com.solvivia.toclient.ui.AAChartCoreLib.AAOptionsModel.AATooltip;
import com.solvivia.toclient.ui.adapter.DeviceUncoverAdapter;
import com.solvivia.toclient.utils.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * Also acts as the chart's load callback, so the loading indicator started before drawing is
 * stopped in chartViewDidFinishLoad.
 */
public class UnCoverFragment extends BaseFragment implements AAChartView.AAChartViewCallBack{
    AAChartView mChart;
    TimePickerView pvDate;

    protected LinearLayout chooseToDay;
    protected LinearLayout chooseWeek;
    protected LinearLayout chooseMounth;


    protected TextView todayValue;
    protected TextView weekValue;
    protected TextView mounthValue;
    /**
     * Holds one colour; the chart reads it only through getColorValues, so a subclass that
     * overrides that getter replaces this value.
     */
    protected String[] colorValues = new String[]{
            "#0A84FF",
            //以上是数据主题颜色色值,可根据自己项目需求自定义
    };

    /**
     * Rebuilt by each configureAAOptions or configureAAChartModel call;
     * configureAreaChartAndAreasplineChartStyle styles whichever model was assigned last.
     */
    private AAChartModel aaChartModel;
    protected LifeCycleApi<Api> homePageApi;

    //年份
    private int choosedefaultYearParam;
    //月份
    protected int chooseMonthParam;

    @Override
    protected View init(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registered as a lifecycle observer here and removed again in doRecyle; the chart request
        // below goes through KRetrofitFactory instead.
        homePageApi = new LifeCycleApi<>(Api.class);
        getLifecycle().addObserver(homePageApi);
        return inflater.inflate(R.layout.fragment_uncover, container, false);
    }

    @Override
    protected void findControls(View rootView) {
        initLoading(rootView);
        mChart = rootView.findViewById(R.id.AAChartView);
        chooseToDay = (LinearLayout) rootView.findViewById(R.id.chooseToDay);
        chooseWeek = (LinearLayout) rootView.findViewById(R.id.chooseWeek);
        chooseMounth = (LinearLayout) rootView.findViewById(R.id.chooseMounth);

        todayValue = (TextView) rootView.findViewById(R.id.todayValue);
        weekValue = (TextView) rootView.findViewById(R.id.weekValue);
        mounthValue = (TextView) rootView.findViewById(R.id.mounthValue);

        // These views are assigned here although their fields are declared further down the class.
        tipTitle = rootView.findViewById(R.id.tipTitle);
        rv = (RecyclerView)rootView.findViewById(R.id.recy);
        tvTip = rootView.findViewById(R.id.tip);
        tvCount = rootView.findViewById(R.id.tv_count);
        llRecy = rootView.findViewById(R.id.ll_recy);
        llEmpty = rootView.findViewById(R.id.emptyBg);
    }

    protected TextView tipTitle;
    private LinearLayoutCompat llRecy;
    private DeviceUncoverAdapter mAdapter;
    @Override
    protected void initControls() {
        super.initControls();
        mAdapter = new DeviceUncoverAdapter(mContext);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(mAdapter);

        // Calendar.MONTH is zero-based, so adding 1 gives the shown month: a zero-based value of 2
        // becomes the label "3月".
        Calendar calendar = Calendar.getInstance();
        int month = calendar.get(Calendar.MONTH) + 1;
        mounthValue.setText(month + "月");
        // Must run before any click on chooseMounth, because that branch of onClick calls
        // pvDate.show().
        initTimePicker();

        // Any value other than "1", "2" or "3" leaves the tip, count caption and adapter string
        // unset.
        switch (getShowWhich()){
            case "1" :{
                tvTip.setText("中途揭盖明细");
                tvCount.setText("次数");
                mAdapter.setString(R.string.uncover_num_adapter);
                break;
            }
            case "2" :{
                tvTip.setText("洗涤筐数明细");
                tvCount.setText("筐数");
                mAdapter.setString(R.string.wash_frame_num_adapter);
                break;
            }
            case "3" :{
                tvTip.setText("换水明细");
                tvCount.setText("次数");
                mAdapter.setString(R.string.change_water_num_adapter);
                break;
            }
        }

    }

    @Override
    protected void doRecyle() {
        super.doRecyle();
        getLifecycle().removeObserver(homePageApi);
    }

    @Override
    protected void setListener(View rootView) {
        super.setListener(rootView);
        chooseToDay.setOnClickListener(this);
        chooseMounth.setOnClickListener(this);
        chooseWeek.setOnClickListener(this);
    }

    /**
     * Shows loading before drawing; chartViewDidFinishLoad stops it once the chart view reports
     * the load is done.
     */
    void setUpAAChartView(String[] labels, Float[] value) {
        showLoading();
        mChart.callBack = this;//此行代码必须添加,否则接收不到图表加载完成事件回调
        AAOptions options = configureAAOptions(labels,value);
        mChart.aa_drawChartWithChartOptions(options);
    }

    @Override
    public void chartViewDidFinishLoad(AAChartView aaChartView) {
        stopLoading();
    }

    @Override
    public void chartViewMoveOverEventMessage(AAChartView aaChartView, AAMoveOverEventMessageModel aaMoveOverEventMessageModel) {

    }

    /**
     * Builds a model with nine fixed categories, nine fixed values and a y-axis minimum of -10,
     * then applies the shared area style, which replaces its marker radius 6 with 3.
     */
    AAChartModel configureAAChartModel() {
        aaChartModel = new AAChartModel()
                .chartType("line")
                .title("")
                .subtitle("")
                .subtitleStyle(AAStyle.style("#000000", 20f))
                .subtitleAlign("left")
                .markerSymbolStyle("borderBlank")
                .markerRadius(6f)
                .categories(new String[]{"26", "27", "28", "1/3", "2", "3", "4", "5", "6"})
                .dataLabelsEnabled(false)
                .yAxisMin(-10f)
                .yAxisTitle("")//设置Y轴标题
                .yAxisGridLineWidth(0f)
                .yAxisLabelsEnabled(true)
                .yAxisVisible(true)
                .xAxisVisible(true)
                .series(new AASeriesElement[]{
                        new AASeriesElement()
                                .name("当日次数")
                                .data(new Object[]{
                                        7.0, 6.9, 9.5, 14.5, 18.2, 21.5, 25.2, 26.5, 23.3,}),
                })
                .tooltipValueSuffix("次");
        configureAreaChartAndAreasplineChartStyle();
        return aaChartModel;
    }

    @Override
    protected void onLoad() {
        super.onLoad();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Day and week each swap the highlight between the two, set showType and request again at
        // once; month only opens the picker, and its request waits for onTimeSelect.
        switch (v.getId()) {
            case R.id.chooseToDay: {
                chooseWeek.setBackgroundResource(R.drawable.bg_corner10dp_f5f5f5_solide);
                weekValue.setTextColor(mContext.getResources().getColor(R.color.color_ff333333));

                chooseToDay.setBackgroundResource(R.drawable.bg_corner10dp_blue_solide_and_bound_choose);
                todayValue.setTextColor(mContext.getResources().getColor(R.color.color_0A84FF));
                // showMonth is left unchanged here, so after a month has been picked it is still
                // sent with later day or week requests.
                showType = "1";
                smartEquipmentChartData();
                break;
            }
            case R.id.chooseWeek: {
                chooseToDay.setBackgroundResource(R.drawable.bg_corner10dp_f5f5f5_solide);
                todayValue.setTextColor(mContext.getResources().getColor(R.color.color_ff333333));

                chooseWeek.setBackgroundResource(R.drawable.bg_corner10dp_blue_solide_and_bound_choose);
                weekValue.setTextColor(mContext.getResources().getColor(R.color.color_0A84FF));
                showType = "2";
                smartEquipmentChartData();
                break;
            }
            case R.id.chooseMounth: {
                pvDate.show();
                break;
            }
        }
    }

    /**
     * Builds showMonth as the year followed by two month digits: month 7 appends "07", month 11
     * appends "11".
     */
    private void requestDataByMounth(int year, int mounth) {
        showMonth = year + "";
        if (mounth < 10) {
            showMonth = showMonth + "0" + mounth;
        } else {
            showMonth = showMonth + mounth;
        }
        smartEquipmentChartData();
    }

    /**
     * Default tooltip suffix returned by getCount.
     */
    private String count = "次";

    protected void smartEquipmentChartData() {
        // Without a stored user id no request is made and the chart and list keep their current
        // content.
        if (TextUtils.isEmpty(LoginManager.getInstance().getUserId(mContext))) {
            return;
        }
        HashMap<String, Object> parms = new HashMap<>();
        // Assumes the host activity is BindEquipmentDetailActivity; any other host fails on this
        // cast.
        parms.put("equipmentNo", ((BindEquipmentDetailActivity) getActivity()).getDeviceId_2());
        parms.put("showType", showType);
        // showMonth is empty until a month is picked, so early requests carry no month key.
        if (!TextUtils.isEmpty(showMonth)) {
            parms.put("showMonth", showMonth);
        }
        parms.put("showWhich", getShowWhich());

        KRetrofitFactory.createService(Api.class)
                .smartEquipmentChartData(parms)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ExBaseObserver<BaseAppEntity<SmartEquipmentChartDataBean>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // Tied to hideLoading below so the fragment's loading indicator follows
                        // the request's lifetime.
                        UnCoverFragment.this.showLoading();
                    }

                    @Override
                    public void hideLoading() {
                        super.hideLoading();
                        UnCoverFragment.this.stopLoading();
                    }

                    @Override
                    public void onSuccess(BaseAppEntity<SmartEquipmentChartDataBean> bean) {
                        // Totals are posted whenever data exists, even when the axes turn out to
                        // be empty below.
                        if (null != bean.getData()) {
                            EventBus.getDefault().post(new RefrushHightEvent(bean.getData().getTotalWash(),
                                    bean.getData().getTotalExcept(),
                                    bean.getData().getTotalChangeWater()));
                        }
                        // Missing data or an empty x or y list draws a single point labelled "0"
                        // with value 0 and swaps the list for the empty background.
                        if (null == bean.getData() || null == bean.getData().getXaxis() || bean.getData().getXaxis().size() <= 0
                                || null == bean.getData().getYaxis() || bean.getData().getYaxis().size() <= 0
                        ) {
                            ArrayList<String> dates = new ArrayList<>();
                            dates.add("0");
                            ArrayList<Float> number = new ArrayList<>();
                            number.add(0f);
                            setUpAAChartView(CommonUtils.StringList2StringArray(dates), CommonUtils.FloatList2FloatArray(number));
                            llRecy.setVisibility(View.GONE);
                            llEmpty.setVisibility(View.VISIBLE);
                            return;
                        }
                        // The chart is drawn in server order before the lists are reversed in
                        // place, so the detail list shows the newest-last order flipped: axes
                        // a,b,c chart left to right and list as c,b,a.
                        setUpAAChartView(CommonUtils.StringList2StringArray(bean.getData().getXaxis()), CommonUtils.FloatList2FloatArray(bean.getData().getYaxis()));
                        // The reversal changes the bean's own lists, and the adapter receives
                        // those same list objects.
                        Collections.reverse(bean.getData().getXaxis());
                        Collections.reverse(bean.getData().getYaxis());
                        mAdapter.setmData(bean.getData().getXaxis());
                        mAdapter.setyData(bean.getData().getYaxis());
                        mAdapter.notifyDataSetChanged();
                        llRecy.setVisibility(View.VISIBLE);
                        llEmpty.setVisibility(View.GONE);
                    }

                    @Override
                    public void onCodeError(BaseAppEntity<SmartEquipmentChartDataBean> response) {
                        toast(response.getMessage());
                    }

                    @Override
                    public void onFailure(KRetrofitException e) {
                        toast(e.getMessage());
                    }

                    @Override
                    public String getExpireLoginCode() {
                        return "2";
                    }

                    // Opens the login screen on top of this one without finishing it.
                    @Override
                    public void onExpireLogin() {
                        startActivity(new Intent(mContext, LoginActivity.class));
                    }
                });
    }
    private RecyclerView rv;
    protected TextView tvTip;
    protected TextView tvCount;

    /**
     * 类型 1  按天, 2 按周,  3., 按月
     */
    private String showType = "1";
    /**
     * Stays empty until a month is picked; afterwards holds the year plus two month digits.
     */
    private String showMonth = "";

    protected LinearLayout llEmpty;


    /**
     *  1中途揭盖 2洗涤 3换水
     */
    public String getShowWhich(){
        return showWhich;
    }

    /**
     * Public default used by getShowWhich; WashingFrameFragment overrides the getter, so this
     * field has no effect there.
     */
    public String showWhich = "1";

    /**
     * Builds a year-and-month picker whose default is the current time and whose latest selectable
     * month is the current one.
     */
    private void initTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Day 0 in a lenient Calendar rolls back to the last day of the previous month, so the
        // range starts just before the year 2000.
        startDate.set(2000, 0, 0);
        Calendar endDate = Calendar.getInstance();
        //时间选择器
        pvDate = new TimePickerBuilder(mContext, onTimeSelectListener)
                .setCancelText(getString(R.string.pickerview_cancel))
                .setSubmitText(getString(R.string.pickerview_submit))
                .setTitleSize(16)
                .setSubCalSize(16)
                .setContentTextSize(16)
                .setDividerColor(getResources().getColor(R.color.color_EFF1EF))
                .setTextColorCenter(getResources().getColor(R.color.black))
                .setLineSpacingMultiplier(1.6F)
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setBgColor(getResources().getColor(R.color.white))
                .setSubmitColor(getResources().getColor(R.color.color_1D81FF))
                .setCancelColor(getResources().getColor(R.color.color_4A4A4A))
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setTextXOffset(0, 0, 40, 0, 0, 0)
                .build();
    }

    /**
     * Picking a month switches showType to "3", greys out both day and week, updates the month
     * label, then requests that month and calls the title hook.
     */
    OnTimeSelectListener onTimeSelectListener = new OnTimeSelectListener() {
        @Override
        public void onTimeSelect(Date date, View v) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            showType = "3";
            choosedefaultYearParam = calendar.get(Calendar.YEAR);
            chooseMonthParam = calendar.get(Calendar.MONTH) + 1;
            mounthValue.setText(chooseMonthParam + "月");
            // Uses the grey 14dp drawable, which differs from the 10dp background the day and week
            // buttons use when one of them is deselected.
            chooseToDay.setBackgroundResource(R.drawable.bg_corner14dp_grey_efefe_solide);
            todayValue.setTextColor(mContext.getResources().getColor(R.color.color_AAACAD));
            chooseWeek.setBackgroundResource(R.drawable.bg_corner14dp_grey_efefe_solide);
            weekValue.setTextColor(mContext.getResources().getColor(R.color.color_AAACAD));
            requestDataByMounth(choosedefaultYearParam, chooseMonthParam);
            showTitleMounth();
        }
    };

    /**
     * Empty hook called after a month request has been started; subclasses can override it to
     * update a title.
     */
    protected void showTitleMounth(){

    }

    protected String[] getColorValues(){
        return colorValues;
    }

    /**
     * Builds a new model from the given labels and values, applies the shared style, converts the
     * model to options and then replaces its tooltip.
     */
    AAOptions configureAAOptions(String[] labels, Float[] value) {
        AASeriesElement[] seriesArray = {
                new AASeriesElement().name("当日次数")
                        .data(value),
        };

        aaChartModel = new AAChartModel()
                .chartType("line")
                .title("")
                .subtitle("")
                .markerSymbolStyle("borderBlank")
                .markerRadius(6)
                .colorsTheme(getColorValues())
                .categories(labels)
                .dataLabelsEnabled(false)
                .yAxisMin(0)
                .yAxisTitle("")//设置Y轴标题
                .yAxisGridLineWidth(1)
                .yAxisLineWidth(1)
                .xAxisGridLineWidth(0)
                .yAxisLabelsEnabled(true)
                .yAxisVisible(true)
                .yAxisVisible(true)
                .xAxisVisible(true)
                .touchEventEnabled(true)
                .series(seriesArray)
                .tooltipValueSuffix(getCount());
        // Applied after the builder chain, so it overrides the marker radius 6 and "borderBlank"
        // style set above with 3 and "innerBlank".
        configureAreaChartAndAreasplineChartStyle();
        // The formatter is JavaScript that returns the point's y value followed by getCount(): y 5
        // with the suffix "次" shows "5次". The suffix is spliced into a single-quoted JavaScript
        // string.
        AATooltip aaTooltip = new AATooltip()
                .useHTML(true)
                .formatter(" function () {" +
                        "        return this.y " +
                        "       + '"+getCount()+"';" +
                        "        }")
                .backgroundColor("#000000")
                .borderColor("#000000")
                .style(new AAStyle().color("#ffffff").fontSize(12f));
        AAOptions aaOptions = aaChartModel.aa_toAAOptions();
        // Set on the converted options, replacing the tooltip produced from tooltipValueSuffix.
        aaOptions.tooltip(aaTooltip);
        return aaOptions;
    }

    public String getCount() {
        return count;
    }

    /*
     * design style for AAChartTypeArea and AAChartTypeAreaspline chart
     */
    public void configureAreaChartAndAreasplineChartStyle() {
        // Requires aaChartModel to be assigned first; it changes that model in place and returns
        // nothing.
        aaChartModel.
                animationType("linear").
                legendEnabled(false)
                .markerRadius(3f)
                .markerSymbol("circle")
                .markerSymbolStyle("innerBlank");
    }
}
