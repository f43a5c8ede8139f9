package com.solvivia.toclient.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.solvivia.toclient.R;

/**
 * Explains why the camera and storage permissions are asked before a picture is taken or picked.
 * tv_go runs the listener (the caller then asks for the permission) and closes the dialog;
 * tv_cancel only closes it.
 */
public class ShowImgPermissionDialog extends CenterPopupView {
    private ClickListenerInterface clickListenerInterface;

    public ShowImgPermissionDialog(@NonNull Context context, ClickListenerInterface clickListenerInterface) {
        super(context);
        this.clickListenerInterface = clickListenerInterface;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tv_title)).setText("相机和存储权限使用说明");
        ((TextView) findViewById(R.id.tv_content)).setText("用于拍照或从相册选择图片上传，需要使用您的相机和存储权限");
        findViewById(R.id.tv_go).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListenerInterface.clickTab();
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
        return R.layout.dialog_permission_camera;
    }

    public interface ClickListenerInterface {
        void clickTab();
    }
}
