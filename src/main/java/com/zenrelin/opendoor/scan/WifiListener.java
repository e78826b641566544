package com.zenrelin.opendoor.scan;

import com.zenrelin.opendoor.util.NetworkListener;

/**
 * When the network changes, DoorScanner opens the nearest door it has seen, as Service2 does for
 * WiFi doors.
 */
class WifiListener implements NetworkListener {
    final DoorScanner scanner;

    WifiListener(DoorScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public void onNetworkChanged() {
        scanner.openNearestDoor();
    }
}
