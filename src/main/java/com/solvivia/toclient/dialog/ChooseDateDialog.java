/*
 * Lets the user pick a start date and an end date with one shared picker in a bottom popup, and
 * reports both as epoch milliseconds through ClickListenerInterface. chooseTab decides which date
 * the picker writes to. Tapping the start or end row switches it, recolors both rows and moves the
 * picker to that row's stored value. Both dates begin at the current time, and submit refuses a
 * range whose end is earlier than its start.
 */
package com.solvivia.toclient.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.solvivia.toclient.R;
import com.solvivia.toclient.ui.widgets.MyDateTimePicker;
import com.solvivia.toclient.utils.ToastUtil;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ChooseDateDialog extends BottomPopupView {
    private Context mContext;
    private MyDateTimePicker datePicker;
    private ClickListenerInterface clickListenerInterface;
    private TextView startTime;
    private TextView endTime;
    private LinearLayoutCompat llEnd;
    private LinearLayoutCompat llstart;
    private TextView startTab;
    private TextView endTab;
    /**
     * 0 sends picker changes to the start date and 1 to the end date; it begins at 0, so the start
     * row is edited first.
     */
    private int chooseTab = 0;
    private TextView tvSubmit;
    /**
     * Stored values in epoch milliseconds for each row; they are set in onCreate, so both are
     * non-null when submit compares them.
     */
    private Long startTimeLong;
    private Long endTimeLong;

    public ChooseDateDialog(Context context, ClickListenerInterface clickListenerInterface) {
        super(context);
        this.mContext = context;
        this.clickListenerInterface = clickListenerInterface;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        datePicker = (MyDateTimePicker) findViewById(R.id.dateTimePicker);
        // 设置显示样式
        datePicker.setDisplayType(new int[]{0, 1, 2});
        datePicker.setGlobal(1);
        // 选择器不循环滚动
        datePicker.setWrapSelectorWheel(false);
        // 设置主题色
        datePicker.setThemeColor(getResources().getColor(R.color.colorPrimary));
        startTime = (TextView) findViewById(R.id.tv_start_time);
        endTime = (TextView) findViewById(R.id.tv_end_time);
        llEnd = (LinearLayoutCompat) findViewById(R.id.ll_end_time);
        llstart = (LinearLayoutCompat) findViewById(R.id.ll_start_time);
        startTab = (TextView) findViewById(R.id.tv_tab_start);
        endTab = (TextView) findViewById(R.id.tv_tab_end);


        // Both labels and both stored values begin at now, so submitting untouched gives start
        // equal to end, which passes the submit check. The pattern gives year, month and day in
        // the default locale and time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        String date = format.format(new Date(System.currentTimeMillis()));
        startTime.setText(date);
        endTime.setText(date);
        startTimeLong = System.currentTimeMillis();
        endTimeLong = startTimeLong;

        datePicker.setOnDateTimeChangedListener(new Function1<Long, Unit>() {
            @Override
            public Unit invoke(Long milliseconds) {
                SimpleDateFormat formattet = new SimpleDateFormat("yyyy年MM月dd日");
                String dateTime = formattet.format(new Date(milliseconds));
                // Only the active row changes; the other row keeps its last value.
                if (chooseTab == 0) {
                    startTime.setText(dateTime);
                    startTimeLong = milliseconds;
                } else {
                    endTime.setText(dateTime);
                    endTimeLong = milliseconds;
                }
                return null;
            }
        });
        llstart.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseTab = 0;
                startTime.setTextColor(getResources().getColor(R.color.colorPrimary));
                startTab.setTextColor(getResources().getColor(R.color.colorPrimary));
                endTab.setTextColor(getResources().getColor(R.color.color_ff3333));
                endTime.setTextColor(getResources().getColor(R.color.color_ff3333));
                // Moves the shared picker to the stored start value, so editing continues from it
                // rather than from the end date shown before.
                datePicker.setDefaultMillisecond(startTimeLong);
            }
        });
        llEnd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseTab = 1;
                endTime.setTextColor(getResources().getColor(R.color.colorPrimary));
                endTab.setTextColor(getResources().getColor(R.color.colorPrimary));
                startTab.setTextColor(getResources().getColor(R.color.color_ff3333));
                startTime.setTextColor(getResources().getColor(R.color.color_ff3333));
                // Moves the shared picker to the stored end value for the same reason.
                datePicker.setDefaultMillisecond(endTimeLong);
            }
        });
        tvSubmit = (TextView) findViewById(R.id.tv_submit);
        tvSubmit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Equal values pass, and only an end strictly before the start is refused.
                // Example: start 5000 and end 4000 shows the toast and keeps the dialog open with
                // both values unchanged.
                if(endTimeLong<startTimeLong){
                    ToastUtil.getInstance()._short(mContext,"结束时间必需大于开始时间");
                    return;
                }
                // The dialog closes only after a valid range has been reported.
                clickListenerInterface.clickTab(startTimeLong, endTimeLong);
                dismiss();
            }
        });
    }

    @Override
    protected int getMaxHeight() {
        // Limits the popup to 65% of the app height, truncated to whole pixels.
        return (int) (XPopupUtils.getAppHeight(getContext()) * .65f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.choose_date_approval_dialog;
    }

    public interface ClickListenerInterface {
        void clickTab(Long timeStart, Long timeEnd);
    }
}
