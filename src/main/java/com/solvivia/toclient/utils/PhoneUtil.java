package com.solvivia.toclient.utils;

import android.content.Context;

public class PhoneUtil {

    /**
     * The screen height in pixels.
     */
    public static int getPhoneHei(Context context) {
        // Delegates, so that both helper classes give the same value.
        return PhoneUtils.getScreenHeight(context);
    }
}
