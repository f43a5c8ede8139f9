/*
 * Static entry point that configures and starts the APM service, and the order of calls matters.
 * preStart stores the options, calls AliHaAdapter's preStart and registers ApmManager as a
 * BackgroundDetector listener. setUserId and setUserNick either push the value to ApmManager and
 * publish an event on the shared Publisher once started, or fold it into a rebuilt options object
 * before start. start reads the stored options, so preStart must run first; it builds the
 * ApmContext and initialises ApmManager only in the main process.
 */
package com.aliyun.emas.apm;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.ha.adapter.AliHaAdapter;
import com.aliyun.emas.apm.events.Event;
import com.aliyun.emas.apm.events.Publisher;
import com.aliyun.emas.apm.user.UserId;
import com.aliyun.emas.apm.user.UserNick;
import com.aliyun.emas.apm.util.CommonUtils;
import com.aliyun.emas.apm.util.ProcessUtils;
import com.google.android.gms.common.api.internal.BackgroundDetector;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Class used to initialize the Apm service.
 */
@SuppressWarnings("unused")
public class Apm {
    private static final AtomicBoolean started = new AtomicBoolean(false);

    private static ApmOptions options;

    @SuppressWarnings("WeakerAccess")
    public static void preStart(ApmOptions options) {
        // Once started, later preStart calls are ignored, so the options that start used cannot be
        // swapped.
        if (started.get()) return;
        Apm.options = options;
        // Any failure in AliHaAdapter's preStart, Errors included, is swallowed so the listener
        // registration below still runs.
        try {
            AliHaAdapter.getInstance().preStart(options.getApplication());
        } catch (Throwable e) {
        }

        BackgroundDetector.initialize(options.getApplication());
        BackgroundDetector.getInstance().addListener(ApmManager.getInstance());
    }

    @SuppressWarnings("WeakerAccess")
    public static void setUserId(String userId) {
        if (started.get()) {
            // Over 128 chars throws only in debuggable apps; otherwise the call is dropped and the
            // previous userId stays. A null or empty userId passes this check and is forwarded
            // as-is.
            if (!TextUtils.isEmpty(userId) && userId.length() > 128) {
                if (CommonUtils.isDebuggable(options.getApplication())) {
                    throw new IllegalArgumentException("userId is longer than 128 char");
                }
                return;
            }
            ApmManager.getInstance().setUserId(userId);
            // Other components learn of the new id through this event on the context's Publisher.
            ApmContext.getInstance().get(Publisher.class).publish(new Event<UserId>(UserId.class, new UserId(userId)));
        } else if (options != null) {
            if (!TextUtils.isEmpty(userId) && userId.length() > 128) {
                if (CommonUtils.isDebuggable(options.getApplication())) {
                    throw new IllegalArgumentException("userId is longer than 128 char");
                }
                return;
            }
            options = new ApmOptions.Builder(options).setUserId(userId).build();
        }
    }

    @SuppressWarnings("WeakerAccess")
    public static void setUserNick(String userNick) {
        // Same length rule and before/after-start split as setUserId.
        if (started.get()) {
            if (!TextUtils.isEmpty(userNick) && userNick.length() > 128) {
                if (CommonUtils.isDebuggable(options.getApplication())) {
                    throw new IllegalArgumentException("userNick is longer than 128 char");
                }
                return;
            }
            ApmManager.getInstance().setUserNick(userNick);
            ApmContext.getInstance().get(Publisher.class).publish(new Event<UserNick>(UserNick.class, new UserNick(userNick)));
        } else if (options != null) {
            if (!TextUtils.isEmpty(userNick) && userNick.length() > 128) {
                if (CommonUtils.isDebuggable(options.getApplication())) {
                    throw new IllegalArgumentException("userNick is longer than 128 char");
                }
                return;
            }
            options = new ApmOptions.Builder(options).setUserNick(userNick).build();
        }
    }

    @SuppressWarnings("WeakerAccess")
    public static boolean start() {
        try {
            // compareAndSet lets only one caller proceed; a repeat call returns false even when
            // the first start succeeded.
            if (!started.compareAndSet(false, true)) return false;
            ApmContext apmContext = ApmContext.initialize(options);
            if (apmContext == null) {
                Log.i("Apm", "Apm initialization unsuccessful");
                // Clearing the flag on failure allows start to be retried.
                started.set(false);
                return false;
            }
            // Other processes still get the ApmContext but skip ApmManager initialisation.
            if (ProcessUtils.isMainProcess(options.getApplication())) {
                ApmManager.getInstance().init(options, ApmContext.getApmSession());
            }
            Log.i("Apm", "Apm initialization successful");
            return true;
        } catch (Exception e) {
            started.set(false);
            return false;
        }
    }
}
