/*
 * Checks that the message centre's unread badge follows the server's unread count. Reading one
 * system notice lowers both by one. All read hides the badge and brings the server count to 0.
 * unreadOnServer asks the server directly, so the badge can be checked against it.
 */
package com.solvivia.toclient.services;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvivia.toclient.R;
import com.solvivia.toclient.function.message.MessageActivity;
import com.solvivia.toclient.function.message.MessageDetailNewActivity;
import com.solvivia.toclient.http.requestapi.Api;
import com.solvivia.toclient.http.retrofit.KRetrofitFactory;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;

/** The message centre's unread count follows a message read in the list and "all read". */
public class MessageJobTest extends ServiceScreens {

    @Test
    public void readingOneAndAllReadLowerTheUnreadCount() throws Exception {
        signIn();
        ActivityController<MessageActivity> controller = Robolectric.buildActivity(MessageActivity.class).setup();
        MessageActivity center = controller.get();
        TextView unread = center.findViewById(R.id.conversation_unread);
        waitFor(() -> unread.getVisibility() == View.VISIBLE && unread.getText().length() > 0);
        // The starting count; for example 3 means the server should reach 2 after one read and the
        // badge should then show "2".
        int before = Integer.parseInt(unread.getText().toString());
        assertEquals("系统通知", ((TextView) center.findViewById(R.id.conversation_title)).getText().toString());

        center.findViewById(R.id.sysbg).performClick();
        MessageDetailNewActivity detail = next(MessageDetailNewActivity.class);
        RecyclerView list = detail.findViewById(R.id.rv_detail);
        View message = row(list, "您的账单已生成");
        // An unread message shows its tv_read_point dot, which must be gone once it is read.
        assertEquals(View.VISIBLE, message.findViewById(R.id.tv_read_point).getVisibility());
        message.performClick();
        waitFor(() -> row(list, "您的账单已生成").findViewById(R.id.tv_read_point).getVisibility() == View.GONE);

        // Waits for the server to record the read before the badge is checked.
        waitFor(() -> unreadOnServer() == before - 1);
        // The badge is checked only after a pause and resume of the centre, which the test relies
        // on to reload the count.
        controller.pause().resume();
        waitFor(() -> unread.getText().toString().equals(String.valueOf(before - 1)));
        center.findViewById(R.id.tv_all_read).performClick();
        waitFor(() -> unread.getVisibility() == View.GONE);
        assertEquals(0, unreadOnServer());
    }

    private static int unreadOnServer() {
        try {
            return KRetrofitFactory.createService(Api.class).countMessage().execute().body().getData().getAllUnread();
        } catch (IOException e) {
            // An I/O failure fails the test rather than counting as zero.
            throw new AssertionError(e);
        }
    }
}
