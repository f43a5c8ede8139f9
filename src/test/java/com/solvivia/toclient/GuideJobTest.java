/*
 * Robolectric tests of GuideActivity's first-run flow. A privacy-consent dialog comes up on its
 * own, and accepting it dismisses the dialog and keeps the guide open. The go button on the third
 * page then starts MainHomeActivity, finishes the guide and stores FirstRun as true under
 * login_config. Refusing instead finishes the guide without storing that flag.
 */
package com.solvivia.toclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.viewpager2.widget.ViewPager2;

import com.solvivia.toclient.function.home.GuideActivity;
import com.solvivia.toclient.function.home.MainHomeActivity;
import com.solvivia.toclient.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The guide asks for privacy consent on its first page and ends on its third. */
public class GuideJobTest extends AppTestSupport {

    @Test
    public void consentKeepsTheGuideAndGoOpensHomeAndStoresFirstRun() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        // The dialog may be shown after setup returns, so consentDialog polls the main looper
        // rather than reading the latest dialog at once.
        Dialog consent = consentDialog();
        assertTrue(texts(consent.getWindow().getDecorView()).containsAll(List.of("用户协议与隐私政策", "同意并继续", "不同意")));
        consent.findViewById(R.id.tv_veritl).performClick();
        assertFalse(consent.isShowing());
        assertFalse(guide.isFinishing());

        ((ViewPager2) guide.findViewById(R.id.vp_main)).setCurrentItem(2, false);
        // Item 2 is the zero-based third page, where btn_go is clicked; idling first lets the page
        // switch and any page creation run before the click.
        shadowOf(Looper.getMainLooper()).idle();
        guide.findViewById(R.id.btn_go).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainHomeActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(SharedPreferencesUtils.getBoolean(guide, "login_config", "FirstRun", false));
        assertTrue(guide.isFinishing());
    }

    @Test
    public void refusingConsentClosesTheGuide() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        consentDialog().findViewById(R.id.tv_cancel).performClick();
        assertTrue(guide.isFinishing());
        // Reading with a default of false means an unset key also counts as not stored.
        assertFalse(SharedPreferencesUtils.getBoolean(guide, "login_config", "FirstRun", false));
    }

    private static Dialog consentDialog() {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }
}
