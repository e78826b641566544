/*
 * Error subscriber for connect's discovery chain; hands each failure to the connector's
 * onConnectionFailure.
 */
package com.taldania.inble.connection;

import io.reactivex.functions.Consumer;

public class ErrorConsumer implements Consumer<Throwable> {
    public final BleConnector2 connector;

    public ErrorConsumer(BleConnector2 connector) {
        this.connector = connector;
    }

    @Override
    public void accept(Throwable throwable) {
        this.connector.onConnectionFailure(throwable);
    }
}
