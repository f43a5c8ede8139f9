/*
 * Callback handed the Intent of each broadcast that UIBroadcaseReceiver receives.
 */
package com.solvivia.toclient.contract;

import android.content.Intent;

/**
 * 广播通用回调
 */
public interface IReceiverListener{
    void onReceiverCallback(Intent intent);
}
