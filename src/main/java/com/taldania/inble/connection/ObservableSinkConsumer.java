/*
 * No-op doOnNext hook in the notification chain; it receives the notification Observable and does
 * nothing with it.
 */
package com.taldania.inble.connection;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

@SuppressWarnings("ALL")
public class ObservableSinkConsumer implements Consumer<Observable<byte[]>> {
    public ObservableSinkConsumer(BleConnector instance) {
    }

    @Override
    public void accept(Observable<byte[]> bytesObservable) {
    }
}
