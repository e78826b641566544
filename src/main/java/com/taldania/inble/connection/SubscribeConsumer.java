/*
 * Subscribe hook for connect's discovery chain; it ignores both connector and disposable, so
 * subscribing has no side effect.
 */
package com.taldania.inble.connection;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class SubscribeConsumer implements Consumer<Disposable> {
    public SubscribeConsumer(BleConnector2 connector) {
    }

    @Override
    public void accept(Disposable disposable) {

    }
}
