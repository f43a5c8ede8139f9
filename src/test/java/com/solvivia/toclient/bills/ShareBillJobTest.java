/*
 * Shares bills with a new payer and then searches the share list. Committing without a phone
 * number is refused. With a phone number the commit succeeds and opens ShareBillListActivity,
 * which lists both the existing and the new payer, and the add form's phone field is cleared. A
 * search sent through the keyboard action narrows the list to one payer by phone, and a phone that
 * matches no payer empties it.
 */
package com.solvivia.toclient.bills;

import static org.junit.Assert.assertEquals;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.solvivia.toclient.R;
import com.solvivia.toclient.function.bill.AddSharePersionActivity;
import com.solvivia.toclient.function.bill.ShareBillListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** A bill is shared with a new payer for the chosen stores, who then shows in the share list and its search. */
public class ShareBillJobTest extends BillScreens {

    @Test
    public void sharedUserShowsInTheList() throws Exception {
        signIn();
        AddSharePersionActivity add = Robolectric.buildActivity(AddSharePersionActivity.class).setup().get();
        // Waits for the store rows to load before committing, so the refusal can only be about the
        // missing phone.
        row(add.findViewById(R.id.rv), "徐汇示例餐厅");
        tap(add, R.id.tv_commit);
        assertEquals("请输入手机号，共享账单", ShadowToast.getTextOfLatestToast());
        // tv_receiver_name takes the phone and tv_receiver_phone takes the name, as the list row
        // 孙七-13300000000 confirms.
        add.<EditText>findViewById(R.id.tv_receiver_name).setText("13300000000");
        add.<EditText>findViewById(R.id.tv_receiver_phone).setText("孙七");
        tap(add, R.id.tv_commit);
        waitFor(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        ShareBillListActivity list = next(ShareBillListActivity.class);
        RecyclerView users = list.findViewById(R.id.rv);
        row(users, "赵六-13500000000");
        row(users, "孙七-13300000000");
        assertEquals("", add.<EditText>findViewById(R.id.tv_receiver_name).getText().toString());

        // Searching by phone lists only that payer.
        EditText search = list.findViewById(R.id.et_search);
        search.setText("13300000000");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The adapter's data, not the laid-out rows, is counted, so exactly one matching payer is
        // required.
        waitFor(() -> ((BaseQuickAdapter<?, ?>) users.getAdapter()).getData().size() == 1);
        row(users, "孙七-13300000000");
        // A search that matches no payer lists none.
        search.setText("13900000000");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> ((BaseQuickAdapter<?, ?>) users.getAdapter()).getData().isEmpty());
    }
}
