package com.solvivia.toclient.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.solvivia.toclient.function.manager.LoginManager;

import java.util.UUID;

/**
 * The user id sent with analytics events.
 */
public class AnalyticsUserIdUtils {

    /**
     * The signed-in user's id; without a stored user, an anonymous id made once per install and
     * kept in preferences, so events stay linked across launches.
     */
    public static String getUserId(Context context) {
        String userId = LoginManager.getInstance().getUserId(context);
        // A stored user id always wins; the anonymous id stays unchanged in preferences for
        // signed-out use.
        if (userId != null) {
            return userId;
        }
        SharedPreferences sp = context.getSharedPreferences("analytics_config", Context.MODE_PRIVATE);
        String anonymousId = sp.getString("anonymous_id", null);
        if (anonymousId == null) {
            anonymousId = UUID.randomUUID().toString();
            // apply writes in the background, but the id returned is already the one being saved.
            sp.edit().putString("anonymous_id", anonymousId).apply();
        }
        return anonymousId;
    }
}
