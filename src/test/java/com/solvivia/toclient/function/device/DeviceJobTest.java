/*
 * Tests the equipment screens as a signed-in user. The home screen's third bottom tab lists bound
 * devices, and a device's detail shows usage totals and per-day entries that switch with the
 * day/week control and the indicator tabs. The self-check reports its items, and unbinding removes
 * the device from the list. Other tests open a device's detail directly by equipment number to
 * compare a plain device with a smart one, to download a service report for a period, and to save
 * the share card. The unbind test rebinds E1001 in a finally block so later tests still find it
 * bound.
 */
package com.solvivia.toclient.function.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.solvivia.toclient.mall.Ui.clickText;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvivia.toclient.AppTestSupport;
import com.solvivia.toclient.R;
import com.solvivia.toclient.dialog.ServiceEndDialog;
import com.solvivia.toclient.function.equipment.BindEquipmentDetailActivity;
import com.solvivia.toclient.function.home.MainHomeActivity;
import com.solvivia.toclient.function.manager.LoginManager;
import com.solvivia.toclient.function.repair.RepairReportInformationActivity;
import com.solvivia.toclient.http.requestapi.Api;
import com.solvivia.toclient.http.retrofit.KRetrofitFactory;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * My equipment list -> detail with the device's usage by day and week -> self-check -> unbind.
 * Also: the share card is saved; the service report is downloaded.
 * The stand-in layouts stack every view of a screen, so a tall screen lays all of them out.
 */
@Config(qualifiers = "h2000dp")
public class DeviceJobTest extends AppTestSupport {

    @Test
    public void equipmentListOpensDetailWithChartsAndUnbinds() throws Exception {
        signIn();
        MainHomeActivity home = Robolectric.buildActivity(MainHomeActivity.class).setup().get();
        ((ViewGroup) ((ViewGroup) home.findViewById(R.id.tabBottom)).getChildAt(0)).getChildAt(2).performClick();
        // Tapping the bottom tab only creates the fragment; its view appears later, so the test
        // waits before requireView and the list lookup.
        waitFor(() -> home.getMFragments()[2].getView() != null);
        RecyclerView list = home.getMFragments()[2].requireView().findViewById(R.id.recy);
        // Both stores must be present before rows are looked up, since row only searches laid-out
        // children and fails otherwise.
        waitFor(() -> texts(list).contains("徐汇示例餐厅") && texts(list).contains("静安示例餐厅"));
        // A plain device's month: its repairs (1), then the consumables it received (0).
        View plain = row(list, "静安示例餐厅");
        assertEquals(List.of("1", "0"), List.of(((TextView) plain.findViewById(R.id.tv_tab1)).getText().toString(),
                ((TextView) plain.findViewById(R.id.tv_tab2)).getText().toString()));
        row(list, "徐汇示例餐厅").performClick();
        BindEquipmentDetailActivity detail = next(BindEquipmentDetailActivity.class);
        // Today's wash frames, then the week's day by day (newest first), then its water changes.
        View days = detail.findViewById(R.id.recy);
        // By day the list holds only today's date and its wash count.
        waitFor(() -> texts(days).equals(List.of("05-10", "洗涤120框")));
        // The day's totals: 120 wash frames, 3 lid openings, 2 water changes.
        assertEquals(List.of("120", "3", "2"), counts(detail));
        detail.findViewById(R.id.weekValue).performClick();
        // Switching to the week changes the totals to 843, 7 and 14 and refills the list; more
        // than four texts means more than one day is shown.
        waitFor(() -> counts(detail).equals(List.of("843", "7", "14")) && texts(days).size() > 4);
        // Newest day first: today's 120 frames, then yesterday's 125.
        assertEquals(List.of("05-10", "洗涤120框", "05-09", "洗涤125框"), texts(days).subList(0, 4));
        // Choosing the water-change tab swaps each day's entry from wash frames to water changes.
        clickText(detail.findViewById(R.id.indicator), "换水(次)");
        waitFor(() -> texts(days).contains("换水3次"));
        assertEquals(List.of("05-10", "换水2次", "05-09", "换水2次", "05-08", "换水3次"), texts(days).subList(0, 6));

        // The self-check marks each of its 8 items.
        row(detail.findViewById(R.id.rv_function), "设备自检").performClick();
        // The check results arrive after the screen opens, so the test waits on item 6, which
        // reports an abnormal result, before reading the others.
        SelfCheckActivity check = next(SelfCheckActivity.class);
        waitFor(() -> texts(check.findViewById(R.id.item6)).contains("异常"));
        assertEquals(List.of("自检项5", "正常"), texts(check.findViewById(R.id.item5)));
        assertEquals(List.of("自检项8", "正常"), texts(check.findViewById(R.id.item8)));

        // The rebind in finally restores the binding even when an assertion in the unbind steps
        // fails, so the other tests still see E1001.
        try {
            row(detail.findViewById(R.id.rv_function), "设备解绑").performClick();
            // tv_veritl is the confirm button of the dialog that the unbind item opens.
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_veritl).performClick();
            waitFor(() -> "设备解绑成功".equals(ShadowToast.getTextOfLatestToast()));
            // A successful unbind closes the detail, and the list behind it refreshes without the
            // device.
            assertTrue(detail.isFinishing());
            waitFor(() -> !texts(list).contains("徐汇示例餐厅"));
        } finally {
            // execute runs the request synchronously on the test thread, with the signed-in user's
            // id.
            KRetrofitFactory.createService(Api.class).bindEquipmentToStore("E1001", "1",
                    LoginManager.getInstance().getUserId(RuntimeEnvironment.getApplication())).execute();
        }
    }

    @Test
    public void onlyDevicesWithAfterSaleServiceOpenRepairAndOnlySmartOnesHaveCharts() throws Exception {
        signIn();
        // E1002 is a plain device: no smart chart panel, and a function list without self-check or
        // service report.
        BindEquipmentDetailActivity plain = open("E1002");
        assertEquals(View.GONE, plain.findViewById(R.id.cc_smart).getVisibility());
        assertEquals(List.of("报修记录", "耗材记录", "分享设备", "设备解绑"), texts(plain.findViewById(R.id.rv_function)));
        // For a plain device, repair starts nothing and instead shows a ServiceEndDialog in the
        // window's view tree.
        plain.findViewById(R.id.iv_repair).performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(has(plain.getWindow().getDecorView(), ServiceEndDialog.class));

        // The smart device shows its chart panel and opens the repair report screen directly.
        BindEquipmentDetailActivity smart = open("E1001");
        assertEquals(View.VISIBLE, smart.findViewById(R.id.cc_smart).getVisibility());
        smart.findViewById(R.id.iv_repair).performClick();
        assertEquals(RepairReportInformationActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertFalse(has(smart.getWindow().getDecorView(), ServiceEndDialog.class));
    }

    /**
     * The equipment number travels in the "deviceId" extra; the unbind item appearing in the
     * function list is taken as the sign that the detail has loaded.
     */
    private static BindEquipmentDetailActivity open(String equipmentNo) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindEquipmentDetailActivity.class).putExtra("deviceId", equipmentNo);
        BindEquipmentDetailActivity detail = Robolectric.buildActivity(BindEquipmentDetailActivity.class, intent).setup().get();
        waitFor(() -> texts(detail.findViewById(R.id.rv_function)).contains("设备解绑"));
        return detail;
    }

    /** The totals over the tabs above the chart: wash frames, lid openings, water changes. */
    private static List<String> counts(BindEquipmentDetailActivity detail) {
        // The indicator shows a label then a value for each tab, so indexes 1, 3 and 5 hold the
        // three values.
        List<String> shown = texts(detail.findViewById(R.id.indicator));
        return List.of(shown.get(1), shown.get(3), shown.get(5));
    }

    /**
     * Only children currently laid out are searched, so a row scrolled out of view is not found;
     * the error lists the texts that were seen.
     */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row with " + text + " in " + texts(list));
    }

    /**
     * Depth-first search of the view tree for any view of the given class, used to tell whether a
     * dialog view was added to the window.
     */
    private static boolean has(View view, Class<?> type) {
        if (type.isInstance(view)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (has(((ViewGroup) view).getChildAt(i), type)) return true;
            }
        }
        return false;
    }

    @Test
    public void serviceReportIsDownloadedForThePeriodChosen() throws Exception {
        signIn();
        BindEquipmentDetailActivity smart = open("E1001");
        row(smart.findViewById(R.id.rv_function), "服务报告").performClick();
        // The period list appears in the window's decor view rather than in the activity's
        // content, so it is looked up there.
        RecyclerView periods = smart.getWindow().getDecorView().findViewById(R.id.rv_more);
        waitFor(() -> texts(periods).contains("上月"));
        row(periods, "上月").performClick();
        waitFor(() -> "下载完成".equals(ShadowToast.getTextOfLatestToast()));
        // The report is expected under the app's external Downloads folder with the file name
        // "report".
        java.io.File report = new java.io.File(smart.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS), "report");
        String page = java.nio.file.Files.readString(report.toPath());
        // The page is passed as the failure message, so a mismatch shows what was actually saved.
        assertTrue(page, page.contains("E1001") && page.contains("上月"));
    }

    @Test
    public void shareCardIsSavedToTheAlbum() throws Exception {
        signIn();
        BindEquipmentDetailActivity detail = open("E1001");
        row(detail.findViewById(R.id.rv_function), "分享设备").performClick();
        // The share card is a view inside the detail, not a separate dialog window.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.cc_dialog).getVisibility());
        settle();
        // Granted before the tap, since the toast is read right after the click without waiting.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        detail.findViewById(R.id.btn_download).performClick();
        assertEquals("图片已保存到相册", ShadowToast.getTextOfLatestToast());
        // Any file in external storage whose name starts with equipment_qr counts, as long as it
        // is not empty.
        java.io.File[] saved = android.os.Environment.getExternalStorageDirectory().listFiles((d, name) -> name.startsWith("equipment_qr"));
        assertTrue(saved.length > 0 && saved[0].length() > 0);
    }
}
