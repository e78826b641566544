/*
 * No-op consumer for BleConnector2's notification Observable; it ignores both the session and the
 * Observable it receives.
 */
package com.taldania.inble.connection;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

@SuppressWarnings("ALL")
public class SessionObservableSinkConsumer implements Consumer<Observable<byte[]>> {
    public SessionObservableSinkConsumer(BleConnector2 session) {
    }

    @Override
    public void accept(Observable<byte[]> bytesObservable) {
    }
}
