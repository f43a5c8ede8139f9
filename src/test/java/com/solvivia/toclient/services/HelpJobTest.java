/*
 * Opens the help centre and checks three things. A question row must open a web page loaded with
 * its answer text. The customer service entry must open the chat showing 在线客服. Starting the chat
 * with a ChatInfo must show that chat's name.
 */
package com.solvivia.toclient.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvivia.toclient.R;
import com.solvivia.toclient.function.help.HelpCentralActivity;
import com.solvivia.toclient.function.message.ChatActivity;
import com.solvivia.toclient.function.webview.WebViewActivity;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Help centre questions open their answers; customer service and a named chat open the chat. */
public class HelpJobTest extends ServiceScreens {

    @Test
    public void questionOpensItsAnswerAndServiceOpensTheChat() {
        HelpCentralActivity help = Robolectric.buildActivity(HelpCentralActivity.class).setup().get();
        RecyclerView questions = help.findViewById(R.id.recy);
        // Waits for a first question so the list has loaded before the second one is tapped.
        row(questions, "洗碗机不出水怎么办？");
        row(questions, "如何预约维修？").performClick();
        WebViewActivity answer = next(WebViewActivity.class);
        WebView page = answer.findViewById(R.id.webView);
        // The answer is loaded as data with a base URL, not fetched from a URL.
        assertEquals("在首页点击预约上门维修。", shadowOf(page).getLastLoadDataWithBaseURL().data);

        help.findViewById(R.id.itemCustomeService).performClick();
        ChatActivity chat = next(ChatActivity.class);
        assertTrue(texts(chat.getWindow().getDecorView()).contains("在线客服"));

        ChatInfo repairer = new ChatInfo();
        repairer.setChatName("维修师傅");
        // The chat is started directly with a built ChatInfo whose name the screen must show.
        ChatActivity.startChatActivity(help, repairer);
        assertTrue(texts(next(ChatActivity.class).getWindow().getDecorView()).contains("维修师傅"));
    }
}
