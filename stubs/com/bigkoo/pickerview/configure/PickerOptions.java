// Stand-in for Android-PickerView (com.bigkoo.pickerview.configure.PickerOptions): what the
// builders collect for a picker. Settings the stand-in's wheels cannot show (divider colour, line
// spacing, alpha gradient, visible item count, text x offsets) are accepted by the builders and
// not kept.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    public String textTitle = "", textSubmit = "确定", textCancel = "取消";
    public int titleSize = 18, subCalSize = 17, contentSize = 18;
    public int textColorCenter = 0xFF2A2A2A, bgColor = Color.WHITE, titleBgColor = 0xFFF5F5F5;
    public int submitColor = 0xFF057DFF, cancelColor = 0xFF057DFF;
    public boolean cancelable = true;
    /** Time picker: which of year, month, day, hour, minute, second are shown, and their labels. */
    public boolean[] type = {true, true, true, false, false, false};
    public String[] labels = {"", "", "", "", "", ""};
    public Calendar date, startDate, endDate;
}
