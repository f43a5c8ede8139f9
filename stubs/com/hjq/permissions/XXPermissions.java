// Stand-in for XXPermissions (com.hjq.permissions.XXPermissions): a thin wrapper over the platform's
// permission check and request. A request from a FragmentActivity goes through a headless fragment
// that reports the system's answer; the app settings page is opened with request code 1025.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {
    public static final int REQUEST_CODE = 1025;

    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public XXPermissions permission(List<String> permissions) {
        this.permissions.addAll(permissions);
        return this;
    }

    public void request(OnPermissionCallback callback) {
        // Once a permission is missing, a plain Activity gets the system request with no callback
        // ever made, and any other context gets no request and no callback; the library reports to
        // the callback in these cases too.
        if (isGranted(context, permissions)) {
            callback.onGranted(new ArrayList<>(permissions), true);
        } else if (context instanceof FragmentActivity) {
            RequestFragment fragment = new RequestFragment();
            fragment.permissions = permissions.toArray(new String[0]);
            fragment.callback = callback;
            ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                    .add(fragment, RequestFragment.class.getName()).commitAllowingStateLoss();
        } else if (context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context, permissions.toArray(new String[0]), REQUEST_CODE);
        }
    }

    public static boolean isGranted(Context context, String... permissions) {
        return isGranted(context, Arrays.asList(permissions));
    }

    /**
     * Each name is tested with checkSelfPermission alone, while the library tests special
     * permissions such as MANAGE_EXTERNAL_STORAGE with their own platform checks.
     */
    public static boolean isGranted(Context context, List<String> permissions) {
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    /**
     * The names are ignored and the app details page always opens, where the library picks the
     * settings page that fits the permission.
     */
    public static void startPermissionActivity(Activity activity, String[] permissions) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    public static void startPermissionActivity(Activity activity, String permission) {
        startPermissionActivity(activity, new String[]{permission});
    }

    public static void startPermissionActivity(Activity activity, List<String> permissions) {
        startPermissionActivity(activity, permissions.toArray(new String[0]));
    }

    /** Asks the system once, hands the answer to the callback and removes itself. */
    public static final class RequestFragment extends Fragment {
        String[] permissions;
        OnPermissionCallback callback;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] results) {
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            for (int i = 0; i < names.length; i++) {
                (results[i] == PackageManager.PERMISSION_GRANTED ? granted : denied).add(names[i]);
            }
            boolean never = false;
            for (String p : denied) {
                never |= !shouldShowRequestPermissionRationale(p);
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
            if (!denied.isEmpty()) callback.onDenied(denied, never);
        }
    }
}
