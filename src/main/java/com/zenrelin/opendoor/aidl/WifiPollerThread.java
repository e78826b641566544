package com.zenrelin.opendoor.aidl;

/**
 * Runs Service2's poller of the WiFi doors.
 */
class WifiPollerThread extends Thread {
    final Service2 service;

    WifiPollerThread(Service2 service, Service2Poller poller) {
        super(poller);
        this.service = service;
    }
}
