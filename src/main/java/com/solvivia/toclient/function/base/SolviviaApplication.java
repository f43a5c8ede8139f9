package com.solvivia.toclient.function.base;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.solvivia.toclient.function.manager.WechatManager;
import com.solvivia.toclient.utils.SharedPreferencesUtils;

import java.util.Stack;

/**
 * The application: a static handle used as a Context, and the stack of open activities that
 * BaseActivity pushes and pops.
 */
public class SolviviaApplication extends Application {

    private static SolviviaApplication sInstance;

    /**
     * Pushes are not deduplicated. remove drops only the first occurrence and does nothing for an
     * activity that is not in the stack.
     */
    private final Stack<Activity> activityStack = new Stack<>();

    public static SolviviaApplication instance() {
        return sInstance;
    }

    /**
     * Returns false until onCreate has run, because sInstance is still null before then.
     */
    public static boolean isDebug() {
        return sInstance != null && (sInstance.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else, so the calls below and any code they trigger can already use
        // instance().
        sInstance = this;
        // WechatManager asks to be registered before any other of its calls.
        WechatManager.getInstance().regist2Wx(this);
        // The guide ends (FirstRun) only after the privacy consent of its first page, which
        // initialises push itself; later launches initialise it here.
        if (SharedPreferencesUtils.getBoolean(this, "login_config", "FirstRun", false)) {
            JCollectionAuth.setAuth(this, true);
            JPushInterface.init(this);
        }
    }

    public void pushStack(Activity activity) {
        activityStack.push(activity);
    }

    public void popupStack(Activity activity) {
        activityStack.remove(activity);
    }
}
