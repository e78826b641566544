package com.taldania.inble.connection;

import android.bluetooth.BluetoothGattCharacteristic;

import com.polidea.rxandroidble2.RxBleDeviceServices;

import java.util.UUID;

import io.reactivex.Single;
import io.reactivex.functions.Function;

/**
 * Picks the device's write characteristic out of the discovered services; its properties decide
 * in onConnectionReceived whether the connection counts as usable.
 */
@SuppressWarnings("ALL")
public class ConnectionSetupFunction implements Function<RxBleDeviceServices, Single<BluetoothGattCharacteristic>> {

    public ConnectionSetupFunction(BleConnector instance) {
    }

    @Override
    public Single<BluetoothGattCharacteristic> apply(RxBleDeviceServices services) {
        return services.getCharacteristic(UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e"));
    }
}
