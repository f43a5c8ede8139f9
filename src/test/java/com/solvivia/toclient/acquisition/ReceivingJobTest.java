package com.solvivia.toclient.acquisition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J10: consumables are asked for on a device, the request shows in the records and its detail, then is cancelled. */
public class ReceivingJobTest extends AppTestSupport {

    @Test
    public void receiveConsumablesSeeTheRecordAndCancelIt() throws Exception {
        signIn();
        ChooseDeviceNewActivity choose = Robolectric.buildActivity(ChooseDeviceNewActivity.class,
                new Intent().putExtra("type", 2)).setup().get();
        RecyclerView devices = choose.findViewById(R.id.recy);
        waitFor(() -> texts(devices).contains("徐汇示例餐厅"));
        devices.findViewHolderForAdapterPosition(0).itemView.performClick();
        ReceiveItemsChooseActivity form = next(ReceiveItemsChooseActivity.class);
        assertEquals("徐汇示例餐厅", text(form, R.id.et_equipment_no));

        RecyclerView goods = form.findViewById(R.id.recy);
        waitFor(() -> goods.findViewHolderForAdapterPosition(0) != null);
        goods.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.add).performClick();
        form.<EditText>findViewById(R.id.et_name).setText("王小明");
        form.findViewById(R.id.check).performClick();
        waitFor(form::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        ListAcquisitionRecordActivity records = next(ListAcquisitionRecordActivity.class);
        RecyclerView rows = records.findViewById(R.id.recy);
        waitFor(() -> rows.findViewHolderForAdapterPosition(0) != null);
        assertTrue(texts(rows.findViewHolderForAdapterPosition(0).itemView).contains("待发货"));
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        ReceivesDetailActivity detail = next(ReceivesDetailActivity.class);
        waitFor(() -> text(detail, R.id.tv_persion_name).equals("王小明"));
        assertEquals("徐汇示例餐厅", text(detail, R.id.tv_store_name));

        assertEquals("取消订单", text(detail, R.id.tv_function));
        detail.findViewById(R.id.tv_function).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_veritl).performClick();
        waitFor(detail::isFinishing);
        waitFor(() -> rows.findViewHolderForAdapterPosition(0) != null
                && texts(rows.findViewHolderForAdapterPosition(0).itemView).contains("已取消"));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
