/*
 * Checks three request rules, each on its own screen. The request form is opened with a device
 * number and a store id. It refuses a submit with nothing chosen and holds a consumable at 2 after
 * three add clicks. Changing the device from the form opens the chooser, which finishes without
 * starting an activity and writes the picked store and address into the same form. On the records
 * list, the first row offering 取消订单 is cancelled through its button and the confirm dialog,
 * leaving one row fewer.
 */
package com.solvivia.toclient.acquisition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvivia.toclient.AppTestSupport;
import com.solvivia.toclient.R;
import com.solvivia.toclient.function.acquisition.ChooseDeviceNewActivity;
import com.solvivia.toclient.function.acquisition.ListAcquisitionRecordActivity;
import com.solvivia.toclient.function.acquisition.ReceiveItemsChooseActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The rules of a consumables request: something must be chosen, at most 2 of a kind, the device
 * is changed on the same form, a waiting request can be cancelled from the list.
 */
public class ReceivingRulesTest extends AppTestSupport {

    @Test
    public void nothingChosenIsRefusedAndTwoIsTheMost() throws Exception {
        signIn();
        ReceiveItemsChooseActivity form = Robolectric.buildActivity(ReceiveItemsChooseActivity.class,
                new Intent().putExtra("equmentbean", "E1001").putExtra("storeid", 1)).setup().get();
        RecyclerView goods = form.findViewById(R.id.recy);
        waitFor(() -> goods.findViewHolderForAdapterPosition(0) != null);
        // The toast is asserted straight after the click, so the refusal happens synchronously,
        // before any request is sent.
        form.findViewById(R.id.check).performClick();
        assertEquals("请先选择商品！", ShadowToast.getTextOfLatestToast());

        View row = goods.findViewHolderForAdapterPosition(0).itemView;
        // The third click goes past the limit: the toast reports it, and the quantity shown stays
        // at 2.
        for (int i = 0; i < 3; i++) row.findViewById(R.id.add).performClick();
        assertEquals("最多只能添加2件", ShadowToast.getTextOfLatestToast());
        assertEquals("2", ((TextView) row.findViewById(R.id.productNum)).getText().toString());
    }

    @Test
    public void changingTheDeviceKeepsTheSameForm() throws Exception {
        signIn();
        ReceiveItemsChooseActivity form = Robolectric.buildActivity(ReceiveItemsChooseActivity.class,
                new Intent().putExtra("equmentbean", "E1002").putExtra("storeid", 2)
                        .putExtra("store_name", "静安示例餐厅").putExtra("addaddress", "南京西路2号")).setup().get();
        form.findViewById(R.id.cc_equipment).performClick();
        ChooseDeviceNewActivity choose = next(ChooseDeviceNewActivity.class);
        RecyclerView devices = choose.findViewById(R.id.recy);
        waitFor(() -> texts(devices).contains("徐汇示例餐厅"));
        devices.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(choose::isFinishing);
        // No activity is queued after the pick, so the choice went back to the existing form
        // instead of opening a new one.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("徐汇示例餐厅", ((TextView) form.findViewById(R.id.et_equipment_no)).getText().toString());
        // The address comes from the picked device and replaces the 南京西路2号 passed in the intent.
        assertEquals("漕溪北路1号", ((TextView) form.findViewById(R.id.tv_address)).getText().toString());
    }

    @Test
    public void aWaitingRequestIsCancelledFromTheList() throws Exception {
        signIn();
        ListAcquisitionRecordActivity records = Robolectric.buildActivity(ListAcquisitionRecordActivity.class).setup().get();
        RecyclerView rows = records.findViewById(R.id.recy);
        waitFor(() -> rows.findViewHolderForAdapterPosition(0) != null);
        int before = rows.getAdapter().getItemCount();
        int waiting = 0;
        while (!texts(rows.findViewHolderForAdapterPosition(waiting).itemView).contains("取消订单")) waiting++;
        rows.findViewHolderForAdapterPosition(waiting).itemView.findViewById(R.id.tv_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_veritl).performClick();
        waitFor(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast()));
        // Cancelling from the list removes the row instead of relabelling it, so the item count
        // drops by one.
        assertEquals(before - 1, rows.getAdapter().getItemCount());
    }
}
