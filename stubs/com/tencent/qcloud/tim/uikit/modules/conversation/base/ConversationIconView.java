// Stand-in for Tencent TIM UIKit (com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationIconView):
// a conversation's avatar, a plain view group (no IM service supplies avatars).
package com.tencent.qcloud.tim.uikit.modules.conversation.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ConversationIconView extends RelativeLayout {
    public ConversationIconView(Context context) {
        super(context);
    }

    public ConversationIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
