/*
 * Sets up notifications on a fixed characteristic for BleConnector's onConnectionReceived; this
 * UUID differs from the one writeBytes writes to.
 */
package com.taldania.inble.connection;

import com.polidea.rxandroidble2.RxBleConnection;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.UUID;

@SuppressWarnings("ALL")
public class SetupNotificationFunction implements Function<RxBleConnection, Observable<Observable<byte[]>>> {
    public SetupNotificationFunction(BleConnector instance) {
    }

    @Override
    public Observable<Observable<byte[]>> apply(RxBleConnection connection) {
        return connection.setupNotification(UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e"));
    }
}
