// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.TimePickerView): one wheel per shown
// field (year, month, day, hour, minute, second, as setType says) with its label; submit hands back
// the picked date, kept within the range. Fields not shown keep the start date's value.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final NumberPicker[] wheel = new NumberPicker[6];
    private final Calendar start, end, date;

    public TimePickerView(PickerOptions options) {
        super(options);
        start = options.startDate != null ? options.startDate : new Calendar.Builder().setDate(1900, 0, 1).build();
        end = options.endDate != null ? options.endDate : new Calendar.Builder().setDate(2100, 11, 31).build();
        date = (Calendar) (options.date != null ? options.date : Calendar.getInstance()).clone();
        int[] min = {start.get(Calendar.YEAR), 1, 1, 0, 0, 0};
        int[] max = {end.get(Calendar.YEAR), 12, 31, 23, 59, 59};
        for (int i = 0; i < 6; i++) {
            if (!options.type[i]) continue;
            NumberPicker w = addWheel();
            String label = options.labels[i] == null ? "" : options.labels[i];
            w.setFormatter(v -> v + label);
            w.setMinValue(min[i]);
            w.setMaxValue(max[i]);
            w.setValue(date.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            w.setOnValueChangedListener((p, o, n) -> fitDays());
            wheel[i] = w;
        }
        fitDays();
    }

    /** Picked date; the day is cut to the month's length and the result kept within the range. */
    private Calendar picked() {
        Calendar c = firstOfMonth();
        for (int i = 3; i < 6; i++) {
            if (wheel[i] != null) c.set(FIELDS[i], wheel[i].getValue());
        }
        int day = wheel[2] != null ? wheel[2].getValue() : date.get(Calendar.DAY_OF_MONTH);
        c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        // Unlike the library's, these wheels are not narrowed at the range's ends, so an
        // out-of-range pick is only clamped here on submit.
        if (c.before(start)) return (Calendar) start.clone();
        if (c.after(end)) return (Calendar) end.clone();
        return c;
    }

    private Calendar firstOfMonth() {
        Calendar c = (Calendar) date.clone();
        c.set(Calendar.DAY_OF_MONTH, 1);
        if (wheel[0] != null) c.set(Calendar.YEAR, wheel[0].getValue());
        if (wheel[1] != null) c.set(Calendar.MONTH, wheel[1].getValue() - 1);
        return c;
    }

    private void fitDays() {
        if (wheel[2] != null) wheel[2].setMaxValue(firstOfMonth().getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    @Override
    protected void onSubmit(View v) {
        if (options.timeSelectListener != null) options.timeSelectListener.onTimeSelect(picked().getTime(), v);
    }
}
