/*
 * Static wrappers around android.os.Trace that do nothing below API 18 (JELLY_BEAN_MR2), where
 * that API is unavailable; each beginSection must be matched by endSection on the same thread.
 */
package com.aliyun.emas.apm;

import android.os.Build;
import android.os.Trace;

/**
 * This class contains the necessary call to {@link Trace} API.
 */
@SuppressWarnings("MethodMayBeStatic")
public abstract class TraceUtils {

    public static void beginSection(String sectionName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            android.os.Trace.beginSection(sectionName);
        }
    }

    public static void endSection() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            android.os.Trace.endSection();
        }
    }
}
