package com.zenrelin.opendoor.util;

/**
 * Told by WifiMonitor whenever the phone's network changes.
 */
public interface NetworkListener {

    void onNetworkChanged();
}
