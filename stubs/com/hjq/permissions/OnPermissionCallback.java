// Stand-in for XXPermissions (com.hjq.permissions.OnPermissionCallback): result of a permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** Some (all == true: every) requested permission is granted. */
    void onGranted(List<String> permissions, boolean all);

    /** Some requested permission is denied; never == true when the system will not ask again. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
