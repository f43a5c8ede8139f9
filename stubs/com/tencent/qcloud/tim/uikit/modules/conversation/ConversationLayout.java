// Stand-in for Tencent TIM UIKit (com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout):
// the conversation screen view, holding the (empty) conversation list.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * This stub holds only the list; the UIKit's ConversationLayout also has a title bar and
 * initDefault.
 */
public class ConversationLayout extends LinearLayout {
    private final ConversationListLayout list;

    public ConversationLayout(Context context) {
        this(context, null);
    }

    public ConversationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        list = new ConversationListLayout(context);
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ConversationListLayout getConversationList() {
        return list;
    }
}
