package com.solvivia.toclient.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.solvivia.toclient.R;

/**
 * Explains why the location permission is asked before it is requested.
 * tv_go runs the listener (the caller then asks for the permission) and closes the dialog;
 * tv_cancel only closes it.
 */
public class ShowLocationPermissionDialog extends NoticePopupView {

    /**
     * clickListenerInterface must not be null, because binding clickTab to a null receiver throws
     * at construction. clickTab runs before the dialog closes.
     */
    public ShowLocationPermissionDialog(@NonNull Context context, ClickListenerInterface clickListenerInterface) {
        super(context, "位置权限使用说明", "用于获取您当前的位置，为您提供附近的服务和地址信息", R.layout.dialog_permission_location,
                clickListenerInterface::clickTab);
    }

    public interface ClickListenerInterface {
        void clickTab();
    }
}
