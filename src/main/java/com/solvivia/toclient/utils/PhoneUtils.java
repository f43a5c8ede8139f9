package com.solvivia.toclient.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class PhoneUtils {

    /**
     * Places a call to the number; needs CALL_PHONE, which the callers ask for first.
     */
    public static void TelWithPhone(Context context, String phone) {
        // ACTION_CALL dials without a confirmation screen and throws SecurityException without
        // CALL_PHONE.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
        // NEW_TASK lets a non-activity context start the call.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * The screen width in pixels.
     */
    public static int getScreenWidth(Context context) {
        // The width in the current orientation.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * The screen height in pixels.
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
