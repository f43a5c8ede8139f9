package com.solvivia.toclient.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtils {

    /**
     * Lays the page out under a transparent status bar with dark status icons; the page itself
     * leaves room for the bar (SystemUtils.getStatusBarHeight).
     */
    public static void setImmersionStateMode(Activity activity) {
        Window window = activity.getWindow();
        // setStatusBarColor has no effect while the translucent flag is set, so it is cleared
        // first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // LIGHT_STATUS_BAR draws dark icons so they stay visible on a light page; it takes effect
        // from API 23.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}
