package com.solvivia.toclient.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    /**
     * A short toast.
     */
    public static void showToast(Context context, String message) {
        // show() needs a thread with a Looper, normally the main thread.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * A short toast of a string resource.
     */
    public static void showToast(Context context, int resId) {
        // resId must name a string resource, or makeText throws Resources.NotFoundException.
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
