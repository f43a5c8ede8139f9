// Stand-in for Android-PickerView (com.bigkoo.pickerview.builder.OptionsPickerBuilder): collects the
// settings of an option (up to three linked levels) picker and builds it.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder extends PickerBuilder<OptionsPickerBuilder> {
    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        super(context);
        options.optionsSelectListener = listener;
    }

    public OptionsPickerBuilder setTitleText(String text) { options.textTitle = text; return this; }
    public OptionsPickerBuilder setOutSideCancelable(boolean cancelable) { options.cancelable = cancelable; return this; }
    /**
     * Both settings are ignored in this stub, unlike Android-PickerView, where they set how many
     * rows the wheels show and whether outer rows fade.
     */
    public OptionsPickerBuilder setItemVisibleCount(int count) { return this; }
    public OptionsPickerBuilder isAlphaGradient(boolean gradient) { return this; }

    public OptionsPickerView build() {
        return new OptionsPickerView(options);
    }
}
