/*
 * Follows a paid bill through the older bill screens. Its row offers relet, and its detail shows
 * 3600.00, including a 1000.00 deposit, with no pay button. The deposit refund form refuses an
 * empty account name; once filled in, it finishes with RESULT_OK and a success toast. The relet
 * form refuses a submit until the agreement is ticked. Its result is handed back to the detail
 * with returnResult, after which WebViewActivity must be started.
 */
package com.solvivia.toclient.bills;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.solvivia.toclient.R;
import com.solvivia.toclient.function.bill.BillDetailActivity;
import com.solvivia.toclient.function.bill.BillListActivity;
import com.solvivia.toclient.function.bill.ReletBillActivity;
import com.solvivia.toclient.function.bill.ReturnDepositeActivity;
import com.solvivia.toclient.function.webview.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The older bill list (MVVM) opens a paid bill's detail; its deposit refund and relet go through. */
public class LegacyBillJobTest extends BillScreens {

    @Test
    public void paidBillRefundsDepositAndRelets() throws Exception {
        signIn();
        BillListActivity list = Robolectric.buildActivity(BillListActivity.class).setup().get();
        View bill = row(list.findViewById(R.id.recy), "（已支付）");
        assertEquals("续租", ((android.widget.TextView) bill.findViewById(R.id.btnBottom)).getText().toString());
        // The detail is opened from the row's arrowBg view.
        tap(bill.findViewById(R.id.arrowBg));
        BillDetailActivity detail = next(BillDetailActivity.class);
        // The price text is filled only when the detail's data arrives, so the test waits until it
        // is non-empty.
        waitFor(() -> text(detail, R.id.priceContent).length() > 0);
        assertEquals("合计¥3600.00（含押金¥1000.00）", text(detail, R.id.priceContent));
        assertEquals(View.GONE, detail.findViewById(R.id.btnPay).getVisibility());

        tap(detail, R.id.btnReturnDeposite);
        ReturnDepositeActivity deposit = next(ReturnDepositeActivity.class);
        tap(deposit, R.id.confirmCommit);
        assertEquals("户名不可为空", ShadowToast.getTextOfLatestToast());
        deposit.<EditText>findViewById(R.id.editAccountName).setText("张三");
        deposit.<EditText>findViewById(R.id.editAccountNumber).setText("6222000000000001");
        deposit.<EditText>findViewById(R.id.editBank).setText("示例银行");
        tap(deposit, R.id.confirmCommit);
        waitFor(deposit::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The refund screen sets RESULT_OK before finishing.
        assertEquals(Activity.RESULT_OK, shadowOf(deposit).getResultCode());

        tap(detail, R.id.btnRentContinue);
        ReletBillActivity relet = next(ReletBillActivity.class);
        assertEquals("个季度", text(relet, R.id.numUnit));
        tap(relet, R.id.check);
        assertEquals("请先阅读并同意相关协议", ShadowToast.getTextOfLatestToast());
        tap(relet, R.id.selectAgreement);
        tap(relet, R.id.check);
        // The detail started the relet form for a result, so that result is delivered by hand.
        // Only then is a started activity awaited and checked to be the web screen.
        returnResult(detail, relet);
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent sign = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), sign.getComponent().getClassName());
    }
}
