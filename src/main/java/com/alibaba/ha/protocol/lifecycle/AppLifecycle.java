/*
 * Relays every Android activity lifecycle callback to the shared AppLifecycleSubject singleton and
 * derives app-wide foreground and background events from them. It keeps a count of activities that
 * are started and not yet stopped. The start that moves the count from 0 to 1 also fires
 * onForeground, and the stop that returns it to 0 also fires onBackground. In both cases the
 * per-activity event is forwarded first and the app-level event second.
 */
package com.alibaba.ha.protocol.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class AppLifecycle implements Application.ActivityLifecycleCallbacks {
    /**
     * Started-but-not-stopped activities, where 0 means nothing is visible. Going from A to B
     * starts B before A stops (1→2→1), so no background event fires in between. Example: A starts
     * (0→1, foreground), B starts (2), A stops (1), B stops (0, background).
     */
    private int count = 0;

    /**
     * Pre and Post callbacks are default interface methods that the framework invokes only on API
     * 29 and later, so on older devices observers get just the plain callbacks.
     */
    @Override
    public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
        AppLifecycleSubject.getInstance().onActivityPreCreated(activity, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        AppLifecycleSubject.getInstance().onActivityCreated(activity, savedInstanceState);
    }

    @Override
    public void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {
        AppLifecycleSubject.getInstance().onActivityPostCreated(activity, savedInstanceState);
    }

    @Override
    public void onActivityPreStarted(Activity activity) {
        AppLifecycleSubject.getInstance().onActivityPreStarted(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        AppLifecycleSubject.getInstance().onActivityStarted(activity);


        // The check comes before the increment, so only the 0→1 transition reports foreground, and
        // observers receive it after onActivityStarted for the same activity.
        if (count == 0) {
            AppLifecycleSubject.getInstance().onForeground(activity);
        }

        count++;
    }

    @Override
    public void onActivityPostStarted(Activity activity) {
        AppLifecycleSubject.getInstance().onActivityPostStarted(activity);
    }

    @Override
    public void onActivityPreResumed(Activity activity) {
        AppLifecycleSubject.getInstance().onActivityPreResumed(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        AppLifecycleSubject.getInstance().onActivityResumed(activity);
    }

    @Override
    public void onActivityPostResumed(Activity activity) {
        AppLifecycleSubject.getInstance().onActivityPostResumed(activity);
    }

    @Override
    public void onActivityPrePaused(Activity activity) {
        AppLifecycleSubject.getInstance().onActivityPrePaused(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        AppLifecycleSubject.getInstance().onActivityPaused(activity);
    }

    @Override
    public void onActivityPostPaused(Activity activity) {
        AppLifecycleSubject.getInstance().onActivityPostPaused(activity);
    }

    @Override
    public void onActivityPreStopped(Activity activity) {
        AppLifecycleSubject.getInstance().onActivityPreStopped(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        AppLifecycleSubject.getInstance().onActivityStopped(activity);


        // The decrement comes before the check, so the stop that takes the count from 1 to 0
        // reports background, after onActivityStopped.
        count--;
        if (count == 0) {
            AppLifecycleSubject.getInstance().onBackground(activity);
        }
    }

    @Override
    public void onActivityPostStopped(Activity activity) {
        AppLifecycleSubject.getInstance().onActivityPostStopped(activity);
    }

    @Override
    public void onActivityPreSaveInstanceState(Activity activity, Bundle outState) {
        AppLifecycleSubject.getInstance().onActivityPreSaveInstanceState(activity, outState);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        AppLifecycleSubject.getInstance().onActivitySaveInstanceState(activity, outState);
    }

    @Override
    public void onActivityPostSaveInstanceState(Activity activity, Bundle outState) {
        AppLifecycleSubject.getInstance().onActivityPostSaveInstanceState(activity, outState);
    }

    @Override
    public void onActivityPreDestroyed(Activity activity) {
        AppLifecycleSubject.getInstance().onActivityPreDestroyed(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        AppLifecycleSubject.getInstance().onActivityDestroyed(activity);
    }

    @Override
    public void onActivityPostDestroyed(Activity activity) {
        AppLifecycleSubject.getInstance().onActivityPostDestroyed(activity);
    }

}
