package com.solvivia.toclient.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvivia.toclient.R;
import com.solvivia.toclient.function.person.ComplaintActivity;
import com.solvivia.toclient.function.person.ComplaintListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** J24: a complaint sent with its reason shows in the complaint list, pending. */
public class ComplaintJobTest extends ServiceScreens {

    @Test
    public void complaintShowsInTheList() throws Exception {
        signIn();
        ComplaintActivity complaint = Robolectric.buildActivity(ComplaintActivity.class).setup().get();
        complaint.findViewById(R.id.ll_unhappy).performClick();
        View other = row(complaint.findViewById(R.id.rv_complaint), "其他");
        assertTrue(rowsShown(complaint.findViewById(R.id.rv_complaint)).contains("服务态度差"));
        other.performClick();
        TextView reason = complaint.findViewById(R.id.et_reason);
        assertEquals(View.VISIBLE, reason.getVisibility());
        reason.setText("师傅没修好");
        complaint.findViewById(R.id.cc_bottom).performClick();
        waitFor(complaint::isFinishing);

        ComplaintListActivity list = Robolectric.buildActivity(ComplaintListActivity.class).setup().get();
        assertTrue(texts(row(list.findViewById(R.id.rv), "师傅没修好")).contains("待处理"));
    }

    @Test
    public void sendingNeedsASatisfactionAndAReason() throws Exception {
        signIn();
        ComplaintActivity none = Robolectric.buildActivity(ComplaintActivity.class).setup().get();
        none.findViewById(R.id.cc_bottom).performClick();
        assertEquals("请先选择满意度", ShadowToast.getTextOfLatestToast());

        ComplaintActivity happy = Robolectric.buildActivity(ComplaintActivity.class).setup().get();
        happy.findViewById(R.id.ll_happy).performClick();
        row(happy.findViewById(R.id.rv_complaint), "服务热情");
        happy.findViewById(R.id.cc_bottom).performClick();
        assertEquals("请先选择原因", ShadowToast.getTextOfLatestToast());
    }
}
