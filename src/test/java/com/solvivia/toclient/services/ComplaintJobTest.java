/*
 * Robolectric tests of the complaint screens: a complaint sent with a reason and then found in the
 * list, the checks that refuse a complaint without a satisfaction or a reason, an after-sale
 * evaluation sent unchanged, and the progress shown for a refund. Each test signs in first, builds
 * its activities with Robolectric and drives them through their views. It uses waitFor where the
 * result comes later. records() reads the evaluation list from the Api service, so the evaluation
 * test compares what the screen sent with what the service then returns.
 */
package com.solvivia.toclient.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.solvivia.toclient.R;
import com.solvivia.toclient.function.person.ComplaintActivity;
import com.solvivia.toclient.function.person.ComplaintAfterSaleActivity;
import com.solvivia.toclient.function.person.ComplaintListActivity;
import com.solvivia.toclient.function.refund.ComplaintDetailActivity;
import com.solvivia.toclient.http.requestapi.Api;
import com.solvivia.toclient.http.response.Record6;
import com.solvivia.toclient.http.retrofit.KRetrofitFactory;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** A complaint sent with its reason shows in the complaint list, pending. */
public class ComplaintJobTest extends ServiceScreens {

    @Test
    public void complaintShowsInTheList() throws Exception {
        signIn();
        ComplaintActivity complaint = Robolectric.buildActivity(ComplaintActivity.class).setup().get();
        RecyclerView reasons = complaint.findViewById(R.id.rv_complaint);
        row(reasons, "服务态度差");
        complaint.findViewById(R.id.ll_unhappy).performClick();
        // Picking 其他 after 不满意 is what the assertion below expects to bring up the free-text
        // reason field.
        row(reasons, "其他").performClick();
        TextView reason = complaint.findViewById(R.id.et_reason);
        assertEquals(View.VISIBLE, reason.getVisibility());
        // This typed reason is also the text the list row is looked up by further down.
        reason.setText("师傅没修好");
        complaint.findViewById(R.id.cc_bottom).performClick();
        // The screen finishing stands for a completed send. The list is built only after that, so
        // it must already hold the new complaint.
        waitFor(complaint::isFinishing);

        ComplaintListActivity list = Robolectric.buildActivity(ComplaintListActivity.class).setup().get();
        // The row carrying the typed reason must also show 待处理, the pending state.
        assertTrue(texts(row(list.findViewById(R.id.rv), "师傅没修好")).contains("待处理"));
    }

    @Test
    public void sendingNeedsASatisfactionAndAReason() throws Exception {
        signIn();
        // No satisfaction is chosen here, so sending is refused with the satisfaction toast.
        ComplaintActivity none = Robolectric.buildActivity(ComplaintActivity.class).setup().get();
        row(none.findViewById(R.id.rv_complaint), "服务态度差");
        none.findViewById(R.id.cc_bottom).performClick();
        assertEquals("请先选择满意度", ShadowToast.getTextOfLatestToast());

        // A fresh screen, so no choice from the first one carries over.
        ComplaintActivity happy = Robolectric.buildActivity(ComplaintActivity.class).setup().get();
        RecyclerView reasons = happy.findViewById(R.id.rv_complaint);
        row(reasons, "服务态度差");
        // The praise labels come with no redraw: 满意 shows them only once they are there, so
        // it is tapped again until it does, as a user would.
        waitFor(() -> {
            happy.findViewById(R.id.ll_happy).performClick();
            return rowsShown(reasons).contains("服务热情");
        });
        // A satisfaction is now chosen but no label is picked, so the reason toast appears
        // instead. The satisfaction check therefore comes first.
        happy.findViewById(R.id.cc_bottom).performClick();
        assertEquals("请先选择原因", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void afterSaleEvaluationSentAsShownSendsTheFirstChoices() throws Exception {
        signIn();
        // The complaint as the list hands it to the evaluation screen.
        Record6 complaint = records().get(0);
        // The record goes in as Gson JSON under the productData extra.
        ComplaintAfterSaleActivity evaluate = Robolectric.buildActivity(ComplaintAfterSaleActivity.class,
                new Intent().putExtra("productData", new Gson().toJson(complaint))).setup().get();
        // 已解决 and 满意 show as chosen: sent untouched, they are what is stored.
        evaluate.findViewById(R.id.cc_bottom).performClick();
        waitFor(evaluate::isFinishing);
        Record6 stored = records().get(0);
        // The same record is updated in place, not added as a new one, so the first record keeps
        // its id.
        assertEquals(complaint.getId(), stored.getId());
        // "1" is stored both as the handling result and as the evaluation, matching the two
        // choices preselected on the screen.
        assertEquals("1", stored.getResultHandle());
        assertEquals("1", stored.getResultEvaluate());
    }

    @Test
    public void refundDetailShowsItsProgress() throws Exception {
        signIn();
        // The detail is opened by its pay order number and order id.
        ComplaintDetailActivity detail = Robolectric.buildActivity(ComplaintDetailActivity.class,
                new Intent().putExtra("billPayOrderNo", "M202405010003").putExtra("orderId", 1)).setup().get();
        assertTrue(texts(row(detail.findViewById(R.id.rv), "提交申请")).contains("已提交退款申请"));
    }

    private static List<Record6> records() {
        // Page 1, 10 per page, read with blockingFirst so the caller gets the service's state at
        // the moment of the call.
        return KRetrofitFactory.createService(Api.class)
                .evaluationList(Map.<String, Object>of("pageNo", 1, "pageSize", 10)).blockingFirst().getData().getRecords();
    }
}
