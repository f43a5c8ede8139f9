package com.solvivia.toclient.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.solvivia.toclient.R;

/**
 * A centred notice with a title and a text: tv_go runs onGo and closes it, tv_cancel and tv_veritl
 * only close it (each where its layout has one). The permission, confirmation and plain notice
 * dialogs of this package share it.
 */
abstract class NoticePopupView extends CenterPopupView {
    private final String titleText;
    private final String contentText;

    NoticePopupView(@NonNull Context context, String titleText, String contentText) {
        super(context);
        this.titleText = titleText;
        this.contentText = contentText;
    }

    protected void onGo() {
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tv_title)).setText(titleText);
        ((TextView) findViewById(R.id.tv_content)).setText(contentText);
        View go = findViewById(R.id.tv_go);
        if (go != null) go.setOnClickListener(v -> {
            onGo();
            dismiss();
        });
        for (int id : new int[] {R.id.tv_cancel, R.id.tv_veritl}) {
            View close = findViewById(id);
            if (close != null) close.setOnClickListener(v -> dismiss());
        }
    }
}
