// Stand-in for Tencent IMSDK (com.tencent.imsdk.v2.V2TIMManager): entry point of the IM service.
package com.tencent.imsdk.v2;

public class V2TIMManager {
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }
}
