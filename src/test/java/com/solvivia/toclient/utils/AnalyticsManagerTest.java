/*
 * Checks that AnalyticsManager batches its points. The test first empties the manager's static
 * queue. It then installs an RxJava subscribe hook that wraps each observer whose class name
 * starts with AnalyticsManager's name, so every upload's reply code is recorded. Next it tracks
 * points and counts the replies. Four queued points bring no reply and the fifth brings one. Four
 * more points bring nothing until the main looper's clock is moved on sixty seconds, after which a
 * second reply arrives.
 */
package com.solvivia.toclient.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.solvivia.toclient.AppTestSupport;
import com.solvivia.toclient.http.retrofit.BaseAppEntity;
import com.solvivia.toclient.rxbus.event.PointEventBean;

import org.junit.Test;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

/** Points are posted to the backend five at a time, or a minute after the last post; stay times in seconds. */
public class AnalyticsManagerTest extends AppTestSupport {

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void postsEveryFiveEventsAndAfterAMinute() throws Exception {
        // Screens of earlier tests in this JVM may have left points queued: start empty.
        Field queue = AnalyticsManager.class.getDeclaredField("eventQueue");
        // getDeclaredField with setAccessible reads the field whatever its access, and get(null)
        // works here only because the field is static.
        queue.setAccessible(true);
        ((Collection<?>) queue.get(null)).clear();
        List<String> replies = Collections.synchronizedList(new ArrayList<>());
        // Observers of other classes pass through unchanged, so only uploads made by
        // AnalyticsManager and its nested or anonymous classes are recorded.
        RxJavaPlugins.setOnObservableSubscribe((source, observer) ->
                observer.getClass().getName().startsWith(AnalyticsManager.class.getName()) ? recording((Observer) observer, replies) : observer);
        try {
            PointEventBean exit = new PointEventBean("pageExit", "1715306400000", "person", "2500", "1", "android");
            AnalyticsManager.INSTANCE.trackEvent(exit);
            // The stay time is rewritten on the bean itself: 2500 becomes 2.5, thousandths turned
            // into whole units.
            assertEquals("2.5", exit.getStayTime());
            track(3);
            settle();
            // The exit point plus three clicks make four queued points, one short of a batch, so
            // no upload has been made.
            assertEquals(0, replies.size());
            track(1);
            // The fifth point sends the batch of five, and waitFor keeps checking until its reply
            // is recorded.
            waitFor(() -> replies.size() == 1);
            track(4);
            settle();
            // Four more points are again one short of five, so the count stays at one.
            assertEquals(1, replies.size());
            // Moving the main looper's clock on by sixty seconds fires the timed post of the four
            // points left in the queue.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
            waitFor(() -> replies.size() == 2);
            // Both uploads answered code "0"; a failed upload would have been recorded as its
            // error text instead.
            assertEquals(List.of("0", "0"), replies);
        } finally {
            // The hook is global to RxJava, so it is cleared even when an assertion fails, and
            // later tests see unwrapped observers.
            RxJavaPlugins.setOnObservableSubscribe(null);
        }
    }

    private static void track(int clicks) {
        for (int i = 0; i < clicks; i++) {
            AnalyticsManager.INSTANCE.trackEvent(new PointEventBean("click", "1715306400000", "person", "", "1", "android"));
        }
    }

    /** The app's observer of an upload, noting the code the backend answered. */
    private static Observer<Object> recording(Observer<Object> app, List<String> replies) {
        return new Observer<Object>() {
            @Override
            public void onSubscribe(Disposable d) {
                app.onSubscribe(d);
            }

            @Override
            public void onNext(Object reply) {
                // The code is recorded before the reply is passed on, so the app's own observer
                // still gets every signal; a reply that is not a BaseAppEntity would throw here.
                replies.add(((BaseAppEntity<?>) reply).getCode());
                app.onNext(reply);
            }

            @Override
            public void onError(Throwable e) {
                replies.add(String.valueOf(e));
                app.onError(e);
            }

            @Override
            public void onComplete() {
                app.onComplete();
            }
        };
    }
}
