// Stand-in for Tencent TIM UIKit (com.tencent.qcloud.tim.uikit.modules.message.MessageInfo): a chat
// message as handed to message callbacks; no IM service fills it here.
package com.tencent.qcloud.tim.uikit.modules.message;

public class MessageInfo {
}
