// Stand-in for JPush (cn.jpush.android.service.JPushMessageReceiver): the receiver of push-service
// events; with no push service nothing is delivered, and a received broadcast is ignored.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    /**
     * Empty here, whereas JPush's receiver passes each broadcast to its callback methods.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
