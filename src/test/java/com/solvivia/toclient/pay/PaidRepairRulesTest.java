/*
 * Robolectric checks of a paid repair's rules: the form's required fields in order, a pay option
 * whose app is absent, a new door time for a waiting order, and a refund reason. The form and
 * order helpers build a screen and wait until its loaded text shows, so every check starts from
 * real data; text comes from PaidRepairJobTest.
 */
package com.solvivia.toclient.pay;

import static com.solvivia.toclient.pay.PaidRepairJobTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.solvivia.toclient.AppTestSupport;
import com.solvivia.toclient.R;
import com.solvivia.toclient.function.pay.PayOrderActivity;
import com.solvivia.toclient.function.refund.RefundActivity;
import com.solvivia.toclient.function.repair.PayMoneryToRepairActivity;
import com.solvivia.toclient.function.repair.PayMoneryToRepairWaitPayActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The rules of a paid repair: what the form needs (its door time first set to today's opening),
 * WeChat pay without WeChat, a new door time for a waiting order, a refund with a reason.
 */
public class PaidRepairRulesTest extends AppTestSupport {

    @Test
    public void formNeedsADescriptionThenAContact() throws Exception {
        signIn();
        PayMoneryToRepairActivity form = form();
        // An empty form stops at the description check first.
        form.findViewById(R.id.btnCommitOrder).performClick();
        assertEquals("请填写维修问题描述", ShadowToast.getTextOfLatestToast());
        PayMoneryToRepairActivity described = form();
        described.<android.widget.TextView>findViewById(R.id.tv_desption).setText("漏水");
        // A fresh form with only a description set gets past that check and stops at the contact
        // name, without closing.
        described.findViewById(R.id.btnCommitOrder).performClick();
        assertEquals("请填写联系人姓名", ShadowToast.getTextOfLatestToast());
        assertFalse(described.isFinishing());
    }

    @Test
    public void weChatPayWithoutWeChatPaysNothingAndStays() throws Exception {
        signIn();
        PayOrderActivity pay = Robolectric.buildActivity(PayOrderActivity.class, new Intent()
                .putExtra("order_code", "OR20240510001").putExtra("orderId", 1)
                .putExtra("paymentCountdown", 1800).putExtra("orderPrice", "50.00")).setup().get();
        // Under Robolectric the app this pay option needs is not installed, so the toast must be
        // R.string.Wx_not_install and the pay screen stays open.
        pay.findViewById(R.id.btn).performClick();
        waitFor(() -> RuntimeEnvironment.getApplication().getString(R.string.Wx_not_install)
                .equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pay.isFinishing());
    }

    @Test
    public void aWaitingOrderGetsTheNewDoorTimeAfterTheReload() throws Exception {
        signIn();
        PayMoneryToRepairWaitPayActivity order = order(2, "待接单");
        // 编辑订单 is wired once the bookable hours have come.
        waitFor(() -> order.findViewById(R.id.tv_edit_order).hasOnClickListeners());
        order.findViewById(R.id.tv_edit_order).performClick();
        // The picker: its bar (cancel, title, submit) above the day, hour and minute wheels.
        ViewGroup picker = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ((NumberPicker) ((ViewGroup) picker.getChildAt(1)).getChildAt(0)).setValue(1);
        ((ViewGroup) picker.getChildAt(0)).getChildAt(2).performClick();
        waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // The new time shows only after the order reloads, so the door time is waited for; the
        // state must not change.
        waitFor(() -> text(order, R.id.tv_door_time).endsWith(" 9:00"));
        assertEquals("待接单", text(order, R.id.tv_state));
    }

    @Test
    public void refundNeedsAReasonAndIsThenApplied() throws Exception {
        signIn();
        PayMoneryToRepairWaitPayActivity order = order(3, "维修中");
        order.findViewById(R.id.tv_refound).performClick();
        RefundActivity noReason = next(RefundActivity.class);
        // With no reason chosen, submitting gives the reason toast and the screen stays open.
        noReason.findViewById(R.id.btn).performClick();
        assertEquals("请选择退款原因", ShadowToast.getTextOfLatestToast());
        assertFalse(noReason.isFinishing());
        // A second RefundActivity is built from the same intent, so it gets the same order.
        RefundActivity refund = Robolectric.buildActivity(RefundActivity.class, noReason.getIntent()).setup().get();
        RecyclerView reasons = refund.findViewById(R.id.rv_reason);
        reasons.findViewHolderForAdapterPosition(2).itemView.performClick();
        refund.findViewById(R.id.btn).performClick();
        waitFor(refund::isFinishing);
        assertEquals("申请退款成功", ShadowToast.getTextOfLatestToast());
        // After the refund screen closes, the order must show its refund state as refunding.
        waitFor(() -> text(order, R.id.tv_refund_state).equals("退款中"));
    }

    /** The repair form once it shows its door time (from the working hours it loads). */
    private static PayMoneryToRepairActivity form() {
        PayMoneryToRepairActivity form = Robolectric.buildActivity(PayMoneryToRepairActivity.class).setup().get();
        waitFor(() -> text(form, R.id.doorTime).equals("今天9点00分"));
        return form;
    }

    /** An order as the order list opens it, once it shows its state. */
    private static PayMoneryToRepairWaitPayActivity order(int id, String state) {
        PayMoneryToRepairWaitPayActivity order = Robolectric.buildActivity(PayMoneryToRepairWaitPayActivity.class,
                new Intent().putExtra("orderId", id)).setup().get();
        waitFor(() -> text(order, R.id.tv_state).equals(state));
        return order;
    }
}
