// Stand-in for Tencent TIM UIKit (com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout): the chat view,
// a message list above an input row. No IM service is reached: a sent text is only added to the list.
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;

public class ChatLayout extends LinearLayout {
    private final MessageLayout messageLayout;
    private final LinearLayout inputLayout;

    public ChatLayout(Context context) {
        this(context, null);
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        messageLayout = new MessageLayout(context);
        addView(messageLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        inputLayout = new LinearLayout(context);
        EditText input = new EditText(context);
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(v -> {
            String text = input.getText().toString();
            if (TextUtils.isEmpty(text.trim())) return;
            @SuppressWarnings("unchecked")
            ArrayAdapter<String> messages = (ArrayAdapter<String>) messageLayout.getAdapter();
            messages.add(text);
            input.setText("");
        });
        inputLayout.addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        inputLayout.addView(send);
        addView(inputLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Sets up the default message and input views: here the constructor has made them. */
    public void initDefault() {
    }

    /** Who the chat is with; no conversation is loaded, as no IM service is reached. */
    public void setChatInfo(ChatInfo chatInfo) {
    }

    public MessageLayout getMessageLayout() {
        return messageLayout;
    }

    public LinearLayout getInputLayout() {
        return inputLayout;
    }
}
