package com.solvivia.toclient.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.solvivia.toclient.R;

/**
 * Notice of the bill-sharing list when nobody shares the bills yet: others join by scanning the page's QR code. tv_veritl closes it.
 */
public class ShowMsgDialog extends CenterPopupView {

    public ShowMsgDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tv_title)).setText("温馨提示");
        ((TextView) findViewById(R.id.tv_content)).setText("暂无共享人，请让对方使用微信扫描本页的二维码，加入后即可共享账单");
        findViewById(R.id.tv_veritl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_show_msg;
    }
}
