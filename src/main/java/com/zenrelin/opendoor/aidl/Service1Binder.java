package com.zenrelin.opendoor.aidl;

import android.content.Intent;

/**
 * Service1's binder: restarts Service2 when its watchdog finds it gone.
 */
class Service1Binder extends Service1Stub {
    final Service1 service;

    Service1Binder(Service1 service) {
        this.service = service;
    }

    @Override
    public void ensureService2Running() {
        service.startService(new Intent(service, Service2.class));
    }

    /** Service1's DoorScanner reloads its doors on its own every second (ScanTask). */
    @Override
    public void refresh() {
    }
}
