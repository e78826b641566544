/*
 * Sets up notifications on a fixed characteristic UUID for BleConnector2 sessions; each setup
 * emits an inner Observable of byte arrays. The session argument is not used.
 */
package com.taldania.inble.connection;

import com.polidea.rxandroidble2.RxBleConnection;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.UUID;

@SuppressWarnings("ALL")
public class SessionSetupNotificationFunction implements Function<RxBleConnection, Observable<Observable<byte[]>>> {
    public SessionSetupNotificationFunction(BleConnector2 session) {
    }

    @Override
    public Observable<Observable<byte[]>> apply(RxBleConnection connection) {
        return connection.setupNotification(UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e"));
    }
}
