/*
 * Drives the lease-bill screens under Robolectric as a signed-in user. First comes the bill list
 * with the remaining amount, then a bill's detail where one installment is chosen and sent to
 * payment. After that come the bill records, with one record's lines and pay type, and the history
 * list. A second test checks the tags shown on a bill line in the cart screen. Every screen after
 * the first is reached by a tap and then taken with next, so the steps inside a test depend on
 * their order.
 */
package com.solvivia.toclient.bills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.solvivia.toclient.R;
import com.solvivia.toclient.function.bill.BillDetailV2Activity;
import com.solvivia.toclient.function.bill.BillForPayActivity;
import com.solvivia.toclient.function.bill.HistoryBillActivity;
import com.solvivia.toclient.function.bill.MybillContainActivity;
import com.solvivia.toclient.function.bill.PayBillDetailV2ContainActivity;
import com.solvivia.toclient.function.mall.GoodsCartActivity;
import com.solvivia.toclient.function.pay.PayBillV2Activity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Lease bills with their totals, a bill's lines chosen and paid (unpaid), bill records, history. */
public class LeaseBillJobTest extends BillScreens {

    @Test
    public void billsDetailPayRecordsAndHistory() throws Exception {
        // Signing in comes first in each test, before any screen that loads the user's bills is
        // built.
        signIn();
        BillForPayActivity bills = Robolectric.buildActivity(BillForPayActivity.class).setup().get();
        // The bill row is found by its store name, and its texts carry the remaining amount to
        // pay.
        View bill = row(bills.findViewById(R.id.rv), "徐汇示例餐厅");
        assertTrue(texts(bill).contains("剩余应还：￥1200.00"));
        // The total at the top is filled in after the list loads, so the test waits for it instead
        // of reading it right away.
        waitFor(() -> "1200.00".equals(text(bills, R.id.tv_money)));

        tap(bill.findViewById(R.id.ll_type));
        PayBillDetailV2ContainActivity detail = next(PayBillDetailV2ContainActivity.class);
        // The detail's first tab fragment, tagged "f0", is added after the activity starts;
        // requireView on the next line would fail if it ran before the fragment existed.
        waitFor(() -> detail.getSupportFragmentManager().findFragmentByTag("f0") != null);
        View tab0 = detail.getSupportFragmentManager().findFragmentByTag("f0").requireView();
        tap(row(tab0.findViewById(R.id.rv), "第1期"));
        // Choosing installment 1 puts its amount in the tab's total, shown without decimals,
        // unlike the list's "1200.00".
        assertEquals("1200", ((android.widget.TextView) tab0.findViewById(R.id.tv_money)).getText().toString());
        tap(tab0.findViewById(R.id.tv_pay));
        PayBillV2Activity pay = next(PayBillV2Activity.class);
        assertEquals("￥1200", text(pay, R.id.current_monery));
        waitFor(() -> text(pay, R.id.tv_total).startsWith("合计"));
        // With no WeChat client present, paying only raises a toast; the null check confirms that
        // no other activity was started by the tap.
        tap(pay, R.id.btn);
        waitFor(() -> "您还未安装微信客户端".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        tap(bills, R.id.tv_reject);
        MybillContainActivity records = next(MybillContainActivity.class);
        // The records screen opens a record by its fee type, and the record's detail lists its
        // lines.
        tap(row(records.findViewById(R.id.rv), "维修费"));
        BillDetailV2Activity record = next(BillDetailV2Activity.class);
        assertTrue(texts(row(record.findViewById(R.id.rv), "上门费")).contains("￥50.00"));
        assertEquals("支付宝", text(record, R.id.tv_pay_type_ed));
        // Turned, the records screen still holds a single bill list.
        MybillContainActivity turned = Robolectric.buildActivity(MybillContainActivity.class).setup().recreate().get();
        // A single child in fltContainer after recreate means the list was not added a second time
        // when the activity was rebuilt.
        assertEquals(1, turned.<android.view.ViewGroup>findViewById(R.id.fltContainer).getChildCount());

        // Built on its own, so history does not depend on the screens opened above.
        HistoryBillActivity history = Robolectric.buildActivity(HistoryBillActivity.class).setup().get();
        assertTrue(texts(row(history.findViewById(R.id.rv), "徐汇示例餐厅")).contains("￥1200.00"));
    }

    @Test
    public void billCartLinesShowTheirTags() throws Exception {
        signIn();
        GoodsCartActivity cart = Robolectric.buildActivity(GoodsCartActivity.class).setup().get();
        View line = row(cart.findViewById(R.id.rv), "￥1200.00");
        // One cart line must carry all four tags at once: the billing period, the payment
        // interval, the equipment number and the paid state.
        assertTrue(texts(line).containsAll(List.of("回款周期：2024-05-01 至 2024-05-31", "付款方式：1月", "E1001", "已还款")));
    }
}
