// Stand-in for Tencent TIM UIKit (com.tencent.qcloud.tim.uikit.utils.ScreenUtil): screen size and
// dp-to-pixel helpers from the display metrics.
package com.tencent.qcloud.tim.uikit.utils;

import android.content.Context;
import android.content.res.Resources;

public class ScreenUtil {
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dip2px(float dpValue) {
        return Math.round(dpValue * Resources.getSystem().getDisplayMetrics().density);
    }
}
