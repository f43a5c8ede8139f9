package com.solvivia.toclient.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.solvivia.toclient.R;

/**
 * Notice shown instead of the repair or receiving form when a device has no after-sale service (any more). tv_veritl closes it.
 */
public class ServiceEndDialog extends CenterPopupView {

    public ServiceEndDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tv_title)).setText("温馨提示");
        ((TextView) findViewById(R.id.tv_content)).setText("该设备的售后服务已结束，暂不能报修或申领物品");
        findViewById(R.id.tv_veritl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_service_end;
    }
}
