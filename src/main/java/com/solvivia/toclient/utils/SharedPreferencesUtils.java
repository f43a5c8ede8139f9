package com.solvivia.toclient.utils;

import android.content.Context;

/**
 * Values kept in a named private preferences file.
 */
public class SharedPreferencesUtils {

    public static String getString(Context context, String fileName, String key, String defValue) {
        // A missing key, or a file never written, returns defValue.
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getString(key, defValue);
    }

    /**
     * Written at once; true when the write succeeded.
     */
    public static boolean putString(Context context, String fileName, String key, String value) {
        // commit() writes synchronously on the calling thread, unlike apply(), so the result can
        // be returned.
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }

    public static boolean getBoolean(Context context, String fileName, String key, boolean defValue) {
        // A key stored with another type makes getBoolean throw ClassCastException.
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getBoolean(key, defValue);
    }

    /**
     * Written at once; true when the write succeeded.
     */
    public static boolean putBoolean(Context context, String fileName, String key, boolean value) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().putBoolean(key, value).commit();
    }
}
