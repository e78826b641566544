package com.zenrelin.opendoor.util;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import com.zenrelin.opendoor.db.DbOpenHelper;
import com.zenrelin.opendoor.wifi.WifiHelper;

/**
 * The SDK's shared context, database, Bluetooth and WiFi.
 */
public class AppHelper {
    public static Context appContext;

    public static DbOpenHelper getDbHelper() {
        return DbOpenHelper.getInstance(appContext, "zenrelin_edoor");
    }

    public static BluetoothAdapter getBluetoothAdapter(Context context) {
        return BluetoothAdapter.getDefaultAdapter();
    }

    public static WifiHelper getWifiHelper(Context context) {
        return new WifiHelper(context);
    }
}
