/*
 * Bottom popup that lets the user pick a start date and an end date on one shared picker, and
 * returns both as epoch milliseconds. onCreate wires everything up. Both labels and both
 * millisecond fields start at the current time. The two tab rows switch chooseTab and reload the
 * picker with that side's saved value. The picker's change listener writes into whichever side
 * chooseTab names. Submit checks the order of the two values before calling clickTab and closing,
 * while the reject button calls clickReject and closes without any check.
 */
package com.solvivia.toclient.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

public class ChooseDateV2Dialog extends BottomPopupView {
    private TextView endTab, startTab;
    private int chooseTab = 0; //0 startTime   1 endtime
    private Context mContext;
    private TextView startTime,endTime;
    private MyDateTimePicker datePicker;
    private TextView tvSubmit;
    /**
     * Selected times in epoch milliseconds. Each picker change overwrites the one named by
     * chooseTab, and submit compares the two.
     */
    private Long endTimeLong,startTimeLong;

    private LinearLayoutCompat llEnd,llstart;


    private ClickListenerInterface clickListenerInterface;

    /**
     * Callbacks to the caller. clickTab receives the confirmed range, and clickReject fires when
     * the reject button closes the popup.
     */
    public interface ClickListenerInterface {

        void clickTab(Long startTime, Long endTime);

        void clickReject();
    }


    public ChooseDateV2Dialog(@NonNull Context context, ClickListenerInterface clickListenerInterface) {
        super(context);
        mContext = context;
        this.clickListenerInterface = clickListenerInterface;
    }
    @Override
    protected void onCreate() {
        super.onCreate();
        datePicker = findViewById(R.id.dateTimePicker);
        datePicker.setDisplayType(new int[]{0, 1, 2});//设置显示
        datePicker.setLayout(R.layout.item_dialog_picker_date);
        datePicker.setGlobal(1);
        datePicker.setWrapSelectorWheel(false);
        findViewById(R.id.tv_reject).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListenerInterface.clickReject();
                dismiss();
            }
        });
        datePicker.setThemeColor(getResources().getColor(R.color.colorPrimary));
        startTime = findViewById(R.id.tv_start_time);
        endTime = findViewById(R.id.tv_end_time);
        llEnd = findViewById(R.id.ll_end_time);
        llstart = findViewById(R.id.ll_start_time);
        startTab = findViewById(R.id.tv_tab_start);
        endTab = findViewById(R.id.tv_tab_end);
        // The label pattern writes a four-digit year, a two-digit month and a two-digit day, each
        // followed by its Chinese unit character, so both labels show the same day at first.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        String now = sdf.format(new Date(System.currentTimeMillis()));
        startTime.setText(now);
        endTime.setText(now);
        // Both fields share one value, so submitting right away passes the order check.
        endTimeLong = startTimeLong = System.currentTimeMillis();
        datePicker.setOnDateTimeChangedListener(new Function1<Long, Unit>() {
            @Override
            public Unit invoke(Long aLong) {
                //毫秒转为字符串 年月日
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
                String str = sdf.format(new Date(aLong));
                // Routes the new value by the active side. Before any tab tap, chooseTab is 0, so
                // changes go to the start date.
                if (chooseTab == 0 ) {
                    startTime.setText(str);
                    startTimeLong = aLong;
                }
                else {
                    endTime.setText(str);
                    endTimeLong = aLong;
                }

                // Function1 requires a Unit result, and from Java null is returned for it.
                return null;
            }
        });
        llstart.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseTab = 0 ;
                startTime.setTextColor(getResources().getColor(R.color.colorPrimary));
                startTab.setTextColor(getResources().getColor(R.color.colorPrimary));

                // The inactive side is drawn in color_ff3333 and the active side in colorPrimary,
                // so the highlighted pair shows which field the picker is editing.
                endTab.setTextColor(getResources().getColor(R.color.color_ff3333));
                endTime.setTextColor(getResources().getColor(R.color.color_ff3333));
                // chooseTab is set before the picker is reloaded, so any change callback raised by
                // this call writes into the start side.
                datePicker.setDefaultMillisecond(startTimeLong);
            }
        });

        llEnd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseTab = 1 ;
                endTime.setTextColor(getResources().getColor(R.color.colorPrimary));
                endTab.setTextColor(getResources().getColor(R.color.colorPrimary));
                startTab.setTextColor(getResources().getColor(R.color.color_ff3333));
                startTime.setTextColor(getResources().getColor(R.color.color_ff3333));
                // Reloads the picker with the stored end value, so it shows the end side's own
                // date rather than the last start value.
                datePicker.setDefaultMillisecond(endTimeLong);

            }
        });

        tvSubmit = findViewById(R.id.tv_submit);
        tvSubmit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a strictly earlier end is rejected. Equal values, for example both left at
                // the creation time, pass through to clickTab. On rejection a toast is shown and
                // the popup stays open.
                if (endTimeLong < startTimeLong){
                    ToastUtil.getInstance()._short(mContext,"结束时间必需大于开始时间");
                    return;
                }
                clickListenerInterface.clickTab(startTimeLong,endTimeLong);
                dismiss();
            }
        });
    }




    /**
     * Caps the popup height at 65% of the app height. For an app height of 2000 px this returns
     * 1300.
     */
    @Override
    protected int getMaxHeight() {
        //设置窗口的最大高度
        return (int) (XPopupUtils.getAppHeight(getContext()) * .65f);
    }

    @Override
    protected int getImplLayoutId() {
        //设置窗口的弹体布局
        return R.layout.choose_date_approval_v2_dialog;
    }
}
