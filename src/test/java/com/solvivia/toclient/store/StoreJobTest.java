/*
 * Runs the store screens. A store is added with an area from the area chooser, appears in the
 * list, is renamed and deleted, and the list returns to its first size. A second test checks the
 * add form's field checks in order and the edit screen's handling of a server error. Results go to
 * the list by hand with receiveResult. count reads the adapter's item count, which includes rows
 * not laid out.
 */
package com.solvivia.toclient.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.solvivia.toclient.AppTestSupport;
import com.solvivia.toclient.R;
import com.solvivia.toclient.function.address.ChooseAddressAreaActivity;
import com.solvivia.toclient.function.store.AddStoreActivity;
import com.solvivia.toclient.function.store.EditStoreActivty;
import com.solvivia.toclient.function.store.ListStoreActivity;
import com.solvivia.toclient.http.bean.ListUserStoreData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Stores listed, added (area from the picker), edited and deleted through the screens. */
public class StoreJobTest extends AppTestSupport {

    @Test
    public void addEditAndDeleteAStore() throws Exception {
        signIn();
        ListStoreActivity list = Robolectric.buildActivity(ListStoreActivity.class).setup().get();
        RecyclerView recy = list.findViewById(R.id.recy);
        // Waits for the first load so the starting count is not taken from an empty list.
        waitFor(() -> count(recy) > 0);
        int stores = count(recy);

        list.findViewById(R.id.title2).performClick();
        AddStoreActivity add = next(AddStoreActivity.class);
        // The chooser is opened with the location permission held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        add.findViewById(R.id.add_area).performClick();
        ChooseAddressAreaActivity area = next(ChooseAddressAreaActivity.class);
        // Positions 2, 1 and 2 of the province, city and district lists give 广东省 / 深圳市 / 南山区, as
        // the area text asserted below shows.
        pick(area, R.id.lvProvince, 2);
        pick(area, R.id.lvCity, 1);
        pick(area, R.id.lvArea, 2);
        area.<EditText>findViewById(R.id.etAddress).setText("科技园1号");
        area.findViewById(R.id.btnConfirm).performClick();
        // Delivers the chooser's result to the add screen by hand, since this class does not
        // extend ServiceScreens and has no returnResult.
        shadowOf(add).receiveResult(area.getIntent(), shadowOf(area).getResultCode(), shadowOf(area).getResultIntent());
        assertEquals("广东省深圳市南山区", add.<TextView>findViewById(R.id.areaText).getText().toString());

        add.<EditText>findViewById(R.id.editStoreName).setText("南山新店");
        add.findViewById(R.id.btnAdd).performClick();
        waitFor(add::isFinishing);
        // The success toast is read after the screen finishes.
        assertEquals("添加成功！", ShadowToast.getTextOfLatestToast());
        // The list gets RESULT_OK with no data; the count is waited on next, so the list must
        // reload on this result.
        shadowOf(list).receiveResult(add.getIntent(), Activity.RESULT_OK, null);
        // Exactly one more store than at the start, for example 3 before gives 4.
        waitFor(() -> count(recy) == stores + 1);
        // The row joins city, district and street, without the province.
        assertTrue(texts(recy).contains("深圳市南山区科技园1号"));

        // Position 0 must be the new store, which the name check on the edit screen confirms.
        recy.findViewHolderForAdapterPosition(0).itemView.performClick();
        EditStoreActivty edit = next(EditStoreActivty.class);
        assertEquals("南山新店", edit.<EditText>findViewById(R.id.editStoreName).getText().toString());
        edit.<EditText>findViewById(R.id.editStoreName).setText("南山旗舰店");
        edit.findViewById(R.id.btnAdd).performClick();
        waitFor(edit::isFinishing);
        shadowOf(list).receiveResult(edit.getIntent(), Activity.RESULT_OK, null);
        waitFor(() -> texts(recy).contains("南山旗舰店"));

        recy.findViewHolderForAdapterPosition(0).itemView.performClick();
        EditStoreActivty del = next(EditStoreActivty.class);
        // On the edit screen title2 starts the delete; the latest dialog's tv_veritl confirms it.
        del.findViewById(R.id.title2).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_veritl).performClick();
        waitFor(del::isFinishing);
        assertEquals("删除成功！", ShadowToast.getTextOfLatestToast());
        shadowOf(list).receiveResult(del.getIntent(), Activity.RESULT_OK, null);
        // The count returns to its starting value and the new name is gone.
        waitFor(() -> count(recy) == stores && !texts(recy).contains("南山旗舰店"));
    }

    @Test
    public void formIsCheckedBeforeSendingAndServerErrorsShow() throws Exception {
        signIn();
        AddStoreActivity add = Robolectric.buildActivity(AddStoreActivity.class).setup().get();
        add.findViewById(R.id.btnAdd).performClick();
        assertEquals("门店名称不能为空", ShadowToast.getTextOfLatestToast());
        add.<EditText>findViewById(R.id.editStoreName).setText("新店");
        add.<EditText>findViewById(R.id.editPhone).setText("1380000");
        add.findViewById(R.id.btnAdd).performClick();
        // Seven digits fail the phone check; eleven pass, and the empty area is the next fault.
        assertEquals("联系人电话格式不正确", ShadowToast.getTextOfLatestToast());
        add.<EditText>findViewById(R.id.editPhone).setText("13800000000");
        add.findViewById(R.id.btnAdd).performClick();
        assertEquals("所在区域不能为空", ShadowToast.getTextOfLatestToast());
        // No submit got past the checks, so the screen stays open.
        assertFalse(add.isFinishing());

        // Gson reads the unquoted names and single-quoted strings; id 999 is a store the server is
        // expected not to have.
        ListUserStoreData.StoreRecord gone = new Gson().fromJson(
                "{id:999,type:2,name:'旧店',personChange:'张三',personPhone:'13800000000',state:'上海市',city:'上海市',district:'徐汇区',address:'1号'}",
                ListUserStoreData.StoreRecord.class);
        EditStoreActivty edit = Robolectric.buildActivity(EditStoreActivty.class,
                new Intent().putExtra("selectStore", gone)).setup().get();
        edit.findViewById(R.id.btnAdd).performClick();
        // The server's 记录不存在 message is shown as a toast, and the edit screen stays open.
        waitFor(() -> "记录不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(edit.isFinishing());
    }

    private static int count(RecyclerView recy) {
        // Counts adapter items, so rows beyond the laid-out area are included.
        return recy.getAdapter().getItemCount();
    }

    private static void pick(Activity activity, int listId, int position) {
        ListView lv = activity.findViewById(listId);
        // As in the address test, the row view is null and the position doubles as the id.
        lv.performItemClick(null, position, position);
    }
}
