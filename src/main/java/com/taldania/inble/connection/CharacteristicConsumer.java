/*
 * Subscriber for connect's discovery chain: passes each characteristic it emits to the connector's
 * onCharacteristicReceived, which sets up notifications and sends the first command.
 */
package com.taldania.inble.connection;

import android.bluetooth.BluetoothGattCharacteristic;

import io.reactivex.functions.Consumer;

public class CharacteristicConsumer implements Consumer<BluetoothGattCharacteristic> {
    public final BleConnector2 connector;

    public CharacteristicConsumer(BleConnector2 connector) {
        this.connector = connector;
    }

    @Override
    public void accept(BluetoothGattCharacteristic characteristic) {
        this.connector.onCharacteristicReceived(characteristic);
    }
}
