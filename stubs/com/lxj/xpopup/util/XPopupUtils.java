// Stand-in for XPopup (com.lxj.xpopup.util.XPopupUtils): screen measures used to size popups.
package com.lxj.xpopup.util;

import android.content.Context;

public final class XPopupUtils {
    private XPopupUtils() {
    }

    /** Height in pixels of the area the app draws in. */
    public static int getAppHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
