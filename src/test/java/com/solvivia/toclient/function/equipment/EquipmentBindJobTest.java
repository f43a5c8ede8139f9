/*
 * Exercises the two tabs of the device binding screen against the backend. Each test builds the
 * screen, picks a tab's fragment by class once both are attached, and polls that tab's
 * RecyclerView for a row whose texts start with a given label. An approved request gets a passed
 * status and can then be unbound from the binding list. A rejected request can be revoked back to
 * pending. Choosing a store narrows the binding list.
 */
package com.solvivia.toclient.function.equipment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.solvivia.toclient.AppTestSupport;
import com.solvivia.toclient.R;
import com.solvivia.toclient.function.store.ListStoreActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Binding requests to my devices: approve one, then unbind it from the binding list; the
 * binding list of a chosen store.
 * The stand-in layouts stack every view of a screen, so a tall screen lays all of them out.
 */
@Config(qualifiers = "h2000dp")
public class EquipmentBindJobTest extends AppTestSupport {

    @Test
    public void approvedRequestJoinsTheBindingListAndUnbinds() throws Exception {
        signIn();
        RecyclerView applies = list(BindApplyFragment.class);
        waitFor(() -> row(applies, "赵六") != null);
        row(applies, "赵六").findViewById(R.id.btnAgree).performClick();
        // Approving asks for confirmation; tv_veritl on the latest dialog confirms.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_veritl).performClick();
        waitFor(() -> shows(applies, "赵六", R.id.statusPass));

        // A freshly built screen loads the binding list anew, so the approved request should be
        // listed there.
        RecyclerView bindings = list(BindListFragment.class);
        waitFor(() -> row(bindings, "申请人：赵六") != null);
        row(bindings, "申请人：赵六").findViewById(R.id.btnUnBind).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_veritl).performClick();
        // The wait also needs another row to remain, so an empty or still-loading list does not
        // count as the unbind.
        waitFor(() -> row(bindings, "申请人：赵六") == null && row(bindings, "申请人：王五") != null);
    }

    @Test
    public void rejectedRequestCanBeRevokedToPendingAgain() throws Exception {
        signIn();
        RecyclerView applies = list(BindApplyFragment.class);
        waitFor(() -> row(applies, "孙七") != null);
        // Rejecting is applied without a confirmation dialog, unlike approving.
        row(applies, "孙七").findViewById(R.id.btnReject).performClick();
        waitFor(() -> shows(applies, "孙七", R.id.statusReject));
        assertEquals(View.GONE, row(applies, "孙七").findViewById(R.id.btnAgree).getVisibility());
        row(applies, "孙七").findViewById(R.id.btnRevocation).performClick();
        waitFor(() -> shows(applies, "孙七", R.id.btnAgree));
        assertEquals(View.GONE, row(applies, "孙七").findViewById(R.id.statusReject).getVisibility());
    }

    @Test
    public void choosingAStoreListsOnlyItsBindings() throws Exception {
        signIn();
        EquipmentBindActivity screen = Robolectric.buildActivity(EquipmentBindActivity.class).setup().get();
        Fragment tab = tab(screen, BindListFragment.class);
        RecyclerView bindings = tab.requireView().findViewById(R.id.recy);
        // Both applicants are listed before filtering, so one of them disappearing later shows the
        // store filter at work and not a slow load.
        waitFor(() -> row(bindings, "申请人：王五") != null && row(bindings, "申请人：周八") != null);
        tab.requireView().findViewById(R.id.storeBg).performClick();
        ListStoreActivity stores = next(ListStoreActivity.class);
        RecyclerView storeRows = stores.findViewById(R.id.recy);
        waitFor(() -> row(storeRows, "静安示例餐厅") != null);
        row(storeRows, "静安示例餐厅").performClick();
        // The store list's result is handed to the binding screen by hand, with the result code
        // and intent the store screen set.
        shadowOf(screen).receiveResult(stores.getIntent(), shadowOf(stores).getResultCode(), shadowOf(stores).getResultIntent());
        waitFor(() -> row(bindings, "申请人：王五") == null);
        assertNotNull(row(bindings, "申请人：周八"));
    }

    /** Opens the screen and returns the list of the tab showing that fragment. */
    private static RecyclerView list(Class<? extends Fragment> tab) {
        EquipmentBindActivity screen = Robolectric.buildActivity(EquipmentBindActivity.class).setup().get();
        return tab(screen, tab).requireView().findViewById(R.id.recy);
    }

    private static Fragment tab(EquipmentBindActivity screen, Class<? extends Fragment> tab) {
        // Both tab fragments must be attached before searching; a screen holding another count
        // never satisfies this wait.
        waitFor(() -> screen.getSupportFragmentManager().getFragments().size() == 2);
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) return f;
        }
        throw new AssertionError("no " + tab);
    }

    private static boolean shows(RecyclerView list, String who, int id) {
        View row = row(list, who);
        // A missing row gives false instead of throwing, so this can be polled while the list
        // loads.
        return row != null && row.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** The row whose texts include one that starts with the given text, or null. */
    private static View row(RecyclerView list, String text) {
        // Only rows laid out as children are searched, and a prefix match lets a label such as
        // "申请人：" followed by a name select the row.
        for (int i = 0; i < list.getChildCount(); i++) {
            for (String t : texts(list.getChildAt(i))) {
                if (t.startsWith(text)) return list.getChildAt(i);
            }
        }
        return null;
    }
}
