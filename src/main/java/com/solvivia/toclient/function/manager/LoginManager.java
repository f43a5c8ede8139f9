/*
 * Keeps the signed-in user's session in the login_config preferences: token, login flag, user
 * record as Gson JSON, new-user flag, mobile number and a persion_data flag. loginSuccess writes
 * all of these from a LoginData and then sends a local broadcast. doLogout resets the token, flag,
 * user and new-user flag. The getters that work from the user re-read and re-parse the stored JSON
 * on each call, so they always follow the latest save.
 */
package com.solvivia.toclient.function.manager;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.solvivia.toclient.http.bean.LoginData;
import com.solvivia.toclient.utils.SharedPreferencesUtils;
import com.google.gson.Gson;

/**
 *
 * 描    述：用户管理器
 */


public class LoginManager {
    /**
     * Private, so the only instance is the one held by InstanceHolder.
     */
    private LoginManager() {
    }

    /**
     * The JVM initializes the holder class on the first call here, so the instance is created
     * lazily and only once.
     */
    public static LoginManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Returns "" when no token was ever saved and after doLogout.
     */
    public String getToken(Context context) {
        return SharedPreferencesUtils.getString(context, "login_config", "token", "");
    }

    /**
     * Uses the stored user's isReal flag, and gives false when no user is stored.
     */
    public boolean isAuthenticated(Context context) {
        LoginData.User userInfo = getUserInfo(context);
        if (userInfo == null) return false;

        return userInfo.isReal();
    }

    public String getRealAccountId(Context context) {
        LoginData.User userInfo = getUserInfo(context);
        if (userInfo == null) return null;

        return userInfo.getAccountId();
    }

    public void saveToken(Context context, String token) {
        SharedPreferencesUtils.putString(context, "login_config", "token", token);
    }

    public void saveUserInfo(Context context, LoginData.User user) {
        // Gson writes a null user as the text "null", which is what doLogout leaves behind.
        SharedPreferencesUtils.putString(context, "login_config", "user_info", new Gson().toJson(user));
    }

    public LoginData.User getUserInfo(Context context) {
        String userInfo = SharedPreferencesUtils.getString(context, "login_config", "user_info", "");
        // Gson yields null both for "" (nothing saved) and for "null" (after logout), so callers
        // of this method must handle a null user.
        return new Gson().fromJson(userInfo, LoginData.User.class);
    }

    public String getUserId(Context context) {
        LoginData.User userInfo = getUserInfo(context);
        if (userInfo == null) return null;
        // Appending "" turns the numeric id into text, for example id 42 gives "42"; the result is
        // null when no user is stored.
        return userInfo.getId() + "";
    }

    public int getUserFormatInt(Context context) {
        LoginData.User userInfo = getUserInfo(context);
        // Gives the same id as an int, and 0 when no user is stored.
        if (userInfo == null) return 0;
        return userInfo.getId();
    }

    /**
     * A separate flag from the token: loginSuccess sets it true and doLogout sets it false.
     */
    public void changeLoginStatus(Context context, boolean isLogin) {
        SharedPreferencesUtils.putBoolean(context, "login_config", "login_status", isLogin);
    }

    public boolean getLoginStatus(Context context) {
        return SharedPreferencesUtils.getBoolean(context, "login_config", "login_status", false);
    }

    /**
     * Private: only loginSuccess writes this, taking it from the user's account field.
     */
    private void saveTheMobileNumber(Context context, String mobileNumber) {
        SharedPreferencesUtils.putString(context, "login_config", "user_mobile", mobileNumber);
    }

    public String getTheMobileNumber(Context context) {
        return SharedPreferencesUtils.getString(context, "login_config", "user_mobile", "");
    }

    public void saveIsNewUser(Context context, boolean isNewUser) {
        SharedPreferencesUtils.putBoolean(context, "login_config", "user_is_new", isNewUser);
    }

    public boolean getIsNewUser(Context context) {
        return SharedPreferencesUtils.getBoolean(context, "login_config", "user_is_new", false);
    }

    /**
     * False when the key was never written; doLogout leaves this flag as it is.
     */
    public boolean getIsPersionData(Context context) {
        return SharedPreferencesUtils.getBoolean(context, "login_config", "persion_data", false);
    }

    public boolean setIsPersionData(Context context, boolean isPersionData) {
        return SharedPreferencesUtils.putBoolean(context, "login_config", "persion_data", isPersionData);
    }

    public void loginSuccess(Context context, LoginData data, LocalBroadcastManager localBroadcastManager) {
        // Takes the new-user flag from the login response itself.
        loginSuccess(context, data, data.isNew(), localBroadcastManager);
    }

    /**
     * Lets the caller choose the new-user flag instead of the one in the response.
     */
    public void loginSuccess(Context context, LoginData data, boolean isNew, LocalBroadcastManager localBroadcastManager) {
        saveToken(context, data.getToken());
        changeLoginStatus(context, true);
        saveUserInfo(context, data.getUser());
        saveIsNewUser(context, isNew);
        saveTheMobileNumber(context,data.getUser().getAccount());
        // Sent last, after every key above has been written.
        localBroadcastManager.sendBroadcast(new Intent("com.solvivia.toclient.login_status_changed"));
    }

    /**
     * Leaves the stored mobile number and persion_data flag in place, and sends no broadcast.
     */
    public void doLogout(Context context) {
        saveToken(context, "");
        changeLoginStatus(context, false);
        saveUserInfo(context, null);
        saveIsNewUser(context, false);
    }

    private static class InstanceHolder {
        private static LoginManager instance = new LoginManager();
    }
}
