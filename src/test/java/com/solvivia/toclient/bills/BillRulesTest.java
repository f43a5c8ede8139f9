/*
 * Tests bill screens one rule at a time, tapping through BillScreens so each tap passes the
 * one-per-second throttle. A store search that matches no bills empties the pay list, and the pay
 * button then reports that there is no bill data. The pay screen, given one line priced 1200.00,
 * shows a 20.00 coupon and a 1180.00 total; it cuts a typed amount back to the price and rejects
 * an empty or zero amount. A WeChat pay response opens the result screen only after
 * backend.markPaid marks the last pay order. Sharing with a phone but no store chosen is refused.
 */
package com.solvivia.toclient.bills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvivia.toclient.R;
import com.solvivia.toclient.function.bill.AddSharePersionActivity;
import com.solvivia.toclient.function.bill.BillForPayActivity;
import com.solvivia.toclient.function.pay.BillPayResultV2Activity;
import com.solvivia.toclient.function.pay.PayBillV2Activity;
import com.solvivia.toclient.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The rules lease bills rest on: what a store search leaves to pay, the pay amount checks, a payment
 * counts only once the server confirms it, sharing needs a store.
 */
public class BillRulesTest extends BillScreens {

    @Test
    public void storeSearchWithNoBillsLeavesNothingToPay() throws Exception {
        signIn();
        BillForPayActivity bills = Robolectric.buildActivity(BillForPayActivity.class).setup().get();
        RecyclerView rv = bills.findViewById(R.id.rv);
        // Waits for this store's row, so the list has loaded before the search replaces its data.
        row(rv, "徐汇示例餐厅");
        EditText search = bills.findViewById(R.id.et_search);
        search.setText("静安");
        // The search runs on the keyboard's search action, not on text change, so the action is
        // sent by hand.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().isEmpty());
        tap(bills, R.id.tv_agree);
        assertEquals("暂无账单数据", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void payAmountIsCappedAtTheBillAndMustBePositive() throws Exception {
        signIn();
        PayBillV2Activity pay = Robolectric.buildActivity(PayBillV2Activity.class,
                new Intent().putExtra("leaseBillLineIds", "[1]").putExtra("orderPrice", "1200.00")).setup().get();
        // 1180.00 is the 1200.00 order price less the 20.00 coupon checked on the next line.
        waitFor(() -> "合计：￥1180.00".equals(text(pay, R.id.tv_total)));
        assertEquals("-￥20.00", text(pay, R.id.tv_coupon_value));
        EditText money = pay.findViewById(R.id.tv_money);
        money.setText("5000");
        // Typing 5000 is cut back to the bill's 1200.00, so the amount can never exceed what is
        // owed.
        assertEquals("1200.00", money.getText().toString());
        money.setText("");
        tap(pay, R.id.btn);
        assertEquals("请输入支付金额", ShadowToast.getTextOfLatestToast());
        money.setText("0.00");
        tap(pay, R.id.btn);
        assertEquals("支付金额需要大于0元", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void onlyAPaymentTheServerConfirmsOpensThePaidResult() throws Exception {
        signIn();
        PayBillV2Activity pay = Robolectric.buildActivity(PayBillV2Activity.class,
                new Intent().putExtra("leaseBillLineIds", "[1]").putExtra("orderPrice", "1200.00")).setup().get();
        waitFor(() -> text(pay, R.id.tv_total).startsWith("合计"));
        tap(pay, R.id.btn);
        // The pay tap ends with this toast, because no WeChat client is installed in the test
        // environment.
        waitFor(() -> "您还未安装微信客户端".equals(ShadowToast.getTextOfLatestToast()));
        WXPayEntryActivity wechat = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        // The response has no fields set, and the screen reports 订单未支付 and starts nothing while
        // the order is unpaid. The outcome therefore follows the server's order state, not the
        // response.
        wechat.onResp(new PayResp());
        waitFor(() -> "订单未支付".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        backend.markPaid(backend.lastPayOrder());
        wechat.onResp(new PayResp());
        // The result screen must receive payResult 1. getIntExtra falls back to 0, so a missing
        // extra fails this check.
        assertEquals(1, opened(BillPayResultV2Activity.class).getIntent().getIntExtra("payResult", 0));
    }

    @Test
    public void sharingNeedsAChosenStore() throws Exception {
        signIn();
        AddSharePersionActivity add = Robolectric.buildActivity(AddSharePersionActivity.class).setup().get();
        // After the tap, the select-all control still offers to select all stores, and the commit
        // then asks for a store, so this tap leaves no store chosen.
        tap(row(add.findViewById(R.id.rv), "徐汇示例餐厅"));
        assertEquals("全选门店", text(add, R.id.tv_select_all));
        add.<EditText>findViewById(R.id.tv_receiver_name).setText("13300000001");
        tap(add, R.id.tv_commit);
        assertEquals("请选择门店", ShadowToast.getTextOfLatestToast());
    }
}
