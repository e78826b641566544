package com.zenrelin.opendoor.aidl;

import android.os.Handler;

/**
 * Service2's handler on its main thread.
 */
class Service2Handler extends Handler {
    final Service2 service;

    Service2Handler(Service2 service) {
        this.service = service;
    }
}
