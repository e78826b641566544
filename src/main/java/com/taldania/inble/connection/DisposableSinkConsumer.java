/*
 * No-op doOnSubscribe hook in the connect chain; it ignores both the connector and the Disposable
 * it receives.
 */
package com.taldania.inble.connection;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

@SuppressWarnings("ALL")
public class DisposableSinkConsumer implements Consumer<Disposable> {
    public DisposableSinkConsumer(BleConnector instance) {
    }

    @Override
    public void accept(Disposable disposable) {
    }
}
