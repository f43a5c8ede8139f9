package com.solvivia.toclient;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import backend.Backend;

import com.solvivia.toclient.function.manager.LoginManager;
import com.solvivia.toclient.http.requestapi.Api;
import com.solvivia.toclient.http.response.LoginResponse;
import com.solvivia.toclient.http.retrofit.KRetrofitFactory;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.BindException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * What the tests share: the stand-in backend on this machine (started once, on the port the
 * app's base URL setting names), waiting for replies, signing in and reading the screen.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {

    /**
     * Static, so the server starts at most once per Robolectric sandbox; after a BindException it
     * stays null here and the next test tries again.
     */
    protected static Backend backend;

    @Before
    public void startBackend() throws IOException {
        if (backend == null) {
            try {
                // The port comes from the app's base URL, so the app's own requests reach this
                // server with no other setup.
                backend = Backend.start(java.net.URI.create(com.solvivia.toclient.common.Constant.BASE_URL).getPort());
            } catch (BindException alreadyRunning) {
                // Another Robolectric sandbox of this JVM started it.
            }
        }
    }

    /** Runs the main looper until the condition holds: replies arrive on other threads. */
    protected static void waitFor(BooleanSupplier condition) {
        // A 10 s cap makes a reply that never comes fail the test instead of hanging it.
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            // Replies are posted to the main looper, which Robolectric keeps paused; idling runs
            // them before the condition is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out");
            try {
                // The pause gives the network threads time to post their replies.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Gives the app's pending requests time to finish. */
    protected static void settle() {
        // A fixed 600 ms with no condition to check, so a slower reply can still be pending when
        // it returns.
        long end = System.currentTimeMillis() + 600;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Signs in through the app's own Api and LoginManager, as LoginActivity does. */
    protected static void signIn(String mobile, String password) throws IOException {
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("password", password);
        // A blocking call on the test thread; body() is null for a reply that is not 2xx.
        LoginResponse response = KRetrofitFactory.createService(Api.class).login(map).execute().body();
        // Stores the session as a real sign-in does, so screens built after this start signed in.
        LoginManager.getInstance().loginSuccess(RuntimeEnvironment.getApplication(), response.getData(),
                LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()));
    }

    protected static void signIn() throws IOException {
        // The account the backend names "张三", as LoginJobTest checks.
        signIn("13800000000", "123456");
    }

    /** Starts the activity the app asked to start last. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Class<T> expected) {
        // getNextStartedActivity also removes the intent from Robolectric's queue, so each started
        // screen can be taken only once.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getName() + ", got " + intent);
        }
        // setup() takes the activity through create, start, resume and visible, as a real launch
        // would.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** The texts of the visible TextViews under the view, in layout order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A hidden group hides its children, so its whole subtree is skipped.
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty texts are left out, so a position in the list matches only non-empty views.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
