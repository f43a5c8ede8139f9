/*
 * Decides whether the current process is the app's main process by comparing its name with the
 * process name in the app's package info. Both names are cached in static fields once found. The
 * current name comes from Application.getProcessName on API 28 and above. If that leaves it empty,
 * it comes from ActivityThread.currentProcessName through reflection.
 */
package com.aliyun.emas.apm.util;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;

public class ProcessUtils {
    private static String processName;
    private static String packageProcessName;

    /**
     * Tries the public API first and falls back to reflection only if the name is still empty,
     * such as below API 28. The application argument is not used.
     */
    private static void ensureProcessName(Application application) {
        if (!TextUtils.isEmpty(processName)) {
            return;
        }
        loadProcessNameFromApi();
        if (!TextUtils.isEmpty(processName)) {
            return;
        }
        loadProcessNameReflect();
    }

    private static void loadProcessNameFromApi() {
        if (!TextUtils.isEmpty(processName)) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
        }
    }

    /**
     * Any failure is swallowed. The result is false if the package's process name is still unknown
     * or differs from the current name. For example, a current name of "pkg:remote" against "pkg"
     * gives false.
     */
    public static boolean isMainProcess(Application application) {
        try {
            ensureProcessName(application);
            if (TextUtils.isEmpty(packageProcessName)) {
                PackageManager pm = application.getPackageManager();
                PackageInfo packageInfo = pm.getPackageInfo(application.getBaseContext().getPackageName(), 0);
                packageProcessName = packageInfo.applicationInfo.processName;
            }
        } catch (Throwable ignores) {
        }
        return !TextUtils.isEmpty(packageProcessName) && packageProcessName.equals(processName);
    }

    private static void loadProcessNameReflect() {
        if (!TextUtils.isEmpty(processName)) {
            return;
        }
        try {
            // Loads the class without initializing it, then invokes its static currentProcessName.
            // A null or non-String result leaves processName unset.
            Class<?> activityThread = Class.forName("android.app.ActivityThread", false, Application.class.getClassLoader());
            Method getProcessName = activityThread.getDeclaredMethod("currentProcessName");
            getProcessName.setAccessible(true);

            Object result = getProcessName.invoke(null);
            if (result instanceof String) {
                processName = (String) result;
            }
        } catch (Throwable ignores) {
        }
    }
}
