// Stand-in for Tencent TIM UIKit
// (com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup): the bubble
// that takes a custom message's content view.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;

public interface ICustomMessageViewGroup {
    void addMessageContentView(View view);
}
