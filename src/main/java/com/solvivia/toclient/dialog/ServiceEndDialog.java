package com.solvivia.toclient.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.solvivia.toclient.R;

/**
 * Notice shown instead of the repair or receiving form when a device has no after-sale service (any more). tv_veritl closes it.
 */
public class ServiceEndDialog extends NoticePopupView {

    /**
     * No action is passed, so the confirm button only closes the dialog.
     */
    public ServiceEndDialog(@NonNull Context context) {
        super(context, "温馨提示", "该设备的售后服务已结束，暂不能报修或申领物品", R.layout.dialog_service_end);
    }
}
