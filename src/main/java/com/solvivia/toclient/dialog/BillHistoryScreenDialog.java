/*
 * Shows a bottom sheet of filters for a bill history list: a store name, a start date, an end
 * date, and state, city and district text fields. Tapping either date field opens a card date
 * picker, and the chosen day is kept in a field and shown in that text view. Confirm reads the
 * text fields and the two kept dates, hands all six values to the ClickListenerInterface given at
 * construction, and then closes. Reset blanks every field but leaves the sheet open, and the close
 * icon only closes.
 */
package com.solvivia.toclient.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solvivia.toclient.R;
import com.solvivia.toclient.http.bean.ChooseBean;
import com.solvivia.toclient.ui.widgets.EditTextField;
import com.loper7.date_time_picker.dialog.CardDatePickerDialog;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class BillHistoryScreenDialog extends BottomPopupView {

    private Context mContext;
    private List<ChooseBean> mData;
    private EditTextField etStoreName;
    /**
     * Hold the picked start and end days as yyyy-MM-dd strings. They stay null until a day is
     * chosen and become empty strings after a reset, so the listener may receive either.
     */
    private String writeOffStartTime;
    private String writeOffEndTime;

    private TextView startDate;
    private TextView endDate;
    private EditText etState;
    private EditText etCity;
    private EditText etDistrict;

    private int periodScope;

    public BillHistoryScreenDialog(@NonNull Context context, List<ChooseBean> mData, ClickListenerInterface
            clickListenerInterface) {
        super(context);
        mContext = context;
        this.mData = mData;
        this.clickListenerInterface = clickListenerInterface;

    }

    /**
     * Receives the filter values on confirm. The text values are trimmed, so an untouched or blank
     * field arrives as an empty string.
     */
    public interface ClickListenerInterface {

        void clickTab(String storeName, String startDate, String endDate, String state, String city, String
                district);
    }

    private ClickListenerInterface clickListenerInterface;

    @Override
    protected void onCreate() {
        super.onCreate();
        etStoreName = findViewById(R.id.et_store_name);
        etState = findViewById(R.id.et_state);
        etCity = findViewById(R.id.et_city);
        etDistrict = findViewById(R.id.et_district);
        startDate = findViewById(R.id.et_start_date);
        endDate = findViewById(R.id.et_end_date);
        startDate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new picker is built on every tap, so no picker state carries over from one
                // opening to the next.
                final CardDatePickerDialog builder = new CardDatePickerDialog.Builder(getContext())
                        .setPickerLayout(R.layout.item_dialog_picker_date)
                        .setTitle("选择起始时间")
                        .showBackNow(false)
                        .showDateLabel(true)
                        .showFocusDateInfo(false)
                        .setWrapSelectorWheel(false)
                        .setThemeColor(getResources().getColor(R.color.colorPrimary))
                        .setBackGroundModel(2)
                        .setOnChoose("确定", new Function1<Long, Unit>() {
                            @Override
                            public Unit invoke(Long aLong) {
                                //设置选择时间到TextView中
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                                // The picker returns epoch milliseconds, and formatting in the
                                // device's default time zone keeps only the calendar day, so any
                                // hour and minute are dropped.
                                String cur_data = simpleDateFormat.format(new Date(aLong));
                                writeOffStartTime = cur_data;
                                startDate.setText(cur_data);
                                return null;
                            }
                        }).build();
                builder.show();
            }
        });
        endDate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                final CardDatePickerDialog builder = new CardDatePickerDialog.Builder(getContext())
                        .setPickerLayout(R.layout.item_dialog_picker_date)
                        .setTitle("选择结束时间")
                        .showBackNow(false)
                        .showDateLabel(true)
                        .showFocusDateInfo(false)
                        .setWrapSelectorWheel(false)
                        .setThemeColor(getResources().getColor(R.color.colorPrimary))
                        .setBackGroundModel(2)
                        .setOnChoose("确定", new Function1<Long, Unit>() {
                            @Override
                            public Unit invoke(Long aLong) {
                                //设置选择时间到TextView中
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                                String cur_data = simpleDateFormat.format(new Date(aLong));
                                // The end day is stored on its own, and no ordering against
                                // writeOffStartTime is applied here.
                                writeOffEndTime = cur_data;
                                endDate.setText(cur_data);
                                return null;
                            }
                        }).build();
                builder.show();
            }
        });
        findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissOrHideSoftInput();
                dismiss();
            }
        });
        findViewById(R.id.tv_agree).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Keyboard handling comes first, then the values are read and sent, and the sheet
                // is dismissed only after the callback returns.
                dismissOrHideSoftInput();
                String toString = etStoreName.getText().toString().trim();
                String province = etState.getText().toString().trim();
                String city = etCity.getText().toString().trim();
                String county = etDistrict.getText().toString().trim();
                clickListenerInterface.clickTab(toString, writeOffStartTime, writeOffEndTime, province, city, county);
                dismiss();
            }
        });
        findViewById(R.id.tv_reject).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears the views and both kept dates but neither calls the listener nor
                // dismisses, so the cleared filters take effect only on the next confirm.
                etStoreName.setText("");
                writeOffStartTime = "";
                writeOffEndTime = "";
                startDate.setText("");
                endDate.setText("");
                // The hints are set again so the emptied date fields show their placeholder text.
                startDate.setHint("起始时间");
                endDate.setHint("结束时间 ");
                etState.setText("");
                etCity.setText("");
                etDistrict.setText("");
            }
        });
    }


    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 65% of the app height. For an app height of 2000 px the cap is
        // (int)(2000 * 0.65) = 1300 px.
        return (int) (XPopupUtils.getAppHeight(getContext()) * .65f);
    }

    @Override
    protected int getImplLayoutId() {
        // This layout must contain every id looked up in onCreate, or findViewById returns null
        // and setting the listeners fails.
        return R.layout.bill_history_screen_dialog;
    }
}
