package com.solvivia.toclient.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.solvivia.toclient.R;

/**
 * Explains why the all-files (storage manager) permission is asked before files are saved.
 * tv_go runs the listener (the caller then asks for the permission) and closes the dialog;
 * tv_cancel only closes it.
 */
public class ShowManagerDialog extends NoticePopupView {

    /**
     * clickListenerInterface must not be null, because binding onSubmit to a null receiver throws
     * at construction. onSubmit runs before the dialog closes.
     */
    public ShowManagerDialog(@NonNull Context context, ClickListenerInterface clickListenerInterface) {
        super(context, "文件管理权限使用说明", "用于将下载的账单、报告等文件保存到手机存储，需要使用您的文件管理权限", R.layout.dialog_permission_manager,
                clickListenerInterface::onSubmit);
    }

    public interface ClickListenerInterface {
        void onSubmit();
    }
}
