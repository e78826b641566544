/*
 * Error handler for BleConnector2 notifications: the error first goes to the session's
 * dataListener as a ListenerAdapter when one is set, then always to the session's
 * onNotificationError.
 */
package com.taldania.inble.connection;

import com.taldania.inble.core.ListenerAdapter;
import com.taldania.inble.listener.DataListener;

import io.reactivex.functions.Consumer;

@SuppressWarnings("ALL")
public class SessionErrorConsumer implements Consumer<Throwable> {
    public final BleConnector2 session;

    public SessionErrorConsumer(BleConnector2 session) {
        this.session = session;
    }

    @Override
    public void accept(Throwable throwable) {
        DataListener listener = session.dataListener;
        if (listener != null) {
            ((ListenerAdapter) listener).onError(throwable);
        }
        session.onNotificationError(throwable);
    }
}
