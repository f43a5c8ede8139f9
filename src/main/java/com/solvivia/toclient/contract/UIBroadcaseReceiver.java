/*
 * Forwards each received broadcast Intent to the one IReceiverListener given at construction,
 * until unregisterListener clears it.
 */
package com.solvivia.toclient.contract;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 广播通用接受容器
 */

public class UIBroadcaseReceiver extends BroadcastReceiver {
    private IReceiverListener mCallback = null;

    public UIBroadcaseReceiver(IReceiverListener mCallback){
        this.mCallback = mCallback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        intent.getAction();
        // With a null listener, or after unregisterListener, broadcasts are silently dropped.
        if(mCallback != null){
            mCallback.onReceiverCallback(intent);
        }
    }

    /**
     * Only clears the callback; the receiver is not unregistered from any Context here.
     */
    public void unregisterListener(){
        mCallback = null;
    }

}
