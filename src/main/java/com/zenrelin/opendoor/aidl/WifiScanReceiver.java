package com.zenrelin.opendoor.aidl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Keeps Service2's list of WiFi networks in range up to date after each scan.
 */
class WifiScanReceiver extends BroadcastReceiver {
    final Service2 service;

    WifiScanReceiver(Service2 service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (service.wifiHelper != null) {
            service.scanResults = service.wifiHelper.getScanResults();
        }
    }
}
