package com.zenrelin.opendoor.aidl;

import android.content.Intent;

/**
 * Service2's binder: restarts Service1 when its poller finds it gone, and reloads the WiFi doors.
 */
class Service2Binder extends Service2Stub {
    final Service2 service;

    Service2Binder(Service2 service) {
        this.service = service;
    }

    @Override
    public void ensureService1Running() {
        service.startService(new Intent(service, Service1.class));
    }

    @Override
    public void refreshDoors() {
        service.refresh();
    }
}
