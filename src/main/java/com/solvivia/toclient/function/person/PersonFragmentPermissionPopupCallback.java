/*
 * XPopup callback tied to a PersonFragment whose only effect is to close the EasyFloat floating
 * window when the popup is dismissed, so any floating banner shown with the popup disappears with
 * it. Its other hooks have empty bodies, and the back-press hook returns false.
 */
package com.solvivia.toclient.function.person;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.lzf.easyfloat.EasyFloat;

class PersonFragmentPermissionPopupCallback implements XPopupCallback {
    final PersonFragment fragment;

    PersonFragmentPermissionPopupCallback(PersonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onShow(BasePopupView popupView) {

    }

    @Override
    public void onDismiss(BasePopupView popupView) {
        // Dismissing the popup is the only event that closes the floating window, so dropping this
        // call would leave the banner on screen.
        EasyFloat.dismiss();
    }

    @Override
    public void beforeShow(BasePopupView popupView) {

    }

    @Override
    public boolean onBackPressed(BasePopupView popupView) {
        // Returning false means this callback does not consume the back press.
        return false;
    }

    @Override
    public void onCreated(BasePopupView popupView) {

    }

    @Override
    public void beforeDismiss(BasePopupView popupView) {

    }

    @Override
    public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {

    }

    @Override
    public void onClickOutside(BasePopupView popupView) {

    }

    @Override
    public void onKeyBoardStateChanged(BasePopupView popupView, int height) {

    }
}
