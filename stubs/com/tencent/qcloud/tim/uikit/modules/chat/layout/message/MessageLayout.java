// Stand-in for Tencent TIM UIKit (com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout):
// the chat's message list, here a ListView of message texts. There are no avatars to round.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public class MessageLayout extends ListView {
    public MessageLayout(Context context) {
        this(context, null);
    }

    public MessageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1));
    }

    /**
     * Does nothing here; TIM UIKit rounds the message avatars.
     */
    public void setAvatarRadius(int radius) {
    }

    public interface OnItemLongClickListener {
        void onMessageLongClick(View view, int position, MessageInfo messageInfo);
    }
}
