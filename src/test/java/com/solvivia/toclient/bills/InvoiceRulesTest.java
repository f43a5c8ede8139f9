/*
 * Checks the newer invoice application rules. Pressing next in the manager before the third-period
 * line is tapped gives the choose-an-invoice toast; once the line is tapped, the create screen
 * opens. Picking the 张三 header opens a new create screen that shows it, and applying from there
 * reaches the invoice list with the success toast.
 */
package com.solvivia.toclient.bills;

import static org.junit.Assert.assertEquals;

import com.solvivia.toclient.R;
import com.solvivia.toclient.function.invoice.CreateInvoiceV2Activity;
import com.solvivia.toclient.function.invoice.InvoiceHeaderActivity;
import com.solvivia.toclient.function.invoice.InvoiceListV2Activity;
import com.solvivia.toclient.function.invoice.InvoiceManagerV2Activity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The invoice application rules: a line must be chosen; a header picked from the list is the one applied for. */
public class InvoiceRulesTest extends BillScreens {

    @Test
    public void applicationNeedsALineAndTakesThePickedHeader() throws Exception {
        signIn();
        InvoiceManagerV2Activity manager = Robolectric.buildActivity(InvoiceManagerV2Activity.class).setup().get();
        String line = "回款周期：第3期 2024-03-01至2024-03-31";
        // Waits for the line to show, so the refusal cannot be caused by a list that has not
        // loaded.
        row(manager.findViewById(R.id.rv), line);
        tap(manager, R.id.tv_next);
        assertEquals("请选择要开的发票", ShadowToast.getTextOfLatestToast());
        tap(row(manager.findViewById(R.id.rv), line));
        tap(manager, R.id.tv_next);
        CreateInvoiceV2Activity create = opened(CreateInvoiceV2Activity.class);
        tap(create, R.id.tv_choose);
        InvoiceHeaderActivity headers = next(InvoiceHeaderActivity.class);
        tap(row(headers.findViewById(R.id.rv), "张三"));
        CreateInvoiceV2Activity picked = next(CreateInvoiceV2Activity.class);
        assertEquals("张三", text(picked, R.id.tv_receiver_name));
        tap(picked, R.id.tv_next);
        tap(picked.getWindow().getDecorView().findViewById(R.id.tv_go));
        opened(InvoiceListV2Activity.class);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
    }
}
