/*
 * Opens the picture selector for images when the permission dialog's action is tapped, allowing
 * several pictures plus a camera entry, capped at the count passed in. Preview and compression are
 * on, thumbnails load through Glide, and the selection returns to the activity under request code
 * 2.
 */
package com.solvivia.toclient.function.repair;

import com.solvivia.toclient.dialog.ShowImgPermissionDialog;
import com.solvivia.toclient.pictureselector.MyGlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

class RepairReportInformationActivityPickImagesListener implements ShowImgPermissionDialog.ClickListenerInterface {

    final RepairReportInformationActivity activity;
    /**
     * Upper bound on how many images a single pick can return.
     */
    final int size;

    RepairReportInformationActivityPickImagesListener(RepairReportInformationActivity activity, int size) {
        this.activity = activity;
        this.size = size;
    }

    @Override
    public void clickTab() {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.MULTIPLE)
                .isCamera(true)
                .maxSelectNum(size)
                .previewImage(true)
                .compress(true)
                .imageEngine(MyGlideEngine.createGlideEngine())
                .forResult(2);

    }
}
