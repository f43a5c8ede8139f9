// Stand-in for Tencent TIM UIKit (com.tencent.qcloud.tim.uikit.utils.ToastUtil): a short toast on the
// main thread. The kit is never initialised with a context, so the running application is used.
package com.tencent.qcloud.tim.uikit.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtil {
    public static void toastShortMessage(String message) {
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(application(), message, Toast.LENGTH_SHORT).show());
    }

    private static Context application() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
