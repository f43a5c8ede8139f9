/*
 * Opens the contract list and checks its four tabs against the contracts listed. Tapping an
 * unsigned contract must start a view intent to a preview page under Constant.BASE_URL. Tab pages
 * are found with shownList, which lays out the window and waits until the resumed fragment is of
 * the wanted class. states then reads the state label of each row on that page. A second test runs
 * signed out and expects the list to send the user to login.
 */
package com.solvivia.toclient.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.solvivia.toclient.R;
import com.solvivia.toclient.common.Constant;
import com.solvivia.toclient.function.contract.ContractListNewActivity;
import com.solvivia.toclient.function.contract.fragment.ContactListTab0Fragment;
import com.solvivia.toclient.function.contract.fragment.ContactListTab1Fragment;
import com.solvivia.toclient.function.contract.fragment.ContactListTab2Fragment;
import com.solvivia.toclient.function.contract.fragment.ContactListTab3Fragment;
import com.solvivia.toclient.function.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Each contract tab lists the contracts its name means; a preview opens on the set base URL. */
public class ContractJobTest extends ServiceScreens {

    @Test
    public void tabsShowContractsAndPreviewUsesTheBaseUrl() throws Exception {
        signIn();
        ContractListNewActivity screen = Robolectric.buildActivity(ContractListNewActivity.class).setup().get();
        TabLayout tabs = screen.findViewById(R.id.tb_vp);
        String[] titles = new String[tabs.getTabCount()];
        for (int i = 0; i < titles.length; i++) titles[i] = tabs.getTabAt(i).getText().toString();
        // Tab titles are read in order, so a reordered or renamed tab fails here.
        assertEquals(Arrays.asList("全部", "待签署", "已完成", "其他"), Arrays.asList(titles));

        RecyclerView all = shownList(screen, ContactListTab0Fragment.class);
        assertTrue(texts(row(all, "已完成")).contains("徐汇示例餐厅"));
        // states waits for an 已撤销 row, then reads each laid-out row's state in list order.
        assertEquals(List.of("已完成", "未签署", "已撤销"), states(all, "已撤销"));
        row(all, "未签署").performClick();
        Intent preview = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The preview must be a view intent whose data is the preview URL.
        assertEquals(Intent.ACTION_VIEW, preview.getAction());
        String url = preview.getData().toString();
        // The 未签署 row must lead to preview id 2; the token value after it is not checked.
        assertTrue(url, url.startsWith(Constant.BASE_URL + "contract/preview?id=2&token="));
        // Fetches the URL with java.net.URL, so the preview page must be served at that address
        // and carry the contract number.
        assertTrue(new String(new java.net.URL(url).openStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).contains("电子合同 C20240502"));

        // Each other tab lists only the contracts it names.
        tabs.getTabAt(1).select();
        assertEquals(List.of("未签署"), states(shownList(screen, ContactListTab1Fragment.class), "未签署"));
        tabs.getTabAt(2).select();
        assertEquals(List.of("已完成"), states(shownList(screen, ContactListTab2Fragment.class), "已完成"));
        tabs.getTabAt(3).select();
        assertEquals(List.of("已撤销"), states(shownList(screen, ContactListTab3Fragment.class), "已撤销"));
    }

    /** The states of the list's contracts, once it shows one in the given state. */
    private static List<String> states(RecyclerView list, String shown) {
        row(list, shown);
        List<String> states = new ArrayList<>();
        // Only child views attached after row's layout are read, not the adapter's full item
        // count.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView state = list.getChildAt(i).findViewById(R.id.tv_state);
            if (state != null) states.add(state.getText().toString()); // not the load-more row
        }
        return states;
    }

    @Test
    public void signedOutContractsSendToLogin() {
        ContractListNewActivity screen = Robolectric.buildActivity(ContractListNewActivity.class).setup().get();
        // No signIn here, so the first load of the all tab runs signed out.
        shownList(screen, ContactListTab0Fragment.class);
        waitFor(() -> "登录状态异常，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        // The toast must be followed by a LoginActivity start.
        next(LoginActivity.class);
    }

    /** The list of the tab fragment the pager shows, once that fragment is the one shown. */
    private static RecyclerView shownList(ContractListNewActivity screen, Class<?> tab) {
        // A one-element array lets the lambda hand the fragment out, since a lambda cannot assign
        // a local.
        Fragment[] shown = new Fragment[1];
        waitFor(() -> {
            // Each try lays the window out, as no frames are drawn to do it.
            rowsShown(screen.getWindow().getDecorView());
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f.isResumed()) shown[0] = f;
            }
            // The wait ends once the resumed fragment is an instance of the wanted tab class.
            return tab.isInstance(shown[0]);
        });
        // requireView throws if the fragment has no view; every tab's list has the same id
        // rv_lease.
        return shown[0].requireView().findViewById(R.id.rv_lease);
    }
}
