/*
 * Bottom popup with a single year-month-day picker that returns the chosen day as epoch
 * milliseconds. onCreate seeds startTimeLong with the current time, lets every picker change
 * overwrite it, and sets the same value as the picker's initial position. Submit passes the stored
 * value to clickTab and closes.
 */
package com.solvivia.toclient.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solvivia.toclient.R;
import com.solvivia.toclient.ui.widgets.MyDateTimeYYMMDDPicker;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ChooseOneDateDialog extends BottomPopupView {

    private int chooseTab = 0;
    private Context mContext;
    private MyDateTimeYYMMDDPicker datePicker;
    private TextView tvSubmit;
    /**
     * Last value reported by the picker, or the creation time if the user never moves it.
     */
    private Long startTimeLong;


    private ClickListenerInterface clickListenerInterface;

    public interface ClickListenerInterface {

        void clickTab(long dateMillis);
    }


    public ChooseOneDateDialog(@NonNull Context context, ClickListenerInterface clickListenerInterface) {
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
        startTimeLong = System.currentTimeMillis();
        datePicker.setOnDateTimeChangedListener(new Function1<Long, Unit>() {
            @Override
            public Unit invoke(Long aLong) {
                //毫秒转为字符串 年月日
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
                String str = sdf.format(new Date(aLong));
                // Only the millisecond value is kept, and it is what submit delivers.
                startTimeLong = aLong;
                return null;
            }
        });

        // Set after the listener is attached, so any change callback raised here updates
        // startTimeLong.
        datePicker.setDefaultMillisecond(startTimeLong);

        tvSubmit = findViewById(R.id.tv_submit);
        tvSubmit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // There is no range check, so whatever the picker last reported is delivered
                // as-is.
                clickListenerInterface.clickTab(startTimeLong);
                dismiss();
            }
        });
    }




    /**
     * Limits height to 65% of the app height. For example, 2000 px gives 1300.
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
