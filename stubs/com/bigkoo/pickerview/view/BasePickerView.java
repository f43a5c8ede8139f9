// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.BasePickerView): a bottom dialog with
// a cancel / title / submit bar above a row of NumberPicker wheels; submit reports the picked values.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

/**
 * Unlike Android-PickerView, which draws its own WheelView wheels, this stub shows the platform's
 * NumberPicker, so wheel settings such as divider colour and line spacing have nowhere to go.
 */
public abstract class BasePickerView {
    protected final PickerOptions options;
    protected final Dialog dialog;
    protected final LinearLayout wheels;

    protected BasePickerView(PickerOptions options) {
        this.options = options;
        LinearLayout root = new LinearLayout(options.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(options.bgColor);
        LinearLayout bar = new LinearLayout(options.context);
        bar.setBackgroundColor(options.titleBgColor);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = text(options.textCancel, options.subCalSize, options.cancelColor);
        TextView title = text(options.textTitle, options.titleSize, 0xFF000000);
        title.setGravity(Gravity.CENTER);
        TextView submit = text(options.textSubmit, options.subCalSize, options.submitColor);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        root.addView(bar);
        wheels = new LinearLayout(options.context);
        root.addView(wheels);

        dialog = new Dialog(options.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(options.cancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        cancel.setOnClickListener(v -> dismiss());
        submit.setOnClickListener(v -> {
            onSubmit(v);
            dismiss();
        });
    }

    private TextView text(String s, int sp, int color) {
        TextView t = new TextView(options.context);
        t.setText(s);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        t.setTextColor(color);
        int pad = (int) (12 * options.context.getResources().getDisplayMetrics().density);
        t.setPadding(pad, pad, pad, pad);
        return t;
    }

    /** Adds a wheel to the row, styled with the content text size and centre colour. */
    protected NumberPicker addWheel() {
        NumberPicker wheel = new NumberPicker(options.context);
        wheel.setWrapSelectorWheel(false);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, options.contentSize,
                options.context.getResources().getDisplayMetrics()));
        wheel.setTextColor(options.textColorCenter);
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /** Called with the submit button when the user confirms. */
    protected abstract void onSubmit(View v);

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
