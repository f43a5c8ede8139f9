package com.solvivia.toclient.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.solvivia.toclient.R;

/**
 * Explains why the all-files (storage manager) permission is asked before files are saved.
 * tv_go runs the listener (the caller then asks for the permission) and closes the dialog;
 * tv_cancel only closes it.
 */
public class ShowManagerDialog extends CenterPopupView {
    private ClickListenerInterface clickListenerInterface;

    public ShowManagerDialog(@NonNull Context context, ClickListenerInterface clickListenerInterface) {
        super(context);
        this.clickListenerInterface = clickListenerInterface;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tv_title)).setText("文件管理权限使用说明");
        ((TextView) findViewById(R.id.tv_content)).setText("用于将下载的账单、报告等文件保存到手机存储，需要使用您的文件管理权限");
        findViewById(R.id.tv_go).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListenerInterface.onSubmit();
                dismiss();
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_permission_manager;
    }

    public interface ClickListenerInterface {
        void onSubmit();
    }
}
