/*
 * Opens the picture selector for a video when the permission dialog's action is tapped, with a
 * camera entry and Glide thumbnails. Multiple mode is set, yet maxSelectNum(1) limits each pick to
 * one video, and videoMaxSecond caps its length at 30 seconds.
 */
package com.solvivia.toclient.function.repair;

import com.solvivia.toclient.dialog.ShowVideoPermissionDialog;
import com.solvivia.toclient.pictureselector.MyGlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

class RepairReportInformationActivityPickVideoListener implements ShowVideoPermissionDialog.ClickListenerInterface {

    final RepairReportInformationActivity activity;

    RepairReportInformationActivityPickVideoListener(RepairReportInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void clickTab() {
        // Compression at quality 80 is applied, and the chosen video returns to the activity under
        // request code 988.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofVideo())
                .selectionMode(PictureConfig.MULTIPLE)
                .isCamera(true)
                .videoMaxSecond(30)
                .maxSelectNum(1)
                .isCompress(true)
                .compressQuality(80)
                .imageEngine(MyGlideEngine.createGlideEngine())
                .forResult(988);
    }
}
