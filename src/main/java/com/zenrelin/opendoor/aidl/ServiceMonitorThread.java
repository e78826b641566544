package com.zenrelin.opendoor.aidl;

/**
 * Runs Service1's watchdog of Service2.
 */
class ServiceMonitorThread extends Thread {
    final Service1 service;

    ServiceMonitorThread(Service1 service, Service1Watchdog watchdog) {
        super(watchdog);
        this.service = service;
    }
}
