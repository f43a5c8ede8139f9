// Stand-in for XPopup (com.lxj.xpopup.interfaces.XPopupCallback): lifecycle callbacks of a popup
// set through XPopup.Builder.setPopupCallback.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {
    /** Once, after the popup's content is built. */
    void onCreated(BasePopupView popupView);

    void beforeShow(BasePopupView popupView);

    void onShow(BasePopupView popupView);

    void beforeDismiss(BasePopupView popupView);

    void onDismiss(BasePopupView popupView);

    /** Return true to handle the back press yourself; false lets the popup handle it. */
    boolean onBackPressed(BasePopupView popupView);

    /** Not raised by this stand-in (no keyboard tracking). */
    void onKeyBoardStateChanged(BasePopupView popupView, int height);

    /** Not raised by this stand-in (popups are not dragged). */
    void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft);

    void onClickOutside(BasePopupView popupView);
}
