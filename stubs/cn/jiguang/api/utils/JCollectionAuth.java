// Stand-in for JPush's jcore (cn.jiguang.api.utils.JCollectionAuth): the user's consent to data
// collection and the auto-wakeup switch, kept in memory (no push service is reached).
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {
    private static boolean auth, autoWakeup;

    public static void setAuth(Context context, boolean enable) {
        auth = enable;
    }

    public static void enableAutoWakeup(Context context, boolean enable) {
        autoWakeup = enable;
    }
}
