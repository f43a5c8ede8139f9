// Stand-in for XPopup (com.lxj.xpopup.enums.PopupAnimation): the animation a builder asks for
// (stored; the stand-in does not animate).
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScrollAlphaFromTop
}
