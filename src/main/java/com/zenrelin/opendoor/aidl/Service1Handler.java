package com.zenrelin.opendoor.aidl;

import android.os.Handler;

/**
 * Service1's handler on its main thread.
 */
class Service1Handler extends Handler {
    final Service1 service;

    Service1Handler(Service1 service) {
        this.service = service;
    }
}
