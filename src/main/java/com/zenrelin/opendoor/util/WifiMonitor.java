package com.zenrelin.opendoor.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

/**
 * Tells its listener about every change of the phone's network or WiFi connection.
 */
public class WifiMonitor extends BroadcastReceiver {
    private final Context context;
    private NetworkListener listener;
    private boolean started;

    public WifiMonitor(Context context) {
        this.context = context;
    }

    public void setListener(NetworkListener listener) {
        this.listener = listener;
    }

    public void start() {
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        context.registerReceiver(this, filter);
        started = true;
    }

    public void stop() {
        if (started) {
            context.unregisterReceiver(this);
            started = false;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (listener != null) {
            listener.onNetworkChanged();
        }
    }
}
