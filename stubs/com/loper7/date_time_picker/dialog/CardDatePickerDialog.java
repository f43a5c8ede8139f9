// Stand-in for loper7 DateTimePicker (com.loper7.date_time_picker.dialog.CardDatePickerDialog): a dialog
// with a title, the given picker layout (its NumberPickers np_datetime_year / _month / _day become the
// year, month and day wheels, starting at today) and a choose button that hands the picked date, in
// milliseconds, to the callback. The back-to-now button, focus-date line and background model are
// accepted and not shown.
package com.loper7.date_time_picker.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class CardDatePickerDialog extends Dialog {
    private final Calendar date = Calendar.getInstance();
    private final NumberPicker year, month, day;

    private CardDatePickerDialog(Builder b) {
        super(b.context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(b.context);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * b.context.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(b.context);
        title.setText(b.title);
        title.setGravity(Gravity.CENTER);
        root.addView(title);
        View picker = LayoutInflater.from(b.context).inflate(b.pickerLayout, root, false);
        root.addView(picker);
        year = wheel(picker, "np_datetime_year", 1900, 2100, date.get(Calendar.YEAR), b, "年");
        month = wheel(picker, "np_datetime_month", 1, 12, date.get(Calendar.MONTH) + 1, b, "月");
        day = wheel(picker, "np_datetime_day", 1, 31, date.get(Calendar.DAY_OF_MONTH), b, "日");
        year.setOnValueChangedListener((p, o, n) -> fitDays());
        month.setOnValueChangedListener((p, o, n) -> fitDays());
        fitDays();
        TextView choose = new TextView(b.context);
        choose.setText(b.chooseText);
        choose.setTextColor(b.themeColor);
        choose.setGravity(Gravity.CENTER);
        choose.setPadding(pad, pad, pad, pad);
        choose.setOnClickListener(v -> {
            dismiss();
            if (b.onChoose != null) b.onChoose.invoke(millis());
        });
        root.addView(choose);
        setContentView(root);
    }

    private static NumberPicker wheel(View picker, String idName, int min, int max, int value, Builder b, String label) {
        int id = picker.getResources().getIdentifier(idName, "id", b.context.getPackageName());
        NumberPicker wheel = picker.findViewById(id);
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setValue(value);
        wheel.setWrapSelectorWheel(b.wrapSelectorWheel);
        if (b.showDateLabel) wheel.setFormatter(v -> v + label);
        return wheel;
    }

    private void fitDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year.getValue(), month.getValue() - 1, 1);
        day.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private long millis() {
        Calendar c = (Calendar) date.clone();
        c.set(year.getValue(), month.getValue() - 1, day.getValue());
        return c.getTimeInMillis();
    }

    public static class Builder {
        private final Context context;
        private int pickerLayout, themeColor = 0xFF0A84FF;
        private String title = "", chooseText = "确定";
        private boolean showDateLabel = true, wrapSelectorWheel = true;
        private Function1<Long, Unit> onChoose;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setPickerLayout(int layoutId) { pickerLayout = layoutId; return this; }
        public Builder setTitle(String title) { this.title = title; return this; }
        public Builder showDateLabel(boolean show) { showDateLabel = show; return this; }
        public Builder setWrapSelectorWheel(boolean wrap) { wrapSelectorWheel = wrap; return this; }
        public Builder setThemeColor(int color) { themeColor = color; return this; }
        /**
         * showBackNow, showFocusDateInfo and setBackGroundModel do nothing in this stub; the
         * library's dialog uses them to show a back-to-now button and a focus-date line and to
         * pick its background.
         */
        public Builder showBackNow(boolean show) { return this; }
        public Builder showFocusDateInfo(boolean show) { return this; }
        public Builder setBackGroundModel(int model) { return this; }

        public Builder setOnChoose(String text, Function1<Long, Unit> listener) {
            chooseText = text;
            onChoose = listener;
            return this;
        }

        public CardDatePickerDialog build() {
            return new CardDatePickerDialog(this);
        }
    }
}
