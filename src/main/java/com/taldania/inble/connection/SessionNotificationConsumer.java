/*
 * Delivers each notification payload to the session's dataListener as a ListenerAdapter. The field
 * is read on every call, so a listener set later gets later payloads; with none set, the bytes are
 * dropped.
 */
package com.taldania.inble.connection;

import com.taldania.inble.core.ListenerAdapter;
import com.taldania.inble.listener.DataListener;

import io.reactivex.functions.Consumer;

@SuppressWarnings("ALL")
public class SessionNotificationConsumer implements Consumer<byte[]> {
    public final BleConnector2 session;

    public SessionNotificationConsumer(BleConnector2 session) {
        this.session = session;
    }

    @Override
    public void accept(byte[] bytes) {
        DataListener listener = session.dataListener;
        if (listener != null) {
            ((ListenerAdapter) listener).onDataReceived(bytes);
        }
    }
}
