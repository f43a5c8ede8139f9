package com.solvivia.toclient.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.solvivia.toclient.R;

/**
 * A centred notice with a title and a text: tv_go runs onGo and closes it, tv_cancel only closes
 * it. The permission and confirmation dialogs below share it.
 */
abstract class NoticePopupView extends CenterPopupView {
    private final String titleText;
    private final String contentText;

    NoticePopupView(@NonNull Context context, String titleText, String contentText) {
        super(context);
        this.titleText = titleText;
        this.contentText = contentText;
    }

    protected abstract void onGo();

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tv_title)).setText(titleText);
        ((TextView) findViewById(R.id.tv_content)).setText(contentText);
        findViewById(R.id.tv_go).setOnClickListener(v -> {
            onGo();
            dismiss();
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }
}
