/*
 * Passes each notification payload through forwardNotification to the listener's
 * onNotificationSuccess, on the main thread set by the chain.
 */
package com.taldania.inble.connection;

import io.reactivex.functions.Consumer;

@SuppressWarnings("ALL")
public class NotificationSuccessConsumer implements Consumer<byte[]> {
    public final BleConnector connector;

    public NotificationSuccessConsumer(BleConnector instance) {
        this.connector = instance;
    }

    @Override
    public void accept(byte[] bytes) {
        BleConnector.forwardNotification(connector, bytes);
    }
}
