// Stand-in for Android-PickerView (com.bigkoo.pickerview.builder.TimePickerBuilder): collects the
// settings of a date/time picker (shown fields, range, start date, labels) and builds it.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder extends PickerBuilder<TimePickerBuilder> {
    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        super(context);
        options.timeSelectListener = listener;
    }

    public TimePickerBuilder setType(boolean[] type) { options.type = type; return this; }
    public TimePickerBuilder setDate(Calendar date) { options.date = date; return this; }
    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        options.startDate = startDate;
        options.endDate = endDate;
        return this;
    }
    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        options.labels = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }
    public TimePickerBuilder setSubmitText(String text) { options.textSubmit = text; return this; }
    public TimePickerBuilder setCancelText(String text) { options.textCancel = text; return this; }
    public TimePickerBuilder setTitleSize(int size) { options.titleSize = size; return this; }
    public TimePickerBuilder setSubCalSize(int size) { options.subCalSize = size; return this; }
    /**
     * The offsets are ignored in this stub, unlike Android-PickerView, which shifts each wheel's
     * text sideways by them.
     */
    public TimePickerBuilder setTextXOffset(int year, int month, int day, int hours, int mins, int seconds) { return this; }

    public TimePickerView build() {
        return new TimePickerView(options);
    }
}
