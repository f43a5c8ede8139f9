/*
 * Runs one long invoice journey through the newer screens, tapping through BillScreens so the
 * throttle clock moves. An issued invoice's row opens its detail. In the manager the second-period
 * line is chosen, and the create screen opens with a default header. In the header list, an
 * ordinary company header is saved and keeps its type. A new header is then refused until it has a
 * taxpayer number, and saving it opens a new create screen that carries it. Applying lists the
 * invoice as in progress with the line's 1200.00, a fresh header list still shows the new header,
 * and the first mailing address is renamed.
 */
package com.solvivia.toclient.bills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.solvivia.toclient.R;
import com.solvivia.toclient.function.invoice.AddEditInvoiceHeaderActivity;
import com.solvivia.toclient.function.invoice.CreateInvoiceDetailActivity;
import com.solvivia.toclient.function.invoice.CreateInvoiceV2Activity;
import com.solvivia.toclient.function.invoice.InvoiceDetailV2Activity;
import com.solvivia.toclient.function.invoice.InvoiceHeaderActivity;
import com.solvivia.toclient.function.invoice.InvoiceListV2Activity;
import com.solvivia.toclient.function.invoice.InvoiceManagerV2Activity;
import com.solvivia.toclient.function.invoice.InvoicePostAddressActivity;
import com.solvivia.toclient.function.invoice.MailingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Invoices listed and detailed; a bill line applied for under a newly added header lists its invoice; the mailing address edited. */
public class InvoiceJobTest extends BillScreens {

    @Test
    public void detailApplyWithNewHeaderAndMailing() throws Exception {
        signIn();
        InvoiceListV2Activity invoices = Robolectric.buildActivity(InvoiceListV2Activity.class).setup().get();
        View invoice = row(invoices.findViewById(R.id.rv), "上海示例餐饮有限公司");
        assertTrue(texts(invoice).contains("已开票"));
        tap(invoice);
        InvoiceDetailV2Activity detail = next(InvoiceDetailV2Activity.class);
        // row lays out the list and waits, so the detail's field rows are bound before their text
        // is read.
        assertTrue(texts(row(detail.findViewById(R.id.rv), "抬头名称")).contains("上海示例餐饮有限公司"));
        assertEquals("已开票", text(detail, R.id.tv_state));

        // invoices stays open beneath the later screens, and its buttons still start each
        // following step.
        tap(invoices, R.id.tv_invoice);
        InvoiceManagerV2Activity manager = next(InvoiceManagerV2Activity.class);
        tap(row(manager.findViewById(R.id.rv), "回款周期：第2期 2024-04-01至2024-04-30"));
        // With one line chosen the count reads 1; InvoiceRulesTest checks that tv_next refuses to
        // go on with none chosen.
        assertEquals("1", text(manager, R.id.tv_count));
        tap(manager, R.id.tv_next);
        CreateInvoiceV2Activity create = opened(CreateInvoiceV2Activity.class);
        assertEquals("上海示例餐饮有限公司", text(create, R.id.tv_receiver_name));
        tap(create, R.id.tv_choose);
        InvoiceHeaderActivity headers = next(InvoiceHeaderActivity.class);
        // Waits until the header list has loaded, using a header known to be there, before looking
        // for the one to edit.
        row(headers.findViewById(R.id.rv), "张三");
        // An ordinary invoice's header, edited and saved, stays one.
        View ordinary = row(headers.findViewById(R.id.rv), "静安示例餐饮有限公司");
        assertTrue(texts(ordinary).contains("增值税普通发票 - 企业"));
        tap(ordinary.findViewById(R.id.iv_edit));
        AddEditInvoiceHeaderActivity edit = next(AddEditInvoiceHeaderActivity.class);
        waitFor(() -> "静安示例餐饮有限公司".equals(text(edit, R.id.et_invoice_header)));
        tap(edit, R.id.tv_agree);
        // The edit screen finishes on save, and settle lets the header list take its update before
        // the row is read again.
        waitFor(edit::isFinishing);
        settle();
        assertTrue(texts(row(headers.findViewById(R.id.rv), "静安示例餐饮有限公司")).contains("增值税普通发票 - 企业"));
        tap(headers, R.id.tv_agree);
        AddEditInvoiceHeaderActivity add = next(AddEditInvoiceHeaderActivity.class);
        add.<EditText>findViewById(R.id.et_invoice_header).setText("徐汇示例餐饮管理有限公司");
        tap(add, R.id.tv_agree);
        // A company header without a taxpayer number is refused with a toast.
        assertEquals("请输入纳税人识别号", ShadowToast.getTextOfLatestToast());
        add.<EditText>findViewById(R.id.et_taxpayer_num).setText("91310000MA1FL11111");
        tap(add, R.id.tv_agree);
        // Saving a new header opens a fresh create screen with that header filled in; the earlier
        // create screen is not reused.
        CreateInvoiceV2Activity withNew = opened(CreateInvoiceV2Activity.class);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals("徐汇示例餐饮管理有限公司", text(withNew, R.id.tv_receiver_name));
        tap(withNew, R.id.tv_next);
        // The confirm view is looked up from the window's decor view after the tv_next tap has
        // shown it.
        tap(withNew.getWindow().getDecorView().findViewById(R.id.tv_go));
        InvoiceListV2Activity applied = opened(InvoiceListV2Activity.class);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        View mine = row(applied.findViewById(R.id.rv), "徐汇示例餐饮管理有限公司");
        assertTrue(texts(mine).contains("开票中"));
        tap(mine);
        assertEquals("1200.00", text(next(CreateInvoiceDetailActivity.class), R.id.tv_price)); // the line's amount
        // Reuses the first create screen's intent, with num and money set to -1, to reopen the
        // header list. This shows the new header was stored and was not only handed to one screen.
        InvoiceHeaderActivity again = Robolectric.buildActivity(InvoiceHeaderActivity.class,
                create.getIntent().putExtra("num", "-1").putExtra("money", "-1")).setup().get();
        row(again.findViewById(R.id.rv), "徐汇示例餐饮管理有限公司");

        tap(invoices, R.id.ll_address);
        InvoicePostAddressActivity addresses = next(InvoicePostAddressActivity.class);
        // cc_bottom on the address row opens the mailing edit screen for that address.
        tap(row(addresses.findViewById(R.id.rv), "13800000000").findViewById(R.id.cc_bottom));
        MailingActivity mailing = next(MailingActivity.class);
        waitFor(() -> "张三".equals(text(mailing, R.id.tv_receiver_name)));
        mailing.<EditText>findViewById(R.id.tv_receiver_name).setText("李四");
        tap(mailing, R.id.tv_agree);
        waitFor(mailing::isFinishing);
        // The address list stayed open, so finding the new name there shows it refreshed after the
        // edit.
        row(addresses.findViewById(R.id.rv), "李四");
    }
}
