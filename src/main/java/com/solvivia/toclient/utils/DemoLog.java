package com.solvivia.toclient.utils;

import android.util.Log;

public class DemoLog {

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
