/*
 * Rate-limits callers to one pass per three-second window: a() returns true while throttled,
 * otherwise records the current elapsed-realtime timestamp and returns false.
 */
package com.alipay.sdk.m.y;

import android.os.SystemClock;

public class b {

    public static final long a =  3 * 1000L;
    public static long b = -1L;

    public static synchronized boolean a() {
        long now = SystemClock.elapsedRealtime();
        if (now - b < a) {
            // still throttled
            return true;
        } else {
            b = now;
            return false;
        }
    }

}
