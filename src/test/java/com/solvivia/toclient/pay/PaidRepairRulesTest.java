package com.solvivia.toclient.pay;

import static com.solvivia.toclient.pay.PaidRepairJobTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.solvivia.toclient.AppTestSupport;
import com.solvivia.toclient.R;
import com.solvivia.toclient.function.pay.PayOrderActivity;
import com.solvivia.toclient.function.refund.RefundActivity;
import com.solvivia.toclient.function.repair.OtherReportWaitPayActivity;
import com.solvivia.toclient.function.repair.PayMoneryToRepairActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The rules of a paid repair: what the form needs, WeChat pay without WeChat, a refund with a reason. */
public class PaidRepairRulesTest extends AppTestSupport {

    @Test
    public void formNeedsADescriptionThenAContact() throws Exception {
        signIn();
        PayMoneryToRepairActivity form = Robolectric.buildActivity(PayMoneryToRepairActivity.class).setup().get();
        form.findViewById(R.id.btnCommitOrder).performClick();
        assertEquals("请填写维修问题描述", ShadowToast.getTextOfLatestToast());
        PayMoneryToRepairActivity described = Robolectric.buildActivity(PayMoneryToRepairActivity.class).setup().get();
        described.<android.widget.TextView>findViewById(R.id.tv_desption).setText("漏水");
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
        pay.findViewById(R.id.btn).performClick();
        waitFor(() -> RuntimeEnvironment.getApplication().getString(R.string.Wx_not_install)
                .equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pay.isFinishing());
    }

    @Test
    public void refundNeedsAReasonAndIsThenApplied() throws Exception {
        signIn();
        OtherReportWaitPayActivity order = Robolectric.buildActivity(OtherReportWaitPayActivity.class,
                new Intent().putExtra("orderId", 3)).setup().get();
        waitFor(() -> text(order, R.id.tv_state).equals("维修中"));
        order.findViewById(R.id.tv_refound).performClick();
        RefundActivity noReason = next(RefundActivity.class);
        noReason.findViewById(R.id.btn).performClick();
        assertEquals("请选择退款原因", ShadowToast.getTextOfLatestToast());
        assertFalse(noReason.isFinishing());
        RefundActivity refund = Robolectric.buildActivity(RefundActivity.class, noReason.getIntent()).setup().get();
        RecyclerView reasons = refund.findViewById(R.id.rv_reason);
        reasons.findViewHolderForAdapterPosition(2).itemView.performClick();
        refund.findViewById(R.id.btn).performClick();
        waitFor(refund::isFinishing);
        assertEquals("申请退款成功", ShadowToast.getTextOfLatestToast());
        waitFor(() -> text(order, R.id.tv_refund_state).equals("退款中"));
    }
}
