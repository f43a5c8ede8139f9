/*
 * When the permission dialog's tab is clicked, opens the PictureSelector image gallery for
 * multiple selection of up to size images, with a camera entry, preview, compression and Glide
 * loading the thumbnails.
 */
package com.solvivia.toclient.function.repair;

import com.solvivia.toclient.dialog.ShowImgPermissionDialog;
import com.solvivia.toclient.pictureselector.MyGlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

class PayMoneryToRepairActivityPickImagesListener implements ShowImgPermissionDialog.ClickListenerInterface {
  final PayMoneryToRepairActivity activity;
  final int size;

  PayMoneryToRepairActivityPickImagesListener(PayMoneryToRepairActivity activity, int size) {
    this.activity = activity;
    this.size = size;
  }

  @Override
  public void clickTab() {
    // The picks return to the activity under request code 2, which keeps them apart from the video
    // picker's code 988.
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
