/*
 * When the permission dialog's tab is clicked, opens the PictureSelector gallery filtered to
 * videos, allowing at most one clip of up to 30 seconds, picked or recorded with the camera,
 * compressed at quality 80.
 */
package com.solvivia.toclient.function.repair;

import com.solvivia.toclient.dialog.ShowVideoPermissionDialog;
import com.solvivia.toclient.pictureselector.MyGlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

class PayMoneryToRepairActivityPickVideoListener implements ShowVideoPermissionDialog.ClickListenerInterface {
  final PayMoneryToRepairActivity activity;

  PayMoneryToRepairActivityPickVideoListener(PayMoneryToRepairActivity activity) {
    this.activity = activity;
  }

  @Override
  public void clickTab() {
    // The result returns to the activity under request code 988, distinct from the image picker's
    // code 2.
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
