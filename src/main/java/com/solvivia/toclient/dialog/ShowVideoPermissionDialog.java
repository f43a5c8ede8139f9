package com.solvivia.toclient.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.solvivia.toclient.R;

/**
 * Explains why the camera and storage permissions are asked before a video is recorded or picked.
 * tv_go runs the listener (the caller then asks for the permission) and closes the dialog;
 * tv_cancel only closes it.
 */
public class ShowVideoPermissionDialog extends NoticePopupView {

    /**
     * clickListenerInterface must not be null, because binding clickTab to a null receiver throws
     * at construction. clickTab runs before the dialog closes.
     */
    public ShowVideoPermissionDialog(@NonNull Context context, ClickListenerInterface clickListenerInterface) {
        super(context, "相机和存储权限使用说明", "用于拍摄或从相册选择视频上传，需要使用您的相机和存储权限", R.layout.dialog_permission_video,
                clickListenerInterface::clickTab);
    }

    public interface ClickListenerInterface {
        void clickTab();
    }
}
