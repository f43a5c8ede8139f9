// Part of the Android-PickerView stand-in, not a class of the library: the settings that
// OptionsPickerBuilder and TimePickerBuilder both collect, each setter returning the builder it was
// called on.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;

abstract class PickerBuilder<B extends PickerBuilder<B>> {
    final PickerOptions options = new PickerOptions();

    PickerBuilder(Context context) {
        options.context = context;
    }

    @SuppressWarnings("unchecked")
    private B self() {
        return (B) this;
    }

    public B setContentTextSize(int size) { options.contentSize = size; return self(); }
    public B setTextColorCenter(int color) { options.textColorCenter = color; return self(); }
    public B setTitleBgColor(int color) { options.titleBgColor = color; return self(); }
    public B setBgColor(int color) { options.bgColor = color; return self(); }
    public B setSubmitColor(int color) { options.submitColor = color; return self(); }
    public B setCancelColor(int color) { options.cancelColor = color; return self(); }
    /**
     * Both ignored here; the library's wheels apply them.
     */
    public B setDividerColor(int color) { return self(); }
    public B setLineSpacingMultiplier(float multiplier) { return self(); }
}
