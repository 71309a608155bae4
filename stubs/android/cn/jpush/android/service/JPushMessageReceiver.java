// Stand-in for the JPush SDK (not served by any registry here): the SDK's callback receiver; with no push connection it only logs what reaches it.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("JPush", "message receiver: " + intent.getAction());
    }
}
