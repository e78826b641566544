/*
 * Error handler for the notification chain; forwardNotificationError reports the failure to
 * onNotificationFailed and then releases the connection through onDisconnected.
 */
package com.taldania.inble.connection;

import io.reactivex.functions.Consumer;

@SuppressWarnings("ALL")
public class NotificationErrorConsumer implements Consumer<Throwable> {
    public final BleConnector connector;

    public NotificationErrorConsumer(BleConnector instance) {
        this.connector = instance;
    }

    @Override
    public void accept(Throwable throwable) {
        BleConnector.forwardNotificationError(connector, throwable);
    }
}
