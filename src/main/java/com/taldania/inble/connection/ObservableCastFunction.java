/*
 * Identity function used by flatMap to flatten the notification Observable into its byte arrays;
 * it returns its input unchanged and ignores the connector.
 */
package com.taldania.inble.connection;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

@SuppressWarnings("ALL")
public class ObservableCastFunction implements Function<Observable<byte[]>, ObservableSource<byte[]>> {
    public ObservableCastFunction(BleConnector instance) {
    }

    @Override
    public ObservableSource<byte[]> apply(Observable<byte[]> bytesObservable) {
        return bytesObservable;
    }
}
