/*
 * Drives the launcher twice. With no FirstRun flag stored, it must lead to GuideActivity. Once the
 * flag is set true in the login_config preferences, it must lead to MainHomeActivity. After each
 * launch the main looper is idled for two seconds, so delayed launcher work runs before the
 * started activity is read. On the home screen, each bottom tab click is followed by visible,
 * which requires exactly one visible fragment in the container and returns it for the class check.
 */
package com.solvivia.toclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.solvivia.toclient.function.device.DeviceFragment;
import com.solvivia.toclient.function.home.GuideActivity;
import com.solvivia.toclient.function.home.HomeBehaviorFragment;
import com.solvivia.toclient.function.home.MainHomeActivity;
import com.solvivia.toclient.function.home.SplashActivity;
import com.solvivia.toclient.function.mall.CartFragment;
import com.solvivia.toclient.function.person.PersonFragment;
import com.solvivia.toclient.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The launcher sends a first run to the guide and later starts home; the four tabs switch. */
public class StartJobTest extends AppTestSupport {

    @Test
    public void firstRunGoesToGuideThenHomeWithFourTabs() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Advances the paused main looper by two seconds, so callbacks posted with delays up to
        // that long run before the started activity is taken.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        next(GuideActivity.class);

        SharedPreferencesUtils.putBoolean(RuntimeEnvironment.getApplication(), "login_config", "FirstRun", true);
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        MainHomeActivity home = next(MainHomeActivity.class);
        settle();

        Class<?>[] tabs = {HomeBehaviorFragment.class, CartFragment.class, DeviceFragment.class, PersonFragment.class};
        ViewGroup cells = (ViewGroup) ((ViewGroup) home.findViewById(R.id.tabBottom)).getChildAt(0);
        // The order 1, 2, 3, 0 ends on the first tab, so every tab, the home one included, is
        // reached by a click that changes the shown fragment. The index i picks both the cell and
        // its expected class in tabs.
        for (int i : new int[] {1, 2, 3, 0}) {
            cells.getChildAt(i).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Fragment shown = visible(home);
            assertTrue(tabs[i].isInstance(shown));
        }
    }

    private static Fragment visible(MainHomeActivity home) {
        Fragment found = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.fltContainer && f.isVisible()) {
                // Fails if a second visible fragment sits in fltContainer, so a switch that leaves
                // the old tab showing is caught. When none is visible, null is returned and the
                // caller's isInstance check fails.
                assertEquals(null, found);
                found = f;
            }
        }
        return found;
    }
}
