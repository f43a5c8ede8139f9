/*
 * Walks one consumables request from end to end. A device is picked in ChooseDeviceNewActivity,
 * started with type 2, and two units of the second consumable are ordered on
 * ReceiveItemsChooseActivity. That form finishes with a success toast and leads to the records
 * list, whose first row must show the status, item, size and a count of 2. The detail shows the
 * requester and store with both time fields hidden. Cancelling through the function button and the
 * dialog's confirm view finishes the detail, and the list's first row then shows the cancelled
 * status.
 */
package com.solvivia.toclient.acquisition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvivia.toclient.AppTestSupport;
import com.solvivia.toclient.R;
import com.solvivia.toclient.function.acquisition.ChooseDeviceNewActivity;
import com.solvivia.toclient.function.acquisition.ListAcquisitionRecordActivity;
import com.solvivia.toclient.function.acquisition.ReceiveItemsChooseActivity;
import com.solvivia.toclient.function.acquisition.ReceivesDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Consumables are asked for on a device, the items asked show in the records and the detail, then it is cancelled. */
@Config(qualifiers = "h2000dp") // the stand-in layouts stack every view of a screen
public class ReceivingJobTest extends AppTestSupport {

    @Test
    public void receiveConsumablesSeeTheRecordAndCancelIt() throws Exception {
        signIn();
        ChooseDeviceNewActivity choose = Robolectric.buildActivity(ChooseDeviceNewActivity.class,
                new Intent().putExtra("type", 2)).setup().get();
        RecyclerView devices = choose.findViewById(R.id.recy);
        // The device list fills asynchronously, so the store text must appear before the first row
        // is clicked.
        waitFor(() -> texts(devices).contains("徐汇示例餐厅"));
        devices.findViewHolderForAdapterPosition(0).itemView.performClick();
        ReceiveItemsChooseActivity form = next(ReceiveItemsChooseActivity.class);
        assertEquals("徐汇示例餐厅", text(form, R.id.et_equipment_no));

        // The consumables are offered; 2 of the second are asked for.
        RecyclerView goods = form.findViewById(R.id.recy);
        // Waiting for position 1 rather than 0 makes sure both offered consumables are bound
        // before their names are read.
        waitFor(() -> goods.findViewHolderForAdapterPosition(1) != null);
        assertEquals(List.of("洗碗机专用洗涤剂", "催干剂"), List.of(name(goods, 0), name(goods, 1)));
        View dryer = goods.findViewHolderForAdapterPosition(1).itemView;
        // Two add clicks bring the quantity to 2, the most ReceivingRulesTest allows per kind; the
        // record row later shows this as 数量：2.
        dryer.findViewById(R.id.add).performClick();
        dryer.findViewById(R.id.add).performClick();
        form.<EditText>findViewById(R.id.et_name).setText("王小明");
        form.findViewById(R.id.check).performClick();
        // Submitting finishes the form, so the success toast is checked only after isFinishing
        // turns true.
        waitFor(form::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        ListAcquisitionRecordActivity records = next(ListAcquisitionRecordActivity.class);
        RecyclerView rows = records.findViewById(R.id.recy);
        waitFor(() -> rows.findViewHolderForAdapterPosition(0) != null);
        assertTrue(texts(rows.findViewHolderForAdapterPosition(0).itemView).containsAll(List.of("待发货", "催干剂", "5L装", "数量：2")));
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        ReceivesDetailActivity detail = next(ReceivesDetailActivity.class);
        waitFor(() -> text(detail, R.id.tv_persion_name).equals("王小明"));
        assertEquals("徐汇示例餐厅", text(detail, R.id.tv_store_name));
        // A request that has not yet been dispatched shows neither its go time nor its finish
        // time.
        assertEquals(List.of(View.GONE, View.GONE), List.of(detail.findViewById(R.id.tv_go_time).getVisibility(), detail.findViewById(R.id.tv_detail_finish_time).getVisibility()));
        waitFor(() -> texts(detail.findViewById(R.id.rv_detail)).contains("催干剂"));

        assertEquals("取消订单", text(detail, R.id.tv_function));
        detail.findViewById(R.id.tv_function).performClick();
        // The cancel click opens a dialog, and tv_veritl is its confirm view, taken from the
        // latest dialog shown.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_veritl).performClick();
        waitFor(detail::isFinishing);
        // rows belongs to the records screen opened earlier, so the cancelled status can appear
        // there only if that list reloads after the detail finishes. The null check avoids reading
        // a row that is not yet bound.
        waitFor(() -> rows.findViewHolderForAdapterPosition(0) != null
                && texts(rows.findViewHolderForAdapterPosition(0).itemView).contains("已取消"));
    }

    /**
     * Reads the productName text of the row bound at position i. If that row is not bound,
     * findViewHolderForAdapterPosition returns null and this call throws.
     */
    private static String name(RecyclerView goods, int i) {
        return ((TextView) goods.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.productName)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
