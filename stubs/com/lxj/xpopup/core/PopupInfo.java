// Stand-in for XPopup (com.lxj.xpopup.core.PopupInfo): the options XPopup.Builder hands to a popup.
// The stand-in acts on the dismiss rules, shadow, callback, anchor view, position, offset and
// height; the others are kept as given.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public boolean isDismissOnTouchOutside = true;
    public boolean isDismissOnBackPressed = true;
    public boolean hasShadowBg = true;
    public XPopupCallback xPopupCallback;
    public View atView;
    public PopupPosition popupPosition;
    public int offsetY;
    public boolean isCenterHorizontal;
    public int popupHeight;
    // kept only
    public boolean isDestroyOnDismiss;
    public boolean isViewMode;
    public boolean autoOpenSoftInput;
    public boolean enableDrag = true;
    public boolean isRequestFocus = true;
    public boolean isClickThrough;
    public boolean isDarkTheme;
    public PopupAnimation popupAnimation;
}
