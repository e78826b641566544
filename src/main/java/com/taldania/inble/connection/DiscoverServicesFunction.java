/*
 * Service discovery step in BleConnector's connect chain; it returns the connection's
 * discoverServices Single, so discovery completes before the next setup step runs.
 */
package com.taldania.inble.connection;

import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDeviceServices;

import io.reactivex.Single;
import io.reactivex.functions.Function;

@SuppressWarnings("ALL")
public class DiscoverServicesFunction implements Function<RxBleConnection, Single<RxBleDeviceServices>> {
    public DiscoverServicesFunction(BleConnector instance) {
    }

    @Override
    public Single<RxBleDeviceServices> apply(RxBleConnection connection) {
        return connection.discoverServices();
    }
}
