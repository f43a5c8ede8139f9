package com.solvivia.toclient.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.solvivia.toclient.R;

/**
 * Explains why the phone permission is asked before a call is placed.
 * tv_go runs the listener (the caller then asks for the permission) and closes the dialog;
 * tv_cancel only closes it.
 */
public class ShowPhonePermissionDialog extends NoticePopupView {

    /**
     * clickListenerInterface must not be null, because binding clickTab to a null receiver throws
     * at construction. clickTab runs before closing.
     */
    public ShowPhonePermissionDialog(@NonNull Context context, ClickListenerInterface clickListenerInterface) {
        super(context, "电话权限使用说明", "用于直接拨打客服或服务人员电话，需要使用您的电话权限", R.layout.dialog_permission_phone,
                clickListenerInterface::clickTab);
    }

    public interface ClickListenerInterface {
        void clickTab();
    }
}
