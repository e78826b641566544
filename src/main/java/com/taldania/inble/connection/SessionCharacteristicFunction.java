package com.taldania.inble.connection;

import android.bluetooth.BluetoothGattCharacteristic;

import com.polidea.rxandroidble2.RxBleDeviceServices;

import java.util.UUID;

import io.reactivex.Single;
import io.reactivex.functions.Function;

/**
 * Same as ConnectionSetupFunction, for BleConnector2: the write characteristic of the discovered
 * services goes on to onCharacteristicReceived.
 */
@SuppressWarnings("ALL")
public class SessionCharacteristicFunction implements Function<RxBleDeviceServices, Single<BluetoothGattCharacteristic>> {

    public SessionCharacteristicFunction(BleConnector2 session) {
    }

    @Override
    public Single<BluetoothGattCharacteristic> apply(RxBleDeviceServices services) {
        return services.getCharacteristic(UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e"));
    }
}
