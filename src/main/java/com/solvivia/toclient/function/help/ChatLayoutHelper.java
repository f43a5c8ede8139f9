/*
 * Stores a context and a group id, and customizes a chat layout by setting the message avatar
 * corner radius. customizeMessageLayout leaves the message layout unchanged, so
 * customizeChatLayout is the only method here that changes a layout.
 */
package com.solvivia.toclient.function.help;

import android.content.Context;

import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;

public class ChatLayoutHelper {

    private static final String TAG = ChatLayoutHelper.class.getSimpleName();
    private Context mContext;
    private String groupId;

    public ChatLayoutHelper(Context context) {
        mContext = context;
    }

    public void setGroupId(String id) {
        groupId = id;
    }

    public void customizeMessageLayout(MessageLayout layout) {

    }

    public void customizeChatLayout(ChatLayout layout) {
        // 设置头像圆角
        layout.getMessageLayout().setAvatarRadius(50);
        layout.getInputLayout();
    }

}
