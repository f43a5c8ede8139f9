/*
 * Hooks into an XPopup popup's lifecycle so that closing the popup also closes the EasyFloat
 * floating window. Every other callback does nothing, and the back-press hook returns false.
 */
package com.solvivia.toclient.function.repair;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.lzf.easyfloat.EasyFloat;

class PayMoneryToRepairActivityImagePermissionPopupCallback implements XPopupCallback {
  final PayMoneryToRepairActivity activity;

  PayMoneryToRepairActivityImagePermissionPopupCallback(PayMoneryToRepairActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onShow(BasePopupView popupView) {

  }

  @Override
  public void onDismiss(BasePopupView popupView) {
    // Runs on each dismissal of the popup, so the floating window does not outlive it.
    EasyFloat.dismiss();
  }

  @Override
  public boolean onBackPressed(BasePopupView popupView) {
    return false;
  }

  @Override
  public void onKeyBoardStateChanged(BasePopupView popupView, int height) {

  }

  @Override
  public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {

  }

  @Override
  public void onCreated(BasePopupView popupView) {

  }

  @Override
  public void beforeShow(BasePopupView popupView) {

  }

  @Override
  public void beforeDismiss(BasePopupView popupView) {

  }

  @Override
  public void onClickOutside(BasePopupView popupView) {

  }
}
