/*
 * Popup callback that closes the EasyFloat floating window when the watched popup is dismissed.
 * onBackPressed returns false and every other hook is empty, so the popup otherwise keeps its
 * default behaviour.
 */
package com.solvivia.toclient.function.repair;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.lzf.easyfloat.EasyFloat;

class RepairReportInformationActivityImagePermissionPopupCallback implements XPopupCallback {

    final RepairReportInformationActivity activity;

    RepairReportInformationActivityImagePermissionPopupCallback(RepairReportInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShow(BasePopupView popupView) {

    }

    @Override
    public void onDismiss(BasePopupView popupView) {
        // Runs on dismissal whatever closed the popup, so the floating window is closed along with
        // it.
        EasyFloat.dismiss();
    }

    @Override
    public boolean onBackPressed(BasePopupView popupView) {
        // Returning false leaves the back press to the popup's own handling instead of consuming
        // it here.
        return false;
    }

    @Override
    public void onKeyBoardStateChanged(BasePopupView popupView, int height) {

    }

    @Override
    public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {

    }

    @Override
    public void onClickOutside(BasePopupView popupView) {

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
}
