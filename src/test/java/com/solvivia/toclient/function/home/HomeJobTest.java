/*
 * Checks the home screen's content and where its shortcuts lead. Navigation is checked by reading
 * the application's next started intent after each tap. Signed in, the banner, a goods row and two
 * shortcuts open their screens. Signed out, the shortcuts that need a session lead to sign-in
 * while the video shortcut still opens. A third test recreates the activity and checks that the
 * fragment container still holds a single child.
 */
package com.solvivia.toclient.function.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solvivia.toclient.AppTestSupport;
import com.solvivia.toclient.R;
import com.solvivia.toclient.function.bill.BillForPayActivity;
import com.solvivia.toclient.function.coupon.GetCouponActivity;
import com.solvivia.toclient.function.login.LoginPreActivity;
import com.solvivia.toclient.function.mall.GoodsDetailActivity;
import com.solvivia.toclient.function.video.VideoTrainActivity;
import com.solvivia.toclient.function.webview.WebViewActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The home tab shows the backend's banners and goods; its shortcuts open their screens.
 * The stand-in layouts stack every view of a screen, so a tall screen lays all of them out.
 */
@Config(qualifiers = "h2000dp")
public class HomeJobTest extends AppTestSupport {

    @Test
    public void homeShowsBannersAndGoodsAndShortcutsOpenTheirScreens() throws Exception {
        signIn();
        Activity home = Robolectric.buildActivity(MainHomeActivity.class).setup().get();
        RecyclerView goods = home.findViewById(R.id.rv_recommend);
        Banner<?, ?> banner = home.findViewById(R.id.homeBanner);
        // The banner's adapter is set only once banners arrive, so both the goods and the banner
        // are waited for.
        waitFor(() -> texts(goods).contains("催干剂 5L") && banner.getAdapter() != null);
        assertTrue(texts(goods).containsAll(List.of("智能洗碗机A1", "洗碗机专用洗涤剂 5L")));
        assertEquals(1, banner.getRealCount());
        // tappable returns the first view with a click listener, depth first, starting with the
        // banner itself.
        tappable(banner).performClick();
        Intent bannerPage = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), bannerPage.getComponent().getClassName());
        // The banner's title reaches the web page as the text extra.
        assertEquals("新品上市", bannerPage.getStringExtra("text"));

        click(home, R.id.cc_get_coupon, GetCouponActivity.class);
        click(home, R.id.ll_pay_bill, BillForPayActivity.class);
        // Tapping the goods row at adapter position 1 opens the goods detail screen.
        goods.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent goodsPage = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), goodsPage.getComponent().getClassName());
    }

    @Test
    public void signedOutShortcutsGoToSignInButVideosOpen() {
        Activity home = Robolectric.buildActivity(MainHomeActivity.class).setup().get();
        RecyclerView goods = home.findViewById(R.id.rv_recommend);
        waitFor(() -> texts(goods).contains("催干剂 5L"));
        // Each of these taps leads to sign-in while signed out; click consumes each started
        // intent, so every assertion sees only its own tap.
        for (int id : new int[] {R.id.iv_repair, R.id.cc_search, R.id.iv_behaver_raing, R.id.ll_order_record, R.id.ll_invoice}) {
            click(home, id, LoginPreActivity.class);
        }
        click(home, R.id.ll_video, VideoTrainActivity.class);
    }

    @Test
    public void turningTheScreenKeepsOneHomeTab() {
        ActivityController<MainHomeActivity> screen = Robolectric.buildActivity(MainHomeActivity.class).setup();
        waitFor(() -> texts(screen.get().findViewById(R.id.rv_recommend)).contains("催干剂 5L"));
        // recreate destroys and rebuilds the activity as a configuration change does, so the list
        // is waited for again on the new instance.
        screen.recreate();
        MainHomeActivity home = screen.get();
        waitFor(() -> texts(home.findViewById(R.id.rv_recommend)).contains("催干剂 5L"));
        // A second child here would mean another home tab was added alongside the restored one.
        assertEquals(1, ((ViewGroup) home.findViewById(R.id.fltContainer)).getChildCount());
    }

    private static View tappable(View view) {
        if (view.hasOnClickListeners()) return view;
        // Recurses only into ViewGroups; a leaf without listeners yields null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = tappable(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private static void click(Activity home, int id, Class<?> expected) {
        home.findViewById(id).performClick();
        // Drains the main looper so any navigation the click posts has run before the started
        // intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // When nothing was started, null is compared with the expected name, giving an assertion
        // failure instead of a NullPointerException.
        assertEquals(expected.getName(), intent == null ? null : intent.getComponent().getClassName());
    }
}
