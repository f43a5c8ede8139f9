package com.solvivia.toclient.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.solvivia.toclient.R;

/**
 * A bottom sheet of the given layout showing the given title in tv_title; iv_close closes it.
 * The cost, service and parameter sheets of this package share it and fill in the rest.
 */
abstract class TitledBottomPopupView extends BottomPopupView {
    private final String titleText;
    @LayoutRes
    private final int layoutId;

    TitledBottomPopupView(@NonNull Context context, String titleText, @LayoutRes int layoutId) {
        super(context);
        this.titleText = titleText;
        this.layoutId = layoutId;
    }

    @Override
    protected void onCreate() {
        // Runs after the layout is inflated, so the views looked up below exist.
        super.onCreate();
        ((TextView) findViewById(R.id.tv_title)).setText(titleText);
        // Every layout passed in must contain tv_title and iv_close, because both are looked up
        // without a null check.
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
    }

    @Override
    protected int getImplLayoutId() {
        return layoutId;
    }
}
