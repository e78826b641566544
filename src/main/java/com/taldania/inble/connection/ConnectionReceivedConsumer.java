/*
 * Subscriber for the characteristic that the connect chain yields; each one goes through
 * forwardConnectionReceived to onConnectionReceived, which starts notifications and may report
 * success.
 */
package com.taldania.inble.connection;

import android.bluetooth.BluetoothGattCharacteristic;

import io.reactivex.functions.Consumer;

@SuppressWarnings("ALL")
public class ConnectionReceivedConsumer implements Consumer<BluetoothGattCharacteristic> {
    public final BleConnector connector;

    public ConnectionReceivedConsumer(BleConnector instance) {
        this.connector = instance;
    }

    @Override
    public void accept(BluetoothGattCharacteristic characteristic) {
        BleConnector.forwardConnectionReceived(connector, characteristic);
    }
}
