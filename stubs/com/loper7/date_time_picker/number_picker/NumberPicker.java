// Stand-in for loper7 DateTimePicker (com.loper7.date_time_picker.number_picker.NumberPicker): the
// wheel used in the date picker layouts, here the platform NumberPicker.
package com.loper7.date_time_picker.number_picker;

import android.content.Context;
import android.util.AttributeSet;

public class NumberPicker extends android.widget.NumberPicker {
    public NumberPicker(Context context) {
        super(context);
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
