/*
 * Shows washing and rinsing temperature charts, their averages and a time list for the device of
 * the hosting DeviceDetailActivity. There are three ranges: today (showType 1), week (showType 2)
 * and a picked month (showType 3 with a yyyyMM showMonth). onLoad simulates a click on the today
 * button. The today and week buttons restyle the pair and request directly, while the month button
 * opens a year-month picker whose listener sends the request and restyles the buttons. Every range
 * goes through requestData, which posts the parameter map to temperatureChart. On success it feeds
 * setUpAAChartView, which builds both charts through configureAAOptions, and also the two average
 * labels and the list adapter.
 */
package com.solvivia.toclient.function.device;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.solvivia.toclient.R;
import com.solvivia.toclient.function.base.BaseFragment;
import com.solvivia.toclient.function.login.LoginPreActivity;
import com.solvivia.toclient.http.bean.TemperatureChartData;
import com.solvivia.toclient.http.requestapi.Api;
import com.solvivia.toclient.http.response.CommonResponse;
import com.solvivia.toclient.http.retrofit.BaseRequestCallBack;
import com.solvivia.toclient.http.retrofit.LifeCycleApi;
import com.solvivia.toclient.ui.AAChartCoreLib.AAChartCreator.AAChartModel;
import com.solvivia.toclient.ui.AAChartCoreLib.AAChartCreator.AAChartView;
import com.solvivia.toclient.ui.AAChartCoreLib.AAChartCreator.AAMoveOverEventMessageModel;
import com.solvivia.toclient.ui.AAChartCoreLib.AAChartCreator.AASeriesElement;
import com.solvivia.toclient.ui.AAChartCoreLib.AAOptionsModel.AAOptions;
import com.solvivia.toclient.ui.AAChartCoreLib.AAOptionsModel.AAStyle;
import com.solvivia.toclient.ui.AAChartCoreLib.AAOptionsModel.AATooltip;
import com.solvivia.toclient.ui.adapter.TemperatureListAdapter;
import com.solvivia.toclient.utils.CommonUtils;
import com.solvivia.toclient.utils.ValidateUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

/**
 * 温度图 Fragment
 */
public class TemperatureFragment extends BaseFragment implements AAChartView.AAChartViewCallBack {
    /**
     * 生命周期 Api
     */
    private LifeCycleApi<Api> homePageApi;

    /**
     * Heading over the charts, rewritten for each range: today, week or the picked month.
     */
    private TextView tipTitle;
    private static final String TAG = "TemperatureFragment";

    /**
     * Month last picked in the picker, already 1-based (1 to 12).
     */
    private int chooseMonthParam;

    /**
     * Year last picked in the picker, sent with chooseMonthParam as showMonth.
     */
    private int choosedefaultYearParam;


    /**
     * 温度chart view
     */
    private AAChartView chartWash;
    private AAChartView chartRinse;
    /**
     * Rebuilt on each configureAAOptions call; after a draw it holds the rinse chart's model,
     * because the wash chart is configured first.
     */
    private AAChartModel aaChartModel;


    /**
     * 温度均值
     */
    private TextView temperatureRinse;
    private TextView temperatureWash;

    /**
     * 温度列表
     */
    private RecyclerView recy;

    /**
     * 数据为空的时候显示
     */
    private LinearLayout emptyBg;

    /**
     * Created in init before the view exists so initControls can attach it to recy.
     */
    private TemperatureListAdapter mAdapter;

    private LinearLayout chooseToDay;
    private LinearLayout chooseWeek;
    private LinearLayout chooseMounth;
    private TextView todayValue;
    private TextView weekValue;
    private TextView mounthValue;


    @Override
    protected View init(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        homePageApi = new LifeCycleApi<>(Api.class);
        getLifecycle().addObserver(homePageApi);
        // The adapter gets its three lists in requestData's success path and starts empty until
        // then.
        mAdapter = new TemperatureListAdapter(mContext);
        return inflater.inflate(R.layout.fragment_temperature,container,false);
    }

    @Override
    protected void findControls(View view) {
        initLoading(view);
        chartWash = view.findViewById(R.id.chartWash);
        chartRinse = view.findViewById(R.id.chartRinse);
        recy = view.findViewById(R.id.recy);
        tipTitle = view.findViewById(R.id.tipTitle);
        temperatureRinse = view.findViewById(R.id.temperatureRinse);
        temperatureWash = view.findViewById(R.id.temperatureWash);
        emptyBg = view.findViewById(R.id.emptyBg);
        chooseToDay = view.findViewById(R.id.chooseToDay);
        chooseWeek = view.findViewById(R.id.chooseWeek);
        chooseMounth = view.findViewById(R.id.chooseMounth);
        todayValue = view.findViewById(R.id.todayValue);
        weekValue = view.findViewById(R.id.weekValue);
        mounthValue = view.findViewById(R.id.mounthValue);
    }

    @Override
    protected void initControls() {
        super.initControls();
        recy.setLayoutManager(new LinearLayoutManager(mContext));
        recy.setAdapter(mAdapter);
        // Calendar.MONTH counts from 0, so the current month index 5 shows as "6月" before any
        // month is picked.
        int mounth = Calendar.getInstance().get(Calendar.MONTH) + 1;
        mounthValue.setText(mounth+"月");
        // pvDate must be built here because a month-button click calls pvDate.show() directly.
        initTimePicker();
    }

    @Override
    protected void setListener(View view) {
        super.setListener(view);
        // All three buttons route to this fragment's onClick.
        chooseToDay.setOnClickListener(this);
        chooseMounth.setOnClickListener(this);
        chooseWeek.setOnClickListener(this);
    }

    @Override
    protected void onLoad() {
        super.onLoad();
        // Goes through onClick, so the first load applies today's styling and requests showType 1.
        chooseToDay.performClick();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The today and week cases restyle only each other and then request. The month case only
        // opens the picker; its styling and request happen in onTimeSelectListener after the user
        // confirms.
        switch (v.getId()){
            case R.id.chooseToDay:
                chooseWeek.setBackgroundResource(R.drawable.bg_corner14dp_grey_efefe_solide);
                weekValue.setTextColor(mContext.getResources().getColor(R.color.color_AAACAD));
                chooseToDay.setBackgroundResource(R.drawable.bg_corner14dp_blue_solide_and_bound_choose);
                todayValue.setTextColor(mContext.getResources().getColor(R.color.color_1D81FF));
                // Today's range is sent as showType 1.
                requestDataByType(1);
                tipTitle.setText(R.string.temperature_today_title);
                break;
            case R.id.chooseWeek:
                chooseToDay.setBackgroundResource(R.drawable.bg_corner14dp_grey_efefe_solide);
                todayValue.setTextColor(mContext.getResources().getColor(R.color.color_AAACAD));
                chooseWeek.setBackgroundResource(R.drawable.bg_corner14dp_blue_solide_and_bound_choose);
                weekValue.setTextColor(mContext.getResources().getColor(R.color.color_1D81FF));
                // The week's range is sent as showType 2.
                requestDataByType(2);
                tipTitle.setText(R.string.temperature_week_title);
                break;
            case R.id.chooseMounth:
                pvDate.show();
                break;
        }
    }

    /**
     * 请求数据
     */
    private void requestDataByType(int showType) {
        // Parameters for temperatureChart. The equipment number comes from the host activity, so
        // this fragment must live in DeviceDetailActivity or the cast throws.
        HashMap<String,Object> map = new HashMap<String,Object>();
        map.put("equipmentNo", ((DeviceDetailActivity)getActivity()).getDeviceId_2());
        map.put("showType",showType);
        requestData(map);
    }

    /**
     * 请求数据
     */
    private void requestDataByMounth(int year, int mounth) {
        // Builds showMonth as the year digits followed by a two-digit month, so month 5 appends
        // "05" and month 11 appends "11".
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(year);
        if(mounth<10){
            stringBuilder.append("0"+mounth);
        }else {
            stringBuilder.append(mounth);
        }

        HashMap<String,Object> map = new HashMap<String,Object>();
        map.put("equipmentNo", ((DeviceDetailActivity)getActivity()).getDeviceId_2());
        // Month requests use showType 3, the only type that also carries showMonth.
        map.put("showType",3);
        map.put("showMonth",stringBuilder.toString());
        requestData(map);

    }

    private void requestData(HashMap<String,Object> map) {
        // Paired with stopLoading in stopLoadingInEnd below.
        showLoading();
        homePageApi.getService().temperatureChart(map).enqueue(new BaseRequestCallBack(TAG) {
            @Override
            public void dealWithSuccess(Object data) {
                if(data instanceof CommonResponse){
                    CommonResponse response = (CommonResponse)data;
                    Object obj = response.getData();
                    // Only a TemperatureChartData payload updates the screen; any other payload
                    // leaves the previous charts, averages and list in place.
                    if(obj instanceof TemperatureChartData){
                        TemperatureChartData chartData = (TemperatureChartData)obj;
                        // Both charts share the same x categories. The wash chart plots
                        // mainTempList and the rinse chart plots rinceTempList.
                        setUpAAChartView(CommonUtils.StringList2StringArray(chartData.getXaxis()),
                                CommonUtils.FloatList2FloatArray(chartData.getMainTempList()),
                                CommonUtils.FloatList2FloatArray(chartData.getRinceTempList()));
                        // Averages are rounded half-up to two decimals, so 36.125 shows as "36.13"
                        // inside the temperature_adapter string.
                        temperatureWash.setText(mContext.getResources().getString(R.string.temperature_adapter
                                , new BigDecimal(chartData.getMainAvg()).setScale(2, RoundingMode.HALF_UP).toString()));
                        temperatureRinse.setText(mContext.getResources().getString(R.string.temperature_adapter
                                , new BigDecimal(chartData.getRinceAvg()).setScale(2, RoundingMode.HALF_UP).toString()));
                        // The adapter gets times, wash values and rinse values as three parallel
                        // lists; notifyDataSetChanged redraws every row.
                        mAdapter.setmData(chartData.getTimeList());
                        mAdapter.setyData(chartData.getMainTempList());
                        mAdapter.sety2Data(chartData.getRinceTempList());
                        mAdapter.notifyDataSetChanged();
                        // The empty-state background appears exactly when isListEmpty reports the
                        // time list empty, and is hidden otherwise.
                        if(!ValidateUtils.isListEmpty(chartData.getTimeList())){
                            emptyBg.setVisibility(View.GONE);
                        }else {
                            emptyBg.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void dealWithError(String msg) {
                toast(msg);
            }

            @Override
            public void stopLoadingInEnd() {
                super.stopLoadingInEnd();
                stopLoading();
            }

            @Override
            public void tokenWithError(String msg) {
                toast("登录状态异常请重新登录");
                startActivity(new Intent(getActivity(), LoginPreActivity.class));
            }

        });
    }

    void setUpAAChartView(String[] categories, Float[] washTemperature
            ,Float[] rinseTemperature) {
        showLoading();
        // Both charts report to this fragment, whose two callback methods do nothing.
        chartWash.callBack = this;
        // The wash chart uses a red background and the rinse chart a blue one; configureAAOptions
        // reuses that colour for the tooltip.
        AAOptions aaOptions_wash = configureAAOptions("#FF2D55",categories,washTemperature);
        chartWash.aa_drawChartWithChartOptions(aaOptions_wash);
        chartRinse.callBack = this;
        AAOptions aaOptions_rinse = configureAAOptions("#1D81FF",categories,rinseTemperature);
        chartRinse.aa_drawChartWithChartOptions(aaOptions_rinse);

    }

    /**
     * 生成图表
     * @param backgroundColor 背景颜色
     * @param categories 完全横坐标
     * @param data 当前需要组成线段的数据
     */
    AAOptions configureAAOptions(String backgroundColor,String[] categories,Float[] data){
        // Each chart has one series, drawn white by the colorsTheme below.
        AASeriesElement aaElement = new AASeriesElement()
                .name("当日次数")
                .data(data);
       // Plain line chart: no titles, hidden x axis and y labels, zero marker radius so points are
       // not drawn, and no legend. Touch events stay on so the tooltip can appear.
       aaChartModel = new AAChartModel()
                .chartType("line")
                .title("")
                .subtitle("")
               .backgroundColor(backgroundColor)
               .colorsTheme(new String[]{"#FFFFFF"})
               .categories(categories)
               .dataLabelsEnabled(false)
               .yAxisTitle("温度")//Y轴标题
               .yAxisGridLineWidth(0.5f)
               .yAxisLabelsEnabled(false)
               .yAxisVisible(true)
               .xAxisVisible(false)
               .touchEventEnabled(true)
               .markerRadius(0f)
               .legendEnabled(false)
                .series(new AASeriesElement[]{
                      aaElement
                });

        // The formatter is JavaScript run by the chart view. The leading + turns this.y into a
        // number before ℃ is appended, so a point of 36.5 shows "36.5℃".
        AATooltip tooltip = new AATooltip()
                .useHTML(true)
                .formatter(" function () {" +
                        "        return" +
                        "         +  this.y" +
                        "         + '℃';" +
                        "        }")
                .backgroundColor(backgroundColor)
                .borderColor(backgroundColor)
                .style(new AAStyle()
                        .color("#ffffff")
                        .fontSize(12f));

        // The tooltip is set on the converted AAOptions, not on the model, so it is attached after
        // the conversion.
        AAOptions options = aaChartModel.aa_toAAOptions();
        options.tooltip(tooltip);
        return options;
    }

    /**
     * Empty, but required by AAChartViewCallBack.
     */
    @Override
    public void chartViewDidFinishLoad(AAChartView aaChartView) {

    }

    @Override
    public void chartViewMoveOverEventMessage(AAChartView aaChartView, AAMoveOverEventMessageModel aaMoveOverEventMessageModel) {

    }

    /**
     * Built once in initTimePicker and shown again on each month-button click.
     */
    TimePickerView pvDate;
    private void initTimePicker() {
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar normalises day 0 of January 2000 to the day before it, which is the earliest
        // point of the picker range.
        startDate.set(2000, 0, 0);
        // The range ends at the current moment, so months after the current one cannot be picked.
        Calendar endDate = Calendar.getInstance();
        pvDate = new TimePickerBuilder(mContext, onTimeSelectListener)
                .setCancelText(getString(R.string.pickerview_cancel))//取消按钮文字
                .setSubmitText(getString(R.string.pickerview_submit)) //确认按钮文字
                .setTitleSize(16) //标题文字大小
                .setSubCalSize(16)//确定和取消文字大小
                .setContentTextSize(16)//滚轮文字大小
                .setDividerColor(getResources().getColor(R.color.color_EFF1EF))//分割线颜色
                .setTextColorCenter(getResources().getColor(R.color.black))//设置选中项文字颜色
                .setLineSpacingMultiplier(1.6f)
                .setTitleBgColor(getResources().getColor(R.color.white))//标题背景颜色
                .setBgColor(getResources().getColor(R.color.white))//滚轮背景颜色
                .setSubmitColor(getResources().getColor(R.color.color_1D81FF))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.color_4A4A4A))//取消按钮文字颜色
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setType(new boolean[]{true, true, false, false, false, false})//只显示年月
                .setLabel("年","月","日","时","分","秒")
                .setTextXOffset(-40, 0, 40, 0, 0, 0)//各列文字的X轴偏移
                .build();
    }

    /**
     * Runs only when the picker is confirmed; cancelling leaves the current range and styling as
     * they are.
     */
    OnTimeSelectListener onTimeSelectListener = new OnTimeSelectListener() {
        @Override
        public void onTimeSelect(Date date, View v) {//选中事件回调

            Calendar calendar =Calendar.getInstance();
            // Year and month are read from the picked Date; its day and time are ignored because
            // the picker shows only year and month.
            calendar.setTime(date);
            choosedefaultYearParam = calendar.get(Calendar.YEAR);
            //注意calendar的month月份是0~11，实际使用时候需要+1
            chooseMonthParam = calendar.get(Calendar.MONTH) + 1;
            // Sends the month request first, then updates the month label and title. The today and
            // week buttons turn grey because neither range is active any more.
            requestDataByMounth(choosedefaultYearParam,chooseMonthParam);
            mounthValue.setText(chooseMonthParam+"月");
            chooseToDay.setBackgroundResource(R.drawable.bg_corner14dp_grey_efefe_solide);
            todayValue.setTextColor(mContext.getResources().getColor(R.color.color_AAACAD));
            chooseWeek.setBackgroundResource(R.drawable.bg_corner14dp_grey_efefe_solide);
            weekValue.setTextColor(mContext.getResources().getColor(R.color.color_AAACAD));
            tipTitle.setText(mContext.getResources().getString(R.string.temperature_mounth_title,""+chooseMonthParam));

        }
    };
}
