/*
 * Applies a fixed style to a conversation list through one static call. It sets three text sizes
 * and the avatar corner radius, and passes false to the unread-dot switch. Callers need only pass
 * the ConversationLayout.
 */
package com.solvivia.toclient.function.help;

import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;

public class ConversationLayoutHelper {


    public static void customizeConversation(ConversationLayout layout) {
        // 消息列表
        ConversationListLayout listLayout = layout.getConversationList();
        listLayout.setItemTopTextSize(16);
        listLayout.setItemBottomTextSize(12);
        listLayout.setItemDateTextSize(10);
        listLayout.setItemAvatarRadius(5);
        listLayout.disableItemUnreadDot(false);

    }

}
