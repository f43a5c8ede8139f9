/*
 * Covers repair work orders as a signed-in user. A fault is reported on the first device that
 * ChooseDeviceNewActivity offers for type 1, and its detail and timeline are checked. The order
 * shows as waiting in the records screen's repair list, and cancelling it from the detail turns
 * that row to cancelled. Other tests check that the records screen shows one visible tab after
 * being recreated, and that each paid-repair tab asks for a second page and shows its end-of-list
 * text. repairOrders and repairList reach the lists by walking the fragment managers, because the
 * bottom tabs host them as fragments.
 */
package com.solvivia.toclient.repair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.solvivia.toclient.AppTestSupport;
import com.solvivia.toclient.R;
import com.solvivia.toclient.function.acquisition.ChooseDeviceNewActivity;
import com.solvivia.toclient.function.repair.EtDetailActivity;
import com.solvivia.toclient.function.repair.RepairDetailActivity;
import com.solvivia.toclient.function.repair.RepairListFragment;
import com.solvivia.toclient.function.repair.RepairOrderListFragment;
import com.solvivia.toclient.function.repair.RepairReportInformationActivity;
import com.solvivia.toclient.function.repair.ServiceAllOrderRecordActivity;
import com.solvivia.toclient.function.repair.fragment.RepairOrderListNewFragmentTab1;
import com.solvivia.toclient.function.repair.fragment.RepairOrderListNewFragmentTab2;
import com.solvivia.toclient.function.repair.fragment.RepairOrderListNewFragmentTab3;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Report a fault of a chosen type on a device, see it in its detail and the repair list, then cancel it. */
@Config(qualifiers = "h2000dp") // the stand-in layouts stack every view of a screen
public class RepairJobTest extends AppTestSupport {

    @Test
    public void reportAFaultFollowItAndCancel() throws Exception {
        signIn();
        // The "type" extra of 1 opens the chooser for reporting a repair.
        ChooseDeviceNewActivity choose = Robolectric.buildActivity(ChooseDeviceNewActivity.class,
                new Intent().putExtra("type", 1)).setup().get();
        RecyclerView devices = choose.findViewById(R.id.recy);
        // The devices load after start, so the test waits for the store before clicking.
        waitFor(() -> texts(devices).contains("徐汇示例餐厅"));
        // findViewHolderForAdapterPosition returns the bound row at position 0 and needs the list
        // to be laid out.
        devices.findViewHolderForAdapterPosition(0).itemView.performClick();
        RepairReportInformationActivity report = next(RepairReportInformationActivity.class);
        // The report form shows the chosen device by its store name.
        assertEquals("徐汇示例餐厅", text(report, R.id.et_equipment_no));

        RecyclerView faults = report.findViewById(R.id.recy);
        // The fault type at position 2 is the one the detail later shows as "不加热".
        faults.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Tapping the description opens a separate text-entry screen rather than editing in place.
        report.findViewById(R.id.editProblemDetail).performClick();
        EtDetailActivity detailText = next(EtDetailActivity.class);
        detailText.<EditText>findViewById(R.id.editProblemDetail).setText("主洗温度上不去");
        detailText.findViewById(R.id.tv_finish).performClick();
        // The entry screen's result is not passed back on its own, so it is handed to the report
        // with the entry screen's own code and data.
        shadowOf(report).receiveResult(detailText.getIntent(), shadowOf(detailText).getResultCode(),
                shadowOf(detailText).getResultIntent());
        // Committing posts the report; the form then finishes with a success toast and starts the
        // new order's detail.
        report.findViewById(R.id.btnCommit).performClick();
        waitFor(report::isFinishing);
        assertEquals("报修成功!", ShadowToast.getTextOfLatestToast());

        RepairDetailActivity detail = next(RepairDetailActivity.class);
        // A non-empty order number is the sign that the detail has loaded.
        waitFor(() -> text(detail, R.id.tv_order_num).length() > 0);
        assertEquals("徐汇示例餐厅", text(detail, R.id.tv_store_name));
        assertEquals("主洗温度上不去", text(detail, R.id.tv_problem_detail));
        // The contact name comes with the signed-in account, not from the form.
        assertEquals("张三", text(detail, R.id.tv_persion_name));
        // The fault type chosen, and the report as the first step of its timeline.
        assertEquals("不加热", text(detail, R.id.tv_problem));
        waitFor(() -> texts(detail.findViewById(R.id.rv_time_line)).contains("已提交报修"));

        ServiceAllOrderRecordActivity records = Robolectric.buildActivity(ServiceAllOrderRecordActivity.class).setup().get();
        ((ViewGroup) ((ViewGroup) records.findViewById(R.id.tabBottom)).getChildAt(0)).getChildAt(1).performClick();
        // The second bottom tab's fragment is created after the click, so the list is only read
        // once it exists.
        waitFor(() -> repairList(records) != null);
        RecyclerView repairs = repairList(records).findViewById(R.id.recy);
        // Both a non-zero count and a bound first row are needed before reading its texts.
        waitFor(() -> repairs.getAdapter().getItemCount() > 0 && repairs.findViewHolderForAdapterPosition(0) != null);
        // The new order is at the top, waiting to be accepted.
        assertTrue(texts(repairs.findViewHolderForAdapterPosition(0).itemView).contains("待接单"));

        // While the order waits, the detail's action button offers cancelling.
        assertEquals("取消订单", text(detail, R.id.tv_function));
        detail.findViewById(R.id.tv_function).performClick();
        // tv_veritl confirms the cancel in the dialog that the button opens.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_veritl).performClick();
        waitFor(detail::isFinishing);
        assertEquals("取消报修成功", ShadowToast.getTextOfLatestToast());
        // The repairs view belongs to the records screen built earlier, and it refreshes to show
        // the cancelled state at the top.
        waitFor(() -> repairs.findViewHolderForAdapterPosition(0) != null
                && texts(repairs.findViewHolderForAdapterPosition(0).itemView).contains("已取消"));
    }

    @Test
    public void theRecordsShowOneTabAfterTheScreenTurns() throws Exception {
        signIn();
        ActivityController<ServiceAllOrderRecordActivity> records = Robolectric.buildActivity(ServiceAllOrderRecordActivity.class).setup();
        // recreate rebuilds the activity as a configuration change would; settle lets the restored
        // fragments attach before counting.
        records.recreate();
        settle();
        ViewGroup tabs = records.get().findViewById(R.id.fltContainer);
        int shown = 0;
        // Only visible children are counted, because hidden tab fragments may stay in the
        // container.
        for (int i = 0; i < tabs.getChildCount(); i++) {
            if (tabs.getChildAt(i).getVisibility() == View.VISIBLE) shown++;
        }
        assertEquals(1, shown);
    }

    @Test
    public void eachPaidRepairTabAsksForTheNextPage() throws Exception {
        signIn();
        ServiceAllOrderRecordActivity records = Robolectric.buildActivity(ServiceAllOrderRecordActivity.class).setup().get();
        ((ViewGroup) ((ViewGroup) records.findViewById(R.id.tabBottom)).getChildAt(0)).getChildAt(2).performClick();
        // The third bottom tab hosts the paid repair list, whose own TabLayout holds the status
        // tabs.
        waitFor(() -> repairOrders(records, null) != null);
        TabLayout tabLayout = repairOrders(records, null).findViewById(R.id.tabLayout);
        // 全部, 待支付 and 待接单; the stand-in data has no finished paid repair for the last tab.
        Class<?>[] tabs = {RepairOrderListNewFragmentTab1.class, RepairOrderListNewFragmentTab2.class,
                RepairOrderListNewFragmentTab3.class};
        for (int i = 0; i < tabs.length; i++) {
            // Copied to a local because the lambda below needs an effectively final value and i is
            // not.
            Class<?> tab = tabs[i];
            // Tab index i matches the page class at the same index of the array.
            tabLayout.getTabAt(i).select();
            // Page 1 holds all of the tab's paid repairs; the list then asks for page 2 and shows
            // that there are no more.
            waitFor(() -> repairOrders(records, tab) != null
                    && texts(repairOrders(records, tab).findViewById(R.id.recy)).contains("没有更多数据了"));
        }
    }

    /** The paid repair list, or the page of it that the tab class shows. */
    private static View repairOrders(ServiceAllOrderRecordActivity records, Class<?> tab) {
        // Returns null until the fragment's view exists, so callers wait on a non-null result.
        // With no tab class the whole list is returned; otherwise the search goes into the child
        // fragments for the page of that class.
        for (Fragment f : records.getSupportFragmentManager().getFragments()) {
            // Fragments whose view is not yet created are skipped instead of returning a null view
            // early.
            if (!(f instanceof RepairOrderListFragment) || f.getView() == null) continue;
            if (tab == null) return f.getView();
            for (Fragment page : f.getChildFragmentManager().getFragments()) {
                if (tab.isInstance(page)) return page.getView();
            }
        }
        return null;
    }

    private static View repairList(ServiceAllOrderRecordActivity records) {
        // The first RepairListFragment wins; its view may still be null right after the tab click.
        for (Fragment f : records.getSupportFragmentManager().getFragments()) {
            if (f instanceof RepairListFragment) return f.getView();
        }
        return null;
    }

    /**
     * The id must belong to a TextView, or the cast throws.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
