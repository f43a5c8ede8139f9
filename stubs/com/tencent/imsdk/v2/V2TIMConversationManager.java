// Stand-in for Tencent IMSDK (com.tencent.imsdk.v2.V2TIMConversationManager): conversations of the IM
// service. No IM service is reached, so there are no conversations and nothing unread.
package com.tencent.imsdk.v2;

public class V2TIMConversationManager {
    V2TIMConversationManager() {
    }

    /**
     * The callback runs before this method returns, unlike the IM SDK, whose answer comes later.
     */
    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        callback.onSuccess(0L);
    }
}
