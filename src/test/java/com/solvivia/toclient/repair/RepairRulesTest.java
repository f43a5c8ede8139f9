/*
 * Robolectric checks of the rules around a repair report: a device whose after-sale service has
 * ended gets only a notice, the phone number must have 11 digits, a device with an open order
 * sends the user to that order, and an unknown order's detail closes with the server's reply.
 * Every screen is built from its intent extras after signIn, and each check reads toasts, texts on
 * the window, or which activity is started.
 */
package com.solvivia.toclient.repair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.solvivia.toclient.AppTestSupport;
import com.solvivia.toclient.R;
import com.solvivia.toclient.function.acquisition.ChooseDeviceNewActivity;
import com.solvivia.toclient.function.repair.RepairDetailActivity;
import com.solvivia.toclient.function.repair.RepairReportInformationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The rules a repair report rests on: after-sale service, the phone check, one open order per device. */
public class RepairRulesTest extends AppTestSupport {

    @Test
    public void deviceWithoutAfterSaleServiceOnlyGetsANotice() throws Exception {
        signIn();
        ChooseDeviceNewActivity choose = Robolectric.buildActivity(ChooseDeviceNewActivity.class,
                new Intent().putExtra("type", 1)).setup().get();
        RecyclerView devices = choose.findViewById(R.id.recy);
        waitFor(() -> texts(devices).contains("静安示例餐厅"));
        // Row 1 is the device whose after-sale service has ended; tapping it must show the notice
        // in the window, keep the screen open and start nothing, which is checked on the
        // application, so any start is covered.
        devices.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(texts(choose.getWindow().getDecorView()).contains("该设备的售后服务已结束，暂不能报修或申领物品"));
        assertFalse(choose.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void phoneMustHave11DigitsAndAnOpenOrderIsShownInstead() throws Exception {
        signIn();
        RepairReportInformationActivity report = Robolectric.buildActivity(RepairReportInformationActivity.class,
                new Intent().putExtra("equmentbean", "E1002")).setup().get();
        report.<EditText>findViewById(R.id.et_phone).setText("1380000000");
        // Ten digits ("1380000000") are one short of 11, so commit is refused with a toast and the
        // report stays open.
        report.findViewById(R.id.btnCommit).performClick();
        assertEquals("请输入11位手机号", ShadowToast.getTextOfLatestToast());
        assertFalse(report.isFinishing());

        report.findViewById(R.id.cc_equipment).performClick();
        ChooseDeviceNewActivity choose = next(ChooseDeviceNewActivity.class);
        RecyclerView devices = choose.findViewById(R.id.recy);
        waitFor(() -> texts(devices).contains("徐汇示例餐厅"));
        // Row 0 has an order in progress, so a dialog comes instead of the device being chosen.
        devices.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("您还有服务正在进行中"));
        // Confirming the dialog opens RepairDetailActivity for order 1 and closes the report.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_veritl).performClick();
        assertEquals(1, next(RepairDetailActivity.class).getIntent().getIntExtra("orderId", -1));
        assertTrue(report.isFinishing());
    }

    @Test
    public void detailOfAnUnknownOrderShowsTheReplyAndCloses() throws Exception {
        signIn();
        RepairDetailActivity detail = Robolectric.buildActivity(RepairDetailActivity.class,
                new Intent().putExtra("orderId", 9999)).setup().get();
        // Order 9999 is unknown, so the detail screen shows the reply as a toast and finishes by
        // itself.
        waitFor(detail::isFinishing);
        assertEquals("记录不存在", ShadowToast.getTextOfLatestToast());
    }
}
