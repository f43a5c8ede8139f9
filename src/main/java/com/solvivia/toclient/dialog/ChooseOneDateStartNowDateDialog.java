/*
 * Bottom popup for choosing one day no earlier than a given start date, returned as a yyyy-MM-dd
 * string. The constructor stores startDate. onCreate converts it with DateUtil.stampYYMMDDLong and
 * uses the result as both the picker's minimum and its initial value. Each picker change then
 * overwrites startTimeLong. Submit formats startTimeLong as yyyy-MM-dd, passes the text to
 * clickTab and closes.
 */
package com.solvivia.toclient.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solvivia.toclient.R;
import com.solvivia.toclient.ui.widgets.MyDateTimeYYMMDDPicker;
import com.solvivia.toclient.utils.DateUtil;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ChooseOneDateStartNowDateDialog extends BottomPopupView {

    private Context mContext;
    private MyDateTimeYYMMDDPicker datePicker;
    private TextView tvSubmit;
    private Long startTimeLong;
    /**
     * Date text that onCreate converts with DateUtil.stampYYMMDDLong, so it must use a format that
     * helper parses. It has to be passed to the constructor because onCreate reads it.
     */
    private String startDate;


    private ClickListenerInterface clickListenerInterface;

    public interface ClickListenerInterface {

        void clickTab(String date);
    }


    public ChooseOneDateStartNowDateDialog(@NonNull Context context, ClickListenerInterface clickListenerInterface,String startDate) {
        super(context);
        mContext = context;
        this.clickListenerInterface = clickListenerInterface;
        this.startDate = startDate;
    }
    @Override
    protected void onCreate() {
        super.onCreate();
        datePicker = findViewById(R.id.dateTimePicker);
        datePicker.setDisplayType(new int[]{0, 1, 2});//设置显示
        datePicker.setGlobal(1);
        // The lower bound keeps the picker from moving before startDate's day.
        datePicker.setMinMillisecond(DateUtil.stampYYMMDDLong(startDate));
        datePicker.setMinMillisecond(DateUtil.stampYYMMDDLong(startDate));
        datePicker.setWrapSelectorWheel(false);
        datePicker.setThemeColor(getResources().getColor(R.color.colorPrimary));
        // The initial value equals the minimum, so submitting without scrolling returns
        // startDate's own day.
        startTimeLong = DateUtil.stampYYMMDDLong(startDate);
        datePicker.setOnDateTimeChangedListener(new Function1<Long, Unit>() {
            @Override
            public Unit invoke(Long aLong) {
                //毫秒转为字符串 年月日
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String str = sdf.format(new Date(aLong));
                // Each change replaces the stored value, and only this millisecond value reaches
                // the submit handler.
                startTimeLong = aLong;
                return null;
            }
        });

        // Applied after the listener is attached, so the picker opens on the minimum day and any
        // resulting callback keeps startTimeLong in step.
        datePicker.setDefaultMillisecond(startTimeLong);

        tvSubmit = findViewById(R.id.tv_submit);
        tvSubmit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // SimpleDateFormat uses the device's default time zone, so the text is the local
                // calendar day of startTimeLong, with a zero-padded month and day.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String str = sdf.format(new Date(startTimeLong));
                clickListenerInterface.clickTab(str);
                dismiss();
            }
        });
    }




    /**
     * Caps popup height at 65% of the app height. For example, 1600 px gives 1040.
     */
    @Override
    protected int getMaxHeight() {
        //设置窗口的最大高度
        return (int) (XPopupUtils.getAppHeight(getContext()) * .65f);
    }

    @Override
    protected int getImplLayoutId() {
        //设置窗口的弹体布局
        return R.layout.choose_one_date_dialog;
    }
}
