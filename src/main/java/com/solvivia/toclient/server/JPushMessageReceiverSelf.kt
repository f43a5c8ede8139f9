/*
 * Subclasses the JPush message receiver but overrides nothing, so all callbacks keep the base
 * behavior.
 */
package com.solvivia.toclient.server

import cn.jpush.android.service.JPushMessageReceiver

class JPushMessageReceiverSelf : JPushMessageReceiver()
{
}
