/*
 * Bottom popup for choosing a date range on one shared picker, returning start and end as epoch
 * milliseconds. onCreate sets both labels and both millisecond fields to the current time. Tapping
 * a tab row sets chooseTab, recolours the rows and reloads the picker with that side's stored
 * value. Each picker change is then written to the side chosen by chooseTab. Submit checks that
 * the end is not before the start, then calls clickTab and closes. The reset button calls
 * clickReset and closes without returning any dates.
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

public class ChooseInvoiceDateDialog extends BottomPopupView {
    private TextView endTab, startTab;
    private int chooseTab = 0; //0 startTime   1 endtime
    private Context mContext;
    private TextView startTime,endTime;
    private MyDateTimePicker datePicker;
    private TextView tvSubmit;
    /**
     * Current start and end in epoch milliseconds. Each picker change updates the one selected by
     * chooseTab, and submit compares them.
     */
    private Long endTimeLong,startTimeLong;
    private TextView resetTab;

    private LinearLayoutCompat llEnd,llstart;


    private ClickListenerInterface clickListenerInterface;

    /**
     * Callbacks to the caller. clickTab carries the confirmed range, and clickReset signals that
     * the user cleared the choice.
     */
    public interface ClickListenerInterface {

        void clickTab(Long startTime, Long endTime);

        void clickReset();
    }


    public ChooseInvoiceDateDialog(@NonNull Context context, ClickListenerInterface clickListenerInterface) {
        super(context);
        mContext = context;
        this.clickListenerInterface = clickListenerInterface;
    }
    @Override
    protected void onCreate() {
        super.onCreate();
        datePicker = findViewById(R.id.dateTimePicker);
        datePicker.setDisplayType(new int[]{0, 1, 2});//设置显示
        datePicker.setGlobal(1);
        datePicker.setWrapSelectorWheel(false);
        datePicker.setThemeColor(getResources().getColor(R.color.colorPrimary));
        startTime = findViewById(R.id.tv_start_time);
        endTime = findViewById(R.id.tv_end_time);
        llEnd = findViewById(R.id.ll_end_time);
        llstart = findViewById(R.id.ll_start_time);
        startTab = findViewById(R.id.tv_tab_start);
        endTab = findViewById(R.id.tv_tab_end);
        resetTab = findViewById(R.id.tv_reset);
        // The label pattern yields a four-digit year, two-digit month and two-digit day with
        // Chinese unit characters, so both labels start on today's date.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        String now = sdf.format(new Date(System.currentTimeMillis()));
        startTime.setText(now);
        endTime.setText(now);
        // Both fields start equal, so an immediate submit passes the order check.
        endTimeLong = startTimeLong = System.currentTimeMillis();
        datePicker.setOnDateTimeChangedListener(new Function1<Long, Unit>() {
            @Override
            public Unit invoke(Long aLong) {
                //毫秒转为字符串 年月日
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
                String str = sdf.format(new Date(aLong));
                // With chooseTab at its default 0, picker changes update the start date until the
                // end row is tapped.
                if (chooseTab == 0 ) {
                    startTime.setText(str);
                    startTimeLong = aLong;
                }
                else {
                    endTime.setText(str);
                    endTimeLong = aLong;
                }

                return null;
            }
        });
        llstart.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseTab = 0 ;
                startTime.setTextColor(getResources().getColor(R.color.colorPrimary));
                startTab.setTextColor(getResources().getColor(R.color.colorPrimary));

                // The inactive side uses color_ff3333 and the active side colorPrimary, marking
                // which field the picker currently edits.
                endTab.setTextColor(getResources().getColor(R.color.color_ff3333));
                endTime.setTextColor(getResources().getColor(R.color.color_ff3333));
                // chooseTab is switched before the picker is reloaded, so any change callback from
                // this call lands in the start field.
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
                // Reloading with the stored end value lets the picker show the end side's own
                // date.
                datePicker.setDefaultMillisecond(endTimeLong);

            }
        });

        tvSubmit = findViewById(R.id.tv_submit);
        tvSubmit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an end strictly earlier than the start is refused, with a toast, and the
                // popup stays open. Equal values are accepted.
                if (endTimeLong < startTimeLong){
                    ToastUtil.getInstance()._short(mContext,"结束时间必需大于开始时间");
                    return;
                }
                clickListenerInterface.clickTab(startTimeLong,endTimeLong);
                dismiss();
            }
        });
        resetTab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset passes no dates. Clearing any range the caller holds is left to the
                // caller.
                clickListenerInterface.clickReset();
                dismiss();
            }
        });
    }




    /**
     * Limits the popup to 65% of the app height. For example, 1800 px gives 1170.
     */
    @Override
    protected int getMaxHeight() {
        //设置窗口的最大高度
        return (int) (XPopupUtils.getAppHeight(getContext()) * .65f);
    }

    @Override
    protected int getImplLayoutId() {
        //设置窗口的弹体布局
        return R.layout.choose_invoice_data_dialog;
    }
}
