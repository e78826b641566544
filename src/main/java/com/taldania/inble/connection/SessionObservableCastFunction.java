/*
 * Identity function for flatMap in BleConnector2's notification chain, flattening the notification
 * Observable into its byte arrays; the session argument is ignored.
 */
package com.taldania.inble.connection;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

@SuppressWarnings("ALL")
public class SessionObservableCastFunction implements Function<Observable<byte[]>, ObservableSource<byte[]>> {
    public SessionObservableCastFunction(BleConnector2 session) {
    }

    @Override
    public ObservableSource<byte[]> apply(Observable<byte[]> bytesObservable) {
        return bytesObservable;
    }
}
