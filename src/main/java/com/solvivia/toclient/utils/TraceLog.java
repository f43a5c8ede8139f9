/*
 * Writes error-level log lines; a null message is logged as "null".
 */
package com.solvivia.toclient.utils;

import android.util.Log;

public class TraceLog {

    public static void E(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
