package com.solvivia.toclient.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.solvivia.toclient.R;

/**
 * Tells the user of the scan screen where to find the device number to type in. tv_veritl closes it.
 */
public class ShowScanMsgDialog extends CenterPopupView {

    public ShowScanMsgDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tv_title)).setText("温馨提示");
        ((TextView) findViewById(R.id.tv_content)).setText("设备编号印在设备机身的铭牌上，也可扫描铭牌上的二维码获取");
        findViewById(R.id.tv_veritl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_show_scan_msg;
    }
}
