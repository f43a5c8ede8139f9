/*
 * Exercises the older invoice screens. InvoiceActivity keeps its lists in fragments tagged f0 and
 * f1 behind a TabLayout, and list waits for the tagged fragment and its view, then returns its
 * recy list. An issued invoice's row opens its detail. On the title tab an empty title is refused,
 * and a named title is added and shows once its result is returned. A company application needs a
 * tax number. After applying, a fresh InvoiceActivity lists the invoice as pending, and its detail
 * names the product.
 */
package com.solvivia.toclient.bills;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.solvivia.toclient.R;
import com.solvivia.toclient.function.invoice.ApplyOpenInvoiceActivity;
import com.solvivia.toclient.function.invoice.InvoiceActivity;
import com.solvivia.toclient.function.invoice.InvoiceDetailActivity;
import com.solvivia.toclient.function.invoice.InvoiceTitleAddActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The older invoice screens list invoices (a row opens its detail) and titles; an added title and an applied invoice show. */
public class LegacyInvoiceJobTest extends BillScreens {

    @Test
    public void addedTitleAndAppliedInvoiceShow() throws Exception {
        signIn();
        InvoiceActivity invoices = Robolectric.buildActivity(InvoiceActivity.class).setup().get();
        tap(row(list(invoices, "f0"), "已开票").findViewById(R.id.cc_item));
        InvoiceDetailActivity detail = opened(InvoiceDetailActivity.class);
        waitFor(() -> text(detail, R.id.titleName).equals("上海示例餐饮有限公司"));
        // list for f1 is called only after the second tab is selected, and it waits for that
        // fragment and its view.
        invoices.<TabLayout>findViewById(R.id.tabLayout).getTabAt(1).select();
        RecyclerView titles = list(invoices, "f1");
        row(titles, "上海示例餐饮有限公司");
        // btnAdd belongs to the list's parent view, not to a row, so it is found from there.
        tap(((View) titles.getParent()).findViewById(R.id.btnAdd));
        InvoiceTitleAddActivity add = next(InvoiceTitleAddActivity.class);
        tap(add, R.id.btnAdd);
        assertEquals("发票抬头不可为空", ShadowToast.getTextOfLatestToast());
        add.<EditText>findViewById(R.id.personInvoiceTitle).setText("王五");
        tap(add, R.id.btnAdd);
        // The add screen's result is handed to invoices, after which the titles list must show the
        // new name.
        returnResult(invoices, add);
        assertEquals("添加成功！", ShadowToast.getTextOfLatestToast());
        row(titles, "王五");

        ApplyOpenInvoiceActivity apply = Robolectric.buildActivity(ApplyOpenInvoiceActivity.class,
                new Intent().putExtra("billId", 1)).setup().get();
        // Switching to the company type brings in the tax number check tested next.
        tap(apply, R.id.typeCompany);
        apply.<EditText>findViewById(R.id.companyInvoiceTitle).setText("王五餐饮有限公司");
        tap(apply, R.id.btnAdd);
        assertEquals("单位税号不可为空", ShadowToast.getTextOfLatestToast());
        apply.<EditText>findViewById(R.id.companyCode).setText("91310000MA1FL22222");
        tap(apply, R.id.btnAdd);
        waitFor(apply::isFinishing);
        assertEquals("申请开票成功！", ShadowToast.getTextOfLatestToast());
        // A new InvoiceActivity is built, so its list is loaded after the application and includes
        // it.
        InvoiceActivity again = Robolectric.buildActivity(InvoiceActivity.class).setup().get();
        tap(row(list(again, "f0"), "待开票").findViewById(R.id.cc_item));
        InvoiceDetailActivity applied = opened(InvoiceDetailActivity.class);
        waitFor(() -> text(applied, R.id.detail_title).equals("智能洗碗机A1"));
    }

    /**
     * Both waits are needed, because the tagged fragment is added after setup and its view exists
     * only once it is created; requireView therefore cannot throw.
     */
    private static RecyclerView list(InvoiceActivity activity, String tag) {
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        Fragment tab = activity.getSupportFragmentManager().findFragmentByTag(tag);
        waitFor(() -> tab.getView() != null);
        return tab.requireView().findViewById(R.id.recy);
    }
}
