// Stand-in for Android-PickerView (com.bigkoo.pickerview.builder.OptionsPickerBuilder): collects the
// settings of an option (up to three linked levels) picker and builds it.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    private final PickerOptions options = new PickerOptions();

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        options.context = context;
        options.optionsSelectListener = listener;
    }

    public OptionsPickerBuilder setTitleText(String text) { options.textTitle = text; return this; }
    public OptionsPickerBuilder setContentTextSize(int size) { options.contentSize = size; return this; }
    public OptionsPickerBuilder setTextColorCenter(int color) { options.textColorCenter = color; return this; }
    public OptionsPickerBuilder setTitleBgColor(int color) { options.titleBgColor = color; return this; }
    public OptionsPickerBuilder setBgColor(int color) { options.bgColor = color; return this; }
    public OptionsPickerBuilder setSubmitColor(int color) { options.submitColor = color; return this; }
    public OptionsPickerBuilder setCancelColor(int color) { options.cancelColor = color; return this; }
    public OptionsPickerBuilder setOutSideCancelable(boolean cancelable) { options.cancelable = cancelable; return this; }
    public OptionsPickerBuilder setDividerColor(int color) { return this; }
    public OptionsPickerBuilder setLineSpacingMultiplier(float multiplier) { return this; }
    public OptionsPickerBuilder setItemVisibleCount(int count) { return this; }
    public OptionsPickerBuilder isAlphaGradient(boolean gradient) { return this; }

    public OptionsPickerView build() {
        return new OptionsPickerView(options);
    }
}
