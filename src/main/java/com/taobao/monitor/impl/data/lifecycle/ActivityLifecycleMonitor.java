/*
 * Tracks every activity from creation to destruction and turns lifecycle callbacks, including the
 * pre and post variants, into per-page monitoring. Each live Activity gets one
 * PageLifecycleHandler, kept in a map, and each callback is forwarded to that handler. The main
 * callbacks are also passed on to the primary and secondary callbacks from
 * ApplicationCallbacksManager, with the current activity updated first. A created-minus-destroyed
 * activity count is pushed into an ActivityCountRecorder. Foreground and background switches
 * update GlobalStats, clear the current procedures, dispatch a background-changed event and save
 * the last top page name to shared preferences.
 */
package com.taobao.monitor.impl.data.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.ha.protocol.lifecycle.LifecycleObserver;
import com.taobao.application.common.data.ActivityCountRecorder;
import com.taobao.application.common.impl.ApplicationCallbacksManager;
import com.taobao.monitor.impl.common.DynamicConstants;
import com.taobao.monitor.impl.common.Global;
import com.taobao.monitor.impl.data.GlobalStats;
import com.taobao.monitor.impl.data.fragment.FragmentLifecycleMonitor;
import com.taobao.monitor.impl.logger.DataLoggerUtils;
import com.taobao.monitor.impl.processor.pageload.ProcedureManagerSetter;
import com.taobao.monitor.impl.trace.BackgroundDispatcher;
import com.taobao.monitor.impl.trace.IDispatcher;
import com.taobao.monitor.impl.trace.TraceRegistry;
import com.taobao.monitor.impl.util.ActivityUtils;
import com.taobao.monitor.impl.util.TimeUtils;

import java.util.HashMap;
import java.util.Map;

public class ActivityLifecycleMonitor implements LifecycleObserver {

    /**
     * Both relay targets are fetched once, when the monitor is constructed, and every later relay
     * goes to these same instances.
     */
    private final Application.ActivityLifecycleCallbacks primaryCallbacks
            = ApplicationCallbacksManager.instance().getPrimaryCallbacks();
    private final Application.ActivityLifecycleCallbacks secondaryCallbacks
            = ApplicationCallbacksManager.instance().getSecondaryCallbacks();
    /**
     * Keyed by the Activity object itself. The entry is added by onActivityCreated or
     * onActivityPreCreated, whichever comes first, and removed on destruction. Until then the map
     * holds a strong reference to the activity.
     */
    protected Map<Activity, ActivityHandler> activityHandlers = new HashMap<>();
    private final PageStateTracker pageStateTracker = new PageStateTracker();
    /**
     * Raised only in onActivityCreated and lowered in one of the destroy paths, and every change
     * is copied into activityCounter. For example, three creates and one destroy leave 2 in the
     * recorder.
     */
    private int activityCount = 0;
    private final ActivityCountRecorder activityCounter = new ActivityCountRecorder();
    // Set once pre-create callbacks arrive; destruction is then completed in onActivityPostDestroyed.
    public static boolean preCreating;

    /**
     * Publishes the starting value of 0 so the recorder holds a count before any activity exists.
     */
    public ActivityLifecycleMonitor() {
        activityCounter.setActivityCount(activityCount);
    }

    /**
     * Posts the write to the Global handler, so the synchronous commit runs there and not inside
     * the lifecycle callback. The value goes under LAST_TOP_ACTIVITY in the private "apm"
     * preferences. An empty string marks that no page is on top.
     */
    private void saveLastTopActivity(String pageName) {
        Global.instance().handler().post(new Runnable() {
            @Override
            public void run() {
                SharedPreferences sp = Global.instance().context().getSharedPreferences("apm", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("LAST_TOP_ACTIVITY", pageName);
                editor.commit();
            }
        });
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // The count rises on every create call, even when a handler already exists from the
        // pre-create path.
        activityCounter.setActivityCount(++activityCount);
        ActivityHandler handler = activityHandlers.get(activity);
        // A handler that already exists was made by onActivityPreCreated, which also did the page
        // stats and fragment registration. In that case the call is only forwarded, so
        // createdPageCount is not counted twice.
        if (handler == null) {
            GlobalStats.createdPageCount += 1;
            GlobalStats.activityStatusManager.recordCreated(ActivityUtils.getPageName(activity));
            handler = new PageLifecycleHandler(activity);
            activityHandlers.put(activity, handler);
            handler.onActivityCreated(activity, bundle);
            // Fragment monitoring is attached at most once per activity, when its handler is made,
            // and only for FragmentActivity with needFragment on. The true argument makes
            // callbacks cover nested child fragments as well.
            if (activity instanceof FragmentActivity && DynamicConstants.needFragment) {
                FragmentLifecycleMonitor fragmentLifecycleMonitor = new FragmentLifecycleMonitor(activity);
                ((FragmentActivity) activity).getSupportFragmentManager()
                        .registerFragmentLifecycleCallbacks(fragmentLifecycleMonitor, true);
            }
        }
        else {
            handler.onActivityCreated(activity, bundle);
        }
        DataLoggerUtils.log("ActivityLifeCycle", "onActivityCreated", activity.getClass().getSimpleName());
        // The current activity is set before the relays so that both callback sets see the new
        // activity as current.
        ApplicationCallbacksManager.instance().setCurrentActivity(activity);
        primaryCallbacks.onActivityCreated(activity, bundle);
        secondaryCallbacks.onActivityCreated(activity, bundle);
    }

    @Override
    public void onActivityPreCreated(Activity activity, Bundle bundle) {
        // The static flag is set on the first pre-create and is never reset in this class. From
        // then on, onActivityDestroyed leaves teardown to onActivityPostDestroyed for every
        // activity.
        preCreating = true;
        DataLoggerUtils.log("ActivityLifeCycle", "onActivityPreCreated", activity.getClass().getSimpleName());
        // This path repeats the setup from onActivityCreated so the handler exists before the main
        // create callback. It does not touch activityCount, which rises only in onActivityCreated.
        ActivityHandler handler = activityHandlers.get(activity);
        if (handler != null) {
            handler.onActivityPreCreated(activity, bundle);
        }
        else {
            GlobalStats.createdPageCount += 1;
            GlobalStats.activityStatusManager.recordCreated(ActivityUtils.getPageName(activity));
            handler = new PageLifecycleHandler(activity);
            activityHandlers.put(activity, handler);
            handler.onActivityPreCreated(activity, bundle);
            if (activity instanceof FragmentActivity && DynamicConstants.needFragment) {
                FragmentLifecycleMonitor fragmentLifecycleMonitor = new FragmentLifecycleMonitor(activity);
                ((FragmentActivity) activity).getSupportFragmentManager()
                        .registerFragmentLifecycleCallbacks(fragmentLifecycleMonitor, true);
            }
        }
    }

    @Override
    public void onActivityPostCreated(Activity activity, Bundle bundle) {
        DataLoggerUtils.log("ActivityLifeCycle", "onActivityPostCreated", activity.getClass().getSimpleName());
        // Post and pre callbacks only forward to the handler. An activity without a handler is
        // ignored, and these callbacks are not relayed to the primary or secondary callbacks.
        ActivityHandler handler = activityHandlers.get(activity);
        if (handler != null) {
            handler.onActivityPostCreated(activity, bundle);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        DataLoggerUtils.log("ActivityLifeCycle", "onActivityDestroyed", activity.getClass().getSimpleName());
        ActivityHandler handler = activityHandlers.get(activity);
        if (handler != null) {
            handler.onActivityDestroyed(activity);
        }
        // Without pre/post callbacks, this method does the full teardown. Once preCreating is set,
        // it only informs the handler, and removal, relays and the count decrease happen in
        // onActivityPostDestroyed. That keeps teardown to one pass per destroy.
        if(!preCreating) {
            activityHandlers.remove(activity);
            // A destroy while in the background clears the saved top page and the current
            // activity, because the destroyed activity may be the one recorded.
            if (GlobalStats.isBackground) {
                saveLastTopActivity("");
                ApplicationCallbacksManager.instance().setCurrentActivity(null);
            }
            this.primaryCallbacks.onActivityDestroyed(activity);
            this.secondaryCallbacks.onActivityDestroyed(activity);

            activityCounter.setActivityCount(--activityCount);
        }
    }

    @Override
    public void onActivityPreDestroyed(Activity activity) {
        DataLoggerUtils.log("ActivityLifeCycle", "onActivityPreDestroyed", activity.getClass().getSimpleName());
        ActivityHandler handler = activityHandlers.get(activity);
        if (handler != null) {
            handler.onActivityPreDestroyed(activity);
        }
    }

    @Override
    public void onActivityPostDestroyed(Activity activity) {
        DataLoggerUtils.log("ActivityLifeCycle", "onActivityPostDestroyed", activity.getClass().getSimpleName());
        ActivityHandler handler = activityHandlers.get(activity);
        if (handler != null) {
            handler.onActivityPostDestroyed(activity);
        }
        // Teardown here is unconditional. The relays use onActivityDestroyed because the primary
        // and secondary callbacks only receive the main lifecycle methods.
        activityHandlers.remove(activity);
        if (GlobalStats.isBackground) {
            saveLastTopActivity("");
            ApplicationCallbacksManager.instance().setCurrentActivity(null);
        }
        this.primaryCallbacks.onActivityDestroyed(activity);
        this.secondaryCallbacks.onActivityDestroyed(activity);

        // Paired with the increase in onActivityCreated. It is reached only on this path when
        // preCreating is set, so each destroy lowers the count once.
        activityCounter.setActivityCount(--activityCount);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        DataLoggerUtils.log("ActivityLifeCycle", "onActivityPaused", activity.getClass().getSimpleName());
        ActivityHandler handler = activityHandlers.get(activity);
        if (handler != null) {
            handler.onActivityPaused(activity);
        }
        // Pause and stop are relayed without changing the current activity. Only create, start and
        // resume set it, and only destroy in the background clears it.
        this.primaryCallbacks.onActivityPaused(activity);
        this.secondaryCallbacks.onActivityPaused(activity);
    }

    @Override
    public void onActivityPrePaused(Activity activity) {
        DataLoggerUtils.log("ActivityLifeCycle", "onActivityPrePaused", activity.getClass().getSimpleName());
        ActivityHandler handler = activityHandlers.get(activity);
        if (handler != null) {
            handler.onActivityPrePaused(activity);
        }
    }

    @Override
    public void onActivityPostPaused(Activity activity) {
        DataLoggerUtils.log("ActivityLifeCycle", "onActivityPostPaused", activity.getClass().getSimpleName());
        ActivityHandler handler = activityHandlers.get(activity);
        if (handler != null) {
            handler.onActivityPostPaused(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        DataLoggerUtils.log("ActivityLifeCycle", "onActivityResumed", activity.getClass().getSimpleName());
        ActivityHandler handler = activityHandlers.get(activity);
        if (handler != null) {
            handler.onActivityResumed(activity);
        }
        // Resume sets the current activity again, as start does, so the activity in front after
        // returning from another one is recorded as current.
        ApplicationCallbacksManager.instance().setCurrentActivity(activity);
        this.primaryCallbacks.onActivityResumed(activity);
        this.secondaryCallbacks.onActivityResumed(activity);
    }

    @Override
    public void onActivityPreResumed(Activity activity) {
        DataLoggerUtils.log("ActivityLifeCycle", "onActivityPreResumed", activity.getClass().getSimpleName());
        ActivityHandler handler = activityHandlers.get(activity);
        if (handler != null) {
            handler.onActivityPreResumed(activity);
        }
    }

    @Override
    public void onActivityPostResumed(Activity activity) {
        DataLoggerUtils.log("ActivityLifeCycle", "onActivityPostResumed", activity.getClass().getSimpleName());
        ActivityHandler handler = activityHandlers.get(activity);
        if (handler != null) {
            handler.onActivityPostResumed(activity);
        }
    }

    /**
     * Save-state is passed to the relays only. ActivityHandler has no save-state method.
     */
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        this.primaryCallbacks.onActivitySaveInstanceState(activity, bundle);
        this.secondaryCallbacks.onActivitySaveInstanceState(activity, bundle);
    }

    @Override
    public void onActivityPreSaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityPostSaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        ActivityHandler handler = activityHandlers.get(activity);
        DataLoggerUtils.log("ActivityLifeCycle", "onActivityStarted", activity.getClass().getSimpleName());
        if (handler != null) {
            handler.onActivityStarted(activity);
        }
        ApplicationCallbacksManager.instance().setCurrentActivity(activity);
        this.primaryCallbacks.onActivityStarted(activity);
        this.secondaryCallbacks.onActivityStarted(activity);
    }

    @Override
    public void onActivityPreStarted(Activity activity) {
        DataLoggerUtils.log("ActivityLifeCycle", "onActivityPreStarted", activity.getClass().getSimpleName());
        ActivityHandler handler = activityHandlers.get(activity);
        if (handler != null) {
            handler.onActivityPreStarted(activity);
        }
    }

    @Override
    public void onActivityPostStarted(Activity activity) {
        DataLoggerUtils.log("ActivityLifeCycle", "onActivityPostStarted", activity.getClass().getSimpleName());
        ActivityHandler handler = activityHandlers.get(activity);
        if (handler != null) {
            handler.onActivityPostStarted(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        DataLoggerUtils.log("ActivityLifeCycle", "onActivityStopped", activity.getClass().getSimpleName());
        ActivityHandler handler = activityHandlers.get(activity);
        if (handler != null) {
            handler.onActivityStopped(activity);
        }
        this.primaryCallbacks.onActivityStopped(activity);
        this.secondaryCallbacks.onActivityStopped(activity);
    }

    @Override
    public void onActivityPreStopped(Activity activity) {
        DataLoggerUtils.log("ActivityLifeCycle", "onActivityPreStopped", activity.getClass().getSimpleName());
        ActivityHandler handler = activityHandlers.get(activity);
        if (handler != null) {
            handler.onActivityPreStopped(activity);
        }
    }

    @Override
    public void onActivityPostStopped(Activity activity) {
        DataLoggerUtils.log("ActivityLifeCycle", "onActivityPostStopped", activity.getClass().getSimpleName());
        ActivityHandler handler = activityHandlers.get(activity);
        if (handler != null) {
            handler.onActivityPostStopped(activity);
        }
    }

    @Override
    public void onBackground(Activity activity) {
        // The flag is set first, so destroy callbacks that arrive while in the background clear
        // the saved page and current activity.
        GlobalStats.isBackground = true;
        // Clears the current activity and fragment procedures so that no page procedure stays
        // active while the app is in the background.
        ProcedureManagerSetter.instance().setCurrentActivityProcedure(null);
        ProcedureManagerSetter.instance().setCurrentFragmentProcedure(null);
        // The event is sent only if the registered dispatcher is a BackgroundDispatcher. 1 marks
        // entering the background here and 0 marks entering the foreground in onForeground, each
        // with the current time.
        IDispatcher iDispatcher = TraceRegistry.getDispatcher("APPLICATION_BACKGROUND_CHANGED_DISPATCHER");
        if (iDispatcher instanceof BackgroundDispatcher) {
            ((BackgroundDispatcher) iDispatcher).dispatchBackgroundChanged(1, TimeUtils.currentTimeMillis());
        }
        DataLoggerUtils.log("ActivityLifeCycle", "foreground2Background");
        // The page name "background" and time -1 mark that no foreground page is valid until the
        // next one takes over.
        GlobalStats.lastValidPage = "background";
        GlobalStats.lastValidTime = -1;
        pageStateTracker.onBackground();
        // Records the activity that was on top when the app went to the background.
        saveLastTopActivity(ActivityUtils.getPageName(activity));
    }

    @Override
    public void onForeground(Activity activity) {
        IDispatcher iDispatcher = TraceRegistry.getDispatcher("APPLICATION_BACKGROUND_CHANGED_DISPATCHER");
        if (iDispatcher instanceof BackgroundDispatcher) {
            ((BackgroundDispatcher) iDispatcher).dispatchBackgroundChanged(0, TimeUtils.currentTimeMillis());
        }
        DataLoggerUtils.log("ActivityLifeCycle", "background2Foreground");

        pageStateTracker.onForeground();
        // The flag is cleared only after the dispatch and the tracker update, so code running
        // during those calls still sees the app as in the background.
        GlobalStats.isBackground = false;
    }

    /**
     * Receives all 18 lifecycle callbacks for a single activity, with no save-state methods. Its
     * implementation, PageLifecycleHandler, is made once per activity by the monitor and is
     * dropped when that activity is destroyed.
     */
    interface ActivityHandler {

        void onActivityCreated(Activity activity, Bundle bundle);

        void onActivityPreCreated(Activity activity, Bundle bundle);

        void onActivityPostCreated(Activity activity, Bundle bundle);

        void onActivityDestroyed(Activity activity);

        void onActivityPreDestroyed(Activity activity);

        void onActivityPostDestroyed(Activity activity);

        void onActivityResumed(Activity activity);

        void onActivityPreResumed(Activity activity);

        void onActivityPostResumed(Activity activity);

        void onActivityPaused(Activity activity);

        void onActivityPrePaused(Activity activity);

        void onActivityPostPaused(Activity activity);

        void onActivityStarted(Activity activity);

        void onActivityPreStarted(Activity activity);

        void onActivityPostStarted(Activity activity);

        void onActivityStopped(Activity activity);

        void onActivityPreStopped(Activity activity);

        void onActivityPostStopped(Activity activity);

    }

}
