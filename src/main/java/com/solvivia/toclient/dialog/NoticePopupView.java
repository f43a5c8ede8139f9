package com.solvivia.toclient.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lxj.xpopup.core.CenterPopupView;
import com.solvivia.toclient.R;

/**
 * A centred notice with a title and a text in the given layout: its confirm button (tv_go, or
 * tv_veritl in layouts without tv_go) runs the action, if any, and closes it; tv_cancel and
 * iv_close only close it (each where its layout has one). The permission, confirmation, refund
 * and plain notice dialogs of this package share it.
 */
abstract class NoticePopupView extends CenterPopupView {
    private final String titleText;
    private final String contentText;
    @LayoutRes
    private final int layoutId;
    @Nullable
    private final Runnable onGo;

    /** A plain notice: its confirm button only closes it. */
    NoticePopupView(@NonNull Context context, String titleText, String contentText, @LayoutRes int layoutId) {
        // A null action makes the confirm button only close the dialog.
        this(context, titleText, contentText, layoutId, null);
    }

    NoticePopupView(@NonNull Context context, String titleText, String contentText, @LayoutRes int layoutId,
            @Nullable Runnable onGo) {
        super(context);
        this.titleText = titleText;
        this.contentText = contentText;
        this.layoutId = layoutId;
        this.onGo = onGo;
    }

    @Override
    protected void onCreate() {
        // Every layout passed in must contain tv_title and tv_content, because these two are
        // looked up without a null check.
        super.onCreate();
        ((TextView) findViewById(R.id.tv_title)).setText(titleText);
        ((TextView) findViewById(R.id.tv_content)).setText(contentText);
        // Both ids are tried. An id the layout lacks gives null and is skipped, and a layout with
        // both gets the confirm action on each.
        for (int id : new int[] {R.id.tv_go, R.id.tv_veritl}) {
            View go = findViewById(id);
            if (go != null) go.setOnClickListener(v -> {
                // The action runs first and the dialog closes after it.
                if (onGo != null) onGo.run();
                dismiss();
            });
        }
        for (int id : new int[] {R.id.tv_cancel, R.id.iv_close}) {
            View close = findViewById(id);
            if (close != null) close.setOnClickListener(v -> dismiss());
        }
    }

    @Override
    protected int getImplLayoutId() {
        return layoutId;
    }
}
