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
    private final ClickListenerInterface clickListenerInterface;

    public ShowManagerDialog(@NonNull Context context, ClickListenerInterface clickListenerInterface) {
        super(context, "文件管理权限使用说明", "用于将下载的账单、报告等文件保存到手机存储，需要使用您的文件管理权限");
        this.clickListenerInterface = clickListenerInterface;
    }

    @Override
    protected void onGo() {
        clickListenerInterface.onSubmit();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_permission_manager;
    }

    public interface ClickListenerInterface {
        void onSubmit();
    }
}
