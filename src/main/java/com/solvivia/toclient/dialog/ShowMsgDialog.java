package com.solvivia.toclient.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.solvivia.toclient.R;

/**
 * Notice of the bill-sharing list when nobody shares the bills yet: others join by scanning the page's QR code. tv_veritl closes it.
 */
public class ShowMsgDialog extends NoticePopupView {

    /**
     * No action is passed, so the confirm button only closes the dialog.
     */
    public ShowMsgDialog(@NonNull Context context) {
        super(context, "温馨提示", "暂无共享人，请让对方使用微信扫描本页的二维码，加入后即可共享账单", R.layout.dialog_show_msg);
    }
}
