package com.solvivia.toclient.utils;

import android.app.Activity;
import android.util.Log;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

/**
 * Asks for permissions on behalf of an activity that implements IPermissionsCallback, and tells
 * it the outcome under the request code it chose.
 */
public class PermissionsUtil {

    private static final String TAG = "PermissionsUtil";

    private final Activity activity;
    private int requestCode;
    private boolean debug;
    /**
     * The empty default means request() never hands the library a null array.
     */
    private String[] permissions = new String[0];

    public interface IPermissionsCallback {
        void onPermissionsGranted(int requestCode, String... perms);

        void onPermissionsDenied(int requestCode, String... perms);
    }

    private PermissionsUtil(Activity activity) {
        this.activity = activity;
    }

    /**
     * The activity must implement IPermissionsCallback.
     */
    public static PermissionsUtil with(Activity activity) {
        return new PermissionsUtil(activity);
    }

    public PermissionsUtil requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    /**
     * Logs each outcome when true.
     */
    public PermissionsUtil isDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public PermissionsUtil permissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    /**
     * Granted only when every permission is granted; any denial reports the denied ones.
     */
    public void request() {
        // An activity that does not implement IPermissionsCallback throws ClassCastException here.
        IPermissionsCallback callback = (IPermissionsCallback) activity;
        XXPermissions.with(activity).permission(permissions).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> granted, boolean all) {
                if (debug) Log.d(TAG, "granted " + granted + ", all " + all);
                // When only some permissions are granted, nothing is reported from this callback.
                if (all) {
                    // The callback gets the full list that was asked for, not the granted list.
                    callback.onPermissionsGranted(requestCode, permissions);
                }
            }

            @Override
            public void onDenied(List<String> denied, boolean never) {
                // "never" (do not ask again) is only logged; the activity gets just the denied
                // list.
                if (debug) Log.d(TAG, "denied " + denied + ", never ask again " + never);
                callback.onPermissionsDenied(requestCode, denied.toArray(new String[0]));
            }
        });
    }
}
