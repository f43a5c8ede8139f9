package com.solvivia.toclient.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.solvivia.toclient.R;

/**
 * Tells the user of the scan screen where to find the device number to type in. tv_veritl closes it.
 */
public class ShowScanMsgDialog extends NoticePopupView {

    /**
     * No action is passed, so the confirm button only closes the dialog.
     */
    public ShowScanMsgDialog(@NonNull Context context) {
        super(context, "温馨提示", "设备编号印在设备机身的铭牌上，也可扫描铭牌上的二维码获取", R.layout.dialog_show_scan_msg);
    }
}
