package com.taldania.inble.ext;

/**
 * The BLE operations that InBleHandler drives; BleConnector implements them and InBleHandler calls
 * them through a dynamic proxy.
 */
public interface IOperation {

    void callback(OnOperationListener listener);

    void scan(boolean timeout, Long timeoutMillis);

    void stopScan();

    void connect(String macAddress);

    void disconnect();

    void release();

    void write(String data);

    void write(byte[] data);
}
