// Stand-in for Tencent TIM UIKit (com.tencent.qcloud.tim.uikit.component.face.FaceManager): of the
// emoji manager only its dp-to-pixel helper is used.
package com.tencent.qcloud.tim.uikit.component.face;

import android.content.Context;

public class FaceManager {
    public static int dip2px(Context context, float dpValue) {
        return Math.round(dpValue * context.getResources().getDisplayMetrics().density);
    }
}
