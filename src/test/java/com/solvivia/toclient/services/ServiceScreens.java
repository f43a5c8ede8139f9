package com.solvivia.toclient.services;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solvivia.toclient.AppTestSupport;

import java.util.List;

/** What the service-screen tests share: handing a finished screen's result back, list rows. */
abstract class ServiceScreens extends AppTestSupport {

    /** Delivers the result the finished callee set to the caller that started it for a result. */
    static void returnResult(Activity caller, Activity callee) {
        // The callee sets its result before it finishes, so waiting for isFinishing means the code
        // and intent read next are final.
        waitFor(callee::isFinishing);
        shadowOf(caller).receiveResult(callee.getIntent(), shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
    }

    /** The texts of the list's rows once it is laid out (the paused looper draws no frames). */
    static List<String> rowsShown(View list) {
        // The paused looper lays nothing out by itself, so the list is measured at a fixed 1080 by
        // 4000; the tall height lets rows past the first screen get views too.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return texts(list);
    }

    /** The row of the list that shows the text, waiting until it is there. */
    static View row(RecyclerView list, String text) {
        // A one-element array, because the lambda below may only capture effectively final locals.
        View[] found = new View[1];
        waitFor(() -> {
            // Laid out again on every poll, since the adapter's data may arrive between polls.
            rowsShown(list);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).contains(text)) found[0] = list.getChildAt(i);
            }
            return found[0] != null;
        });
        return found[0];
    }
}
