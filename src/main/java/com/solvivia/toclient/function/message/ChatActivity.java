/*
 * Opens a chat screen on the IM kit's chat layout. With no ChatInfo extra it is titled 在线客服 and no
 * chat target is set; otherwise the chat's name becomes the title and the info is passed to the
 * layout. startChatActivity builds the intent that initControls later reads back.
 */
package com.solvivia.toclient.function.message;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.solvivia.toclient.databinding.ChatActivityBinding;
import com.solvivia.toclient.databinding.ChatFragmentBinding;
import com.solvivia.toclient.function.base.BaseActivity;
import com.solvivia.toclient.function.help.ChatLayoutHelper;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

/**
 * The chat screen: with no ChatInfo it is the customer-service chat, otherwise the chat with the
 * given user (a repairer, say). The chat itself runs on the IM kit.
 */
public class ChatActivity extends BaseActivity {

    private ChatActivityBinding binding;
    private ChatFragmentBinding chatBinding;

    public static void startChatActivity(Context context) {
        startChatActivity(context, null);
    }

    public static void startChatActivity(Context context, ChatInfo chatInfo) {
        Intent intent = new Intent(context, ChatActivity.class);
        if (chatInfo != null) intent.putExtra("chatInfo", chatInfo);
        // Android needs a new task to start an activity from a non-Activity context, so
        // application or service contexts get this flag.
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        binding = ChatActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The chat view is inflated into emptyView and attached at once, so chatBinding is ready
        // before initControls runs.
        chatBinding = ChatFragmentBinding.inflate(getLayoutInflater(), binding.emptyView, true);
    }

    @Override
    protected void initControls() {
        super.initControls();
        ChatInfo chatInfo = (ChatInfo) getIntent().getSerializableExtra("chatInfo");
        String name = chatInfo == null ? null : chatInfo.getChatName();
        // A chat whose name is null or empty also falls back to the customer-service title.
        chatBinding.topBg.title.setText(TextUtils.isEmpty(name) ? "在线客服" : name);
        chatBinding.topBg.backArrow.setOnClickListener(v -> finish());
        chatBinding.chatLayout.initDefault();
        new ChatLayoutHelper(this).customizeChatLayout(chatBinding.chatLayout);
        // initDefault and the helper's customization both run before the chat target is set.
        if (chatInfo != null) chatBinding.chatLayout.setChatInfo(chatInfo);
    }
}
