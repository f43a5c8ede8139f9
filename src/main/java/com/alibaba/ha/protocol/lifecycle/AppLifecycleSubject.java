/*
 * Main-thread singleton that fans lifecycle events out to registered LifecycleObservers, calling
 * them in registration order, and tracks two activity counters. Every dispatch method first calls
 * checkThread, which throws IllegalStateException off the main thread, and then loops over
 * mObservers. addObserver and removeObserver route through runOnMain, so the list is only changed
 * on the thread that iterates it. A call made from another thread takes effect only when the
 * posted task runs, so events dispatched before then skip that change.
 */
package com.alibaba.ha.protocol.lifecycle;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class AppLifecycleSubject {
    /**
     * Plain ArrayList, read and written only on the main thread. A callback must not add or remove
     * observers, because on the main thread that changes the list during the loop. Adding one
     * observer twice delivers every event to it twice.
     */
    private ArrayList<LifecycleObserver> mObservers = new ArrayList<LifecycleObserver>();
    /**
     * Activities started minus activities stopped, changed only by onActivityStarted and
     * onActivityStopped.
     */
    private int activeActivityCount = 0;
    /**
     * Counts every start and never goes down, so restarts are included: A starts, stops and starts
     * again, giving active 1 and total 2.
     */
    private int totalActivityCount = 0;

    /**
     * Holder idiom: INSTANCE is created when getInstance first touches this class, and the JVM's
     * class initialisation makes that happen once.
     */
    private static class SingleTon {
        private static AppLifecycleSubject INSTANCE = new AppLifecycleSubject();
    }

    private AppLifecycleSubject() {
    }

    public static AppLifecycleSubject getInstance() {
        return SingleTon.INSTANCE;
    }

    public void onBackground(Activity activity) {
        checkThread();
        for (LifecycleObserver lifecycleObserver : mObservers) {
            lifecycleObserver.onBackground(activity);
        }
    }

    public void onForeground(Activity activity) {
        checkThread();
        for (LifecycleObserver lifecycleObserver : mObservers) {
            lifecycleObserver.onForeground(activity);
        }
    }

    public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
        checkThread();
        for (LifecycleObserver lifecycleObserver : mObservers) {
            lifecycleObserver.onActivityPreCreated(activity, savedInstanceState);
        }
    }

    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        checkThread();
        for (LifecycleObserver lifecycleObserver : mObservers) {
            lifecycleObserver.onActivityCreated(activity, savedInstanceState);
        }
    }

    public void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {
        checkThread();
        for (LifecycleObserver lifecycleObserver : mObservers) {
            lifecycleObserver.onActivityPostCreated(activity, savedInstanceState);
        }
    }

    public void onActivityPreStarted(Activity activity) {
        checkThread();
        for (LifecycleObserver lifecycleObserver : mObservers) {
            lifecycleObserver.onActivityPreStarted(activity);
        }
    }

    /**
     * Counters are updated before observers run. Because AppLifecycle sends onForeground after
     * this call, a getActiveActivityCount call inside onForeground already returns 1.
     */
    public void onActivityStarted(Activity activity) {
        checkThread();
        activeActivityCount++;
        totalActivityCount++;
        for (LifecycleObserver lifecycleObserver : mObservers) {
            lifecycleObserver.onActivityStarted(activity);
        }
    }

    public void onActivityPostStarted(Activity activity) {
        checkThread();
        for (LifecycleObserver lifecycleObserver : mObservers) {
            lifecycleObserver.onActivityPostStarted(activity);
        }
    }

    public void onActivityPreResumed(Activity activity) {
        checkThread();
        for (LifecycleObserver lifecycleObserver : mObservers) {
            lifecycleObserver.onActivityPreResumed(activity);
        }
    }

    public void onActivityResumed(Activity activity) {
        checkThread();
        for (LifecycleObserver lifecycleObserver : mObservers) {
            lifecycleObserver.onActivityResumed(activity);
        }
    }

    public void onActivityPostResumed(Activity activity) {
        checkThread();
        for (LifecycleObserver lifecycleObserver : mObservers) {
            lifecycleObserver.onActivityPostResumed(activity);
        }
    }

    public void onActivityPrePaused(Activity activity) {
        checkThread();
        for (LifecycleObserver lifecycleObserver : mObservers) {
            lifecycleObserver.onActivityPrePaused(activity);
        }
    }

    public void onActivityPaused(Activity activity) {
        checkThread();
        for (LifecycleObserver lifecycleObserver : mObservers) {
            lifecycleObserver.onActivityPaused(activity);
        }
    }

    public void onActivityPostPaused(Activity activity) {
        checkThread();
        for (LifecycleObserver lifecycleObserver : mObservers) {
            lifecycleObserver.onActivityPostPaused(activity);
        }
    }

    public void onActivityPreStopped(Activity activity) {
        checkThread();
        for (LifecycleObserver lifecycleObserver : mObservers) {
            lifecycleObserver.onActivityPreStopped(activity);
        }
    }

    /**
     * Decremented before observers run, so inside the onBackground that follows the last stop the
     * active count reads 0.
     */
    public void onActivityStopped(Activity activity) {
        checkThread();
        activeActivityCount--;
        for (LifecycleObserver lifecycleObserver : mObservers) {
            lifecycleObserver.onActivityStopped(activity);
        }
    }

    public void onActivityPostStopped(Activity activity) {
        checkThread();
        for (LifecycleObserver lifecycleObserver : mObservers) {
            lifecycleObserver.onActivityPostStopped(activity);
        }
    }

    public void onActivityPreSaveInstanceState(Activity activity, Bundle outState) {
        checkThread();
        for (LifecycleObserver lifecycleObserver : mObservers) {
            lifecycleObserver.onActivityPreSaveInstanceState(activity, outState);
        }
    }

    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        checkThread();
        for (LifecycleObserver lifecycleObserver : mObservers) {
            lifecycleObserver.onActivitySaveInstanceState(activity, outState);
        }
    }

    public void onActivityPostSaveInstanceState(Activity activity, Bundle outState) {
        checkThread();
        for (LifecycleObserver lifecycleObserver : mObservers) {
            lifecycleObserver.onActivityPostSaveInstanceState(activity, outState);
        }
    }

    public void onActivityPreDestroyed(Activity activity) {
        checkThread();
        for (LifecycleObserver lifecycleObserver : mObservers) {
            lifecycleObserver.onActivityPreDestroyed(activity);
        }
    }

    public void onActivityDestroyed(Activity activity) {
        checkThread();
        for (LifecycleObserver lifecycleObserver : mObservers) {
            lifecycleObserver.onActivityDestroyed(activity);
        }
    }

    public void onActivityPostDestroyed(Activity activity) {
        checkThread();
        for (LifecycleObserver lifecycleObserver : mObservers) {
            lifecycleObserver.onActivityPostDestroyed(activity);
        }
    }

    /**
     * Runs at once when called on the main thread; otherwise the add is posted and happens later.
     */
    public void addObserver(final LifecycleObserver observer) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                mObservers.add(observer);
            }
        });

    }

    /**
     * ArrayList.remove drops only the first matching entry, so an observer added twice stays
     * registered once.
     */
    public void removeObserver(final LifecycleObserver observer) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                mObservers.remove(observer);
            }
        });
    }

    public int getActiveActivityCount() {
        return activeActivityCount;
    }

    public int getTotalActivityCount() {
        return totalActivityCount;
    }

    /**
     * Throws with no message; every dispatch method calls this first.
     */
    private void checkThread() {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) throw new IllegalStateException();
    }

    private boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    /**
     * A new Handler on the main looper is created for each off-thread call, and the runnable then
     * runs asynchronously.
     */
    private void runOnMain(Runnable runnable) {
        if (isMainThread()) {
            runnable.run();
        } else {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(runnable);
        }
    }
}
