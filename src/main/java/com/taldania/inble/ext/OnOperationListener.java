package com.taldania.inble.ext;

import com.taldania.inble.entity.BleDevice;
import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDevice;
import com.polidea.rxandroidble2.exceptions.BleScanException;

import java.util.List;

/**
 * Events of the BLE connector, reported to InBleHandler.
 */
public interface OnOperationListener {

    void onScanSuccess(List<BleDevice> list);

    void onScanFailed(BleScanException bleScanException);

    void onConnectionStateChanged(RxBleConnection.RxBleConnectionState rxBleConnectionState);

    void onConnectSuccess(RxBleDevice rxBleDevice);

    void onConnectFailed(Throwable throwable);

    void onNotificationSuccess(byte[] bytes);

    void onNotificationFailed(Throwable throwable);

    void onWriteSuccess(byte[] bytes);

    void onWriteFailed(Throwable throwable);
}
