/*
 * Forwards short toasts to ToastUtils, either through the singleton with a caller's context or
 * statically through the application instance.
 */
package com.solvivia.toclient.utils;

import android.content.Context;

import com.solvivia.toclient.function.base.SolviviaApplication;

public class ToastUtil {

    /**
     * Created eagerly at class load; the private constructor keeps it the only instance.
     */
    private static final ToastUtil instance = new ToastUtil();

    private ToastUtil() {
    }

    public static ToastUtil getInstance() {
        return instance;
    }

    /**
     * A short toast.
     */
    public void _short(Context context, String message) {
        ToastUtils.showToast(context, message);
    }

    /**
     * A short toast through the application context.
     */
    public static void toastShortMessage(String message) {
        ToastUtils.showToast(SolviviaApplication.instance(), message);
    }
}
