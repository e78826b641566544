/*
 * Error handler for BleConnector's connect chain; it passes any failure through
 * forwardConnectionFailure, which reports it to onConnectFailed.
 */
package com.taldania.inble.connection;

import io.reactivex.functions.Consumer;

@SuppressWarnings("ALL")
public class ConnectionErrorConsumer implements Consumer<Throwable> {
    public final BleConnector connector;

    public ConnectionErrorConsumer(BleConnector instance) {
        this.connector = instance;
    }

    @Override
    public void accept(Throwable throwable) {
        BleConnector.forwardConnectionFailure(connector, throwable);
    }
}
