/*
 * Launches the app through SplashActivity twice, first on a fresh install and then with FirstRun
 * already stored. For each screen the splash hands over to, it prints the visible texts and writes
 * a PNG, with any dialogs over that screen, under target/. launch advances the looper, builds the
 * activity named by the started intent and settles its requests; show renders the decor view and
 * composites the dialogs on top.
 */
package com.solvivia.toclient;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import com.solvivia.toclient.function.home.SplashActivity;
import com.solvivia.toclient.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * README's start command (run by name, not a test): opens the app from its launcher the way a
 * user does, on a first run and after the guide, and shows each screen reached as text and as a
 * screenshot in target/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp")
public class StartApp extends AppTestSupport {

    @Test
    public void start() throws Exception {
        show(launch(), "guide");
        // What GuideFragment3 stores when the guide ends.
        SharedPreferencesUtils.putBoolean(RuntimeEnvironment.getApplication(), "login_config", "FirstRun", true);
        // With FirstRun stored, the splash is expected to go to the home screen instead of the
        // guide.
        show(launch(), "home");
    }

    @SuppressWarnings("unchecked")
    private Activity launch() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Advances the paused main looper's clock by two seconds so that the splash's delayed work
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity activity;
        try {
            // The class is taken from the started intent, so launch follows whichever screen the
            // splash chose.
            activity = Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        settle();
        return activity;
    }

    private void show(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName() + " ==");
        for (String text : texts(root)) System.out.println(text);
        // The decor view must already be laid out; NATIVE graphics mode and the fixed screen
        // qualifiers give it a real size and real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        // Only the dialogs shown over this screen (a screen left under a later one keeps its own).
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (!dialog.isShowing() || owner(dialog.getContext()) != activity) continue;
            View window = dialog.getWindow().getDecorView();
            System.out.println("-- dialog --");
            for (String text : texts(window)) System.out.println(text);
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            // Dialogs that dim what lies behind get a black overlay at their dimAmount, e.g. 0.5
            // becomes alpha 127.
            if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb((int) (params.dimAmount * 255), 0, 0, 0));
            }
            canvas.save();
            // Each dialog window is drawn centred on the screen bitmap, e.g. a window 900 pixels
            // wide on a root 1080 wide starts at x 90.
            canvas.translate((root.getWidth() - window.getWidth()) / 2f, (root.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
            canvas.restore();
        }
        // Throws if target/ does not exist under the working directory.
        try (FileOutputStream out = new FileOutputStream("target/start-" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/start-" + name + ".png");
    }

    private static Activity owner(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) context = ((ContextWrapper) context).getBaseContext();
        // Unwraps ContextWrappers until an Activity is found; a chain without one gives null,
        // which never matches the screen.
        return context instanceof Activity ? (Activity) context : null;
    }
}
