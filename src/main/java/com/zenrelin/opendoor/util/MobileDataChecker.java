package com.zenrelin.opendoor.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class MobileDataChecker {

    public static boolean isConnected(Context context) {
        return NetworkChecker.isNetworkAvailable(context);
    }

    /**
     * Whether mobile data is connected: a door of type 2 or 3 is opened over it through the
     * vendor's server while WiFi may be joined to a door.
     */
    public static boolean isMobileDataAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        return info != null && info.isConnected();
    }
}
