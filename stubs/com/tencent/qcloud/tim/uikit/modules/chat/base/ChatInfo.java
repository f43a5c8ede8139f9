// Stand-in for Tencent TIM UIKit (com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo): who a chat
// is with (type, id, shown name); passed to the chat screen as an intent extra.
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import java.io.Serializable;

public class ChatInfo implements Serializable {
    private int type;
    private String id;
    private String chatName;

    public void setType(int type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }
}
