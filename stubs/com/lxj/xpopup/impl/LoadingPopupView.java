// Stand-in for XPopup (com.lxj.xpopup.impl.LoadingPopupView): a centred dark box with a spinning
// progress bar and an optional title line (hidden while the title is empty).
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;

public class LoadingPopupView extends CenterPopupView {
    /** Look of the progress indicator; this stand-in has one. */
    public enum Style {
        ProgressBar
    }

    private CharSequence title;
    private TextView titleView;

    public LoadingPopupView(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        float density = getResources().getDisplayMetrics().density;
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int pad = (int) (20 * density);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xCC000000);
        bg.setCornerRadius(10 * density);
        box.setBackground(bg);
        box.addView(new ProgressBar(getContext()));
        titleView = new TextView(getContext());
        titleView.setTextColor(Color.WHITE);
        titleView.setPadding(0, (int) (10 * density), 0, 0);
        box.addView(titleView);
        ((ViewGroup) getPopupContentView()).addView(box);
        applyTitle();
    }

    public LoadingPopupView setTitle(CharSequence title) {
        this.title = title;
        applyTitle();
        return this;
    }

    private void applyTitle() {
        if (titleView == null) return;
        titleView.setText(title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
    }
}
