package com.solvivia.toclient.bills;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvivia.toclient.AppTestSupport;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

/**
 * What the bill and invoice tests share: a clock for the screens' one-tap-per-second buttons
 * (RxView throttleFirst on the computation scheduler), fresh event buses, list rows, results
 * handed back.
 */
abstract class BillScreens extends AppTestSupport {

    /**
     * A TestScheduler only moves when advanced, so throttle windows pass only through tap().
     */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void holdClock() {
        freshBuses();
        // Set before each test builds its screens, because a throttle takes its scheduler when it
        // is created.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
    }

    @After
    public void releaseClock() {
        // Restores the default schedulers so the held clock does not leak into other test classes.
        RxJavaPlugins.reset();
        freshBuses();
    }

    /** Screens left open by other tests stay registered on these app-wide buses: none are carried over. */
    private static void freshBuses() {
        // Clearing the static instances makes the next getDefault or getInstance call create a new
        // bus.
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        ReflectionHelpers.setStaticField(LocalBroadcastManager.class, "mInstance", null);
    }

    /** A user's tap, a second after the last one. */
    void tap(View view) {
        // Without this, a second tap inside the one-second throttleFirst window would be dropped.
        // For example, two taps in a row with no advance register only once.
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        view.performClick();
    }

    void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The activity the app starts next, once it has asked to start one. */
    static <T extends Activity> T opened(Class<T> expected) {
        // peek leaves the intent queued for next() to take.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return next(expected);
    }

    /** Delivers the result the finished callee set to the caller that started it for a result. */
    static void returnResult(Activity caller, Activity callee) {
        waitFor(callee::isFinishing);
        // Robolectric does not deliver activity results by itself. The caller's request is matched
        // by the callee's starting intent.
        shadowOf(caller).receiveResult(callee.getIntent(), shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
    }

    /** The laid-out row of the list that shows the text, waiting until it is there. */
    static View row(RecyclerView list, String text) {
        View[] found = new View[1];
        waitFor(() -> {
            // Rows exist as children only once the list is laid out. A fixed 1080 × 4000 px size
            // binds as many rows as fit, and rows beyond that are never found.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            // The first matching row wins.
            for (int i = 0; i < list.getChildCount() && found[0] == null; i++) {
                if (texts(list.getChildAt(i)).contains(text)) found[0] = list.getChildAt(i);
            }
            return found[0] != null;
        });
        return found[0];
    }
}
