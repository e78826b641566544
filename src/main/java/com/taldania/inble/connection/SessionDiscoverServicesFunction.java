/*
 * Service discovery step for BleConnector2 sessions; it returns the connection's discoverServices
 * Single and ignores the session passed to the constructor.
 */
package com.taldania.inble.connection;

import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDeviceServices;

import io.reactivex.Single;
import io.reactivex.functions.Function;

@SuppressWarnings("ALL")
public class SessionDiscoverServicesFunction implements Function<RxBleConnection, Single<RxBleDeviceServices>> {
    public SessionDiscoverServicesFunction(BleConnector2 session) {
    }

    @Override
    public Single<RxBleDeviceServices> apply(RxBleConnection connection) {
        return connection.discoverServices();
    }
}
