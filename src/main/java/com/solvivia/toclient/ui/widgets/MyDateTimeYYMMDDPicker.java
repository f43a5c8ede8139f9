package com.solvivia.toclient.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.solvivia.toclient.R;

/**
 * The single-date picker of the one-date sheets: the same wheels and API as MyDateTimePicker, on
 * the layout_date_picker_yymmdd layout.
 */
public class MyDateTimeYYMMDDPicker extends MyDateTimePicker {

    public MyDateTimeYYMMDDPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The parent constructor calls this through setLayout before this class is set up, so it must
     * not read fields of this class.
     */
    @Override
    protected int defaultLayout() {
        return R.layout.layout_date_picker_yymmdd;
    }
}
