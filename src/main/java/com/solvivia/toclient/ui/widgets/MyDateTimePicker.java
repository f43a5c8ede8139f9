package com.solvivia.toclient.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import com.solvivia.toclient.R;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Year / month / day wheels of the date sheets. It inflates a picker layout (item_dialog_picker_date
 * unless setLayout names another) whose np_datetime_year, np_datetime_month and np_datetime_day
 * wheels are NumberPickers, and hands every date the user turns to back as epoch milliseconds
 * through setOnDateTimeChangedListener. The time of day of the value is kept as it was set
 * (now, by default); only the date changes. Setting a value from code does not call the listener.
 */
public class MyDateTimePicker extends FrameLayout {

    /** Display types: 0 year, 1 month, 2 day. */
    private static final int YEAR = 0, MONTH = 1, DAY = 2;
    private static final int MIN_YEAR = 1970, MAX_YEAR = 2100;

    /**
     * Holds the full date and time; the wheels change only year, month and day, so the time of day
     * stays as set.
     */
    private final Calendar value = Calendar.getInstance();
    /**
     * Null means no lower bound, and the year wheel then starts at MIN_YEAR.
     */
    private Calendar min;

    private NumberPicker yearPicker;
    private NumberPicker monthPicker;
    private NumberPicker dayPicker;

    private int[] displayType = {YEAR, MONTH, DAY};
    private int global;
    private boolean wrapSelectorWheel = true;
    /**
     * Null until setThemeColor is called; only then does setLayout reapply a colour, so otherwise
     * the layout's own colour stays.
     */
    private Integer themeColor;
    private Function1<Long, Unit> onDateTimeChangedListener;

    public MyDateTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayout(defaultLayout());
    }

    protected int defaultLayout() {
        return R.layout.item_dialog_picker_date;
    }

    /** Replaces the wheels with those of another picker layout, keeping the value and settings. */
    public void setLayout(int layoutId) {
        // The old wheels are dropped first, so the lookups below cannot find their ids instead of
        // the new ones.
        removeAllViews();
        inflate(getContext(), layoutId, this);
        yearPicker = findViewById(R.id.np_datetime_year);
        monthPicker = findViewById(R.id.np_datetime_month);
        dayPicker = findViewById(R.id.np_datetime_day);
        NumberPicker.OnValueChangeListener listener = (picker, oldVal, newVal) -> onWheelChanged();
        yearPicker.setOnValueChangedListener(listener);
        monthPicker.setOnValueChangedListener(listener);
        dayPicker.setOnValueChangedListener(listener);
        // The new wheels know nothing of earlier settings, so the stored ones are applied again.
        setDisplayType(displayType);
        setGlobal(global);
        if (themeColor != null) {
            setThemeColor(themeColor);
        }
        refresh();
    }

    /** Shows only the wheels whose types are listed (0 year, 1 month, 2 day). */
    public void setDisplayType(int[] types) {
        displayType = types;
        yearPicker.setVisibility(shows(YEAR) ? View.VISIBLE : View.GONE);
        monthPicker.setVisibility(shows(MONTH) ? View.VISIBLE : View.GONE);
        dayPicker.setVisibility(shows(DAY) ? View.VISIBLE : View.GONE);
    }

    /** 1 labels the wheels the Chinese way (2024年, 5月, 18日); 0 shows bare numbers. */
    public void setGlobal(int global) {
        this.global = global;
        yearPicker.setFormatter(global == 1 ? v -> v + "年" : null);
        monthPicker.setFormatter(global == 1 ? v -> v + "月" : null);
        dayPicker.setFormatter(global == 1 ? v -> v + "日" : null);
    }

    public void setWrapSelectorWheel(boolean wrap) {
        wrapSelectorWheel = wrap;
        refresh();
    }

    /** Colour of the wheel texts. */
    public void setThemeColor(int color) {
        themeColor = color;
        yearPicker.setTextColor(color);
        monthPicker.setTextColor(color);
        dayPicker.setTextColor(color);
    }

    /** Earliest date that can be picked; a value before it moves up to it. */
    public void setMinMillisecond(long millisecond) {
        // The bound is copied into its own Calendar, so later changes to value never move it.
        min = Calendar.getInstance();
        min.setTimeInMillis(millisecond);
        clampToMin();
        refresh();
    }

    /** Puts the wheels on this value (the listener is not called). */
    public void setDefaultMillisecond(long millisecond) {
        value.setTimeInMillis(millisecond);
        clampToMin();
        refresh();
    }

    public void setOnDateTimeChangedListener(Function1<Long, Unit> listener) {
        onDateTimeChangedListener = listener;
    }

    private boolean shows(int type) {
        for (int t : displayType) {
            if (t == type) {
                return true;
            }
        }
        return false;
    }

    private void onWheelChanged() {
        int year = yearPicker.getValue();
        // The wheel shows months as 1-12, but Calendar counts them from 0.
        int month = monthPicker.getValue() - 1;
        // Keeps e.g. 31 March valid when the month turns to April (30 days).
        value.set(Calendar.DAY_OF_MONTH, 1);
        value.set(Calendar.YEAR, year);
        value.set(Calendar.MONTH, month);
        value.set(Calendar.DAY_OF_MONTH,
                Math.min(dayPicker.getValue(), value.getActualMaximum(Calendar.DAY_OF_MONTH)));
        // A date turned below the minimum snaps back to it, and refresh then narrows the wheels to
        // match.
        clampToMin();
        refresh();
        // The listener is called only from here, which is why values set from code never reach it.
        if (onDateTimeChangedListener != null) {
            onDateTimeChangedListener.invoke(value.getTimeInMillis());
        }
    }

    private void clampToMin() {
        if (min != null && value.before(min)) {
            value.setTimeInMillis(min.getTimeInMillis());
        }
    }

    /** Sets each wheel's range (narrowed by the minimum date) and puts it on the value. */
    private void refresh() {
        int year = value.get(Calendar.YEAR);
        int month = value.get(Calendar.MONTH) + 1;
        int minYear = min != null ? min.get(Calendar.YEAR) : MIN_YEAR;
        boolean atMinYear = min != null && year == minYear;
        int minMonth = atMinYear ? min.get(Calendar.MONTH) + 1 : 1;
        boolean atMinMonth = atMinYear && month == minMonth;
        int minDay = atMinMonth ? min.get(Calendar.DAY_OF_MONTH) : 1;

        // The top is MAX_YEAR or the value's year if that is later, so a value past 2100 still has
        // its year on the wheel.
        setRange(yearPicker, minYear, Math.max(MAX_YEAR, year), year);
        setRange(monthPicker, minMonth, 12, month);
        // The day wheel ends at the real month length, e.g. 29 in February 2024.
        setRange(dayPicker, minDay, value.getActualMaximum(Calendar.DAY_OF_MONTH),
                value.get(Calendar.DAY_OF_MONTH));
    }

    private void setRange(NumberPicker picker, int from, int to, int current) {
        // The bound that moves outward goes first, so min never passes max on the way.
        if (from > picker.getMaxValue()) {
            picker.setMaxValue(to);
            picker.setMinValue(from);
        } else {
            picker.setMinValue(from);
            picker.setMaxValue(to);
        }
        // Set after the bounds so the value is taken within the new range.
        picker.setValue(current);
        picker.setWrapSelectorWheel(wrapSelectorWheel);
    }
}
