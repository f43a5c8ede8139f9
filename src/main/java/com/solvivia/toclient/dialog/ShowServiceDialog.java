package com.solvivia.toclient.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.solvivia.toclient.R;

/**
 * Bottom sheet of the goods detail screen's service row: the services that come with the goods,
 * as the dialog_service layout lists them (five icon / name / detail entries). iv_close closes it.
 */
public class ShowServiceDialog extends BottomPopupView {

    public ShowServiceDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tv_title)).setText("服务说明");
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_service;
    }
}
