// Stand-in for Tencent TIM UIKit (com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout):
// the conversation list. No IM service supplies conversations, so it stays empty and the item style
// settings have no items to apply to.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class ConversationListLayout extends ListView {
    public ConversationListLayout(Context context) {
        super(context);
    }

    public ConversationListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * These setters ignore their values; TIM UIKit applies them to list items.
     */
    public void setItemTopTextSize(int size) {
    }

    public void setItemBottomTextSize(int size) {
    }

    public void setItemDateTextSize(int size) {
    }

    public void setItemAvatarRadius(int radius) {
    }

    public void disableItemUnreadDot(boolean disable) {
    }
}
