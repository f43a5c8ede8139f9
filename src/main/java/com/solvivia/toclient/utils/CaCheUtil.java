/*
 * Reports and empties the app's internal and external cache folders. getInstance builds a new
 * holder on each call around the application context. getTotalCacheSize sums both folders
 * recursively and formats the byte count. clearAllCache empties both folders depth-first.
 */
package com.solvivia.toclient.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * Size and clearing of the app's cache folders (internal and external cache dirs).
 */
public class CaCheUtil {

    private final Context context;

    private CaCheUtil(Context context) {
        // The application context is kept, so the instance holds no activity.
        this.context = context.getApplicationContext();
    }

    public static CaCheUtil getInstance(Context context) {
        return new CaCheUtil(context);
    }

    /**
     * The size of both cache folders as text, e.g. "0.00KB", "12.34KB", "1.50MB".
     */
    public String getTotalCacheSize() throws Exception {
        // getExternalCacheDir can return null when external storage is unavailable, and
        // getFolderSize counts a null folder as 0.
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    /**
     * Deletes everything inside both cache folders; the folders themselves stay.
     */
    public void clearAllCache() {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) return 0;
        // A file adds its length, and a folder sums its children. A folder whose listFiles returns
        // null adds nothing.
        if (file.isFile()) return file.length();
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        if (dir == null) return;
        File[] children = dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            // Children are emptied first because File.delete removes a directory only when it is
            // empty.
            deleteContents(child);
            child.delete();
        }
    }

    private static String getFormatSize(long size) {
        double kb = size / 1024.0;
        // For example, 1,572,864 bytes is 1536 KB, which is not under 1024, so it becomes 1.50MB.
        if (kb < 1024) return String.format(Locale.US, "%.2fKB", kb);
        double mb = kb / 1024;
        if (mb < 1024) return String.format(Locale.US, "%.2fMB", mb);
        return String.format(Locale.US, "%.2fGB", mb / 1024);
    }
}
