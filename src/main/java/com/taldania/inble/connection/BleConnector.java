/*
 * Drives one BLE peripheral through RxAndroidBle: a scan collects one result per device, kept
 * sorted by MAC, and reports them as a BleDevice list when the scan ends; connect opens a
 * connection that discovers services and then subscribes to notifications; writes go to a fixed
 * characteristic. Outcomes reach the caller only through the OnOperationListener set with
 * callback, and getListener throws if none is set. The connection observable is shared with
 * ReplayingShare, so the setup chain, the notification chain and each write reuse one GATT
 * connection, and emitting on disconnectSubject ends it through takeUntil. Rx subscriptions are
 * collected in disposables, which release clears and connect replaces.
 */
package com.taldania.inble.connection;

import android.bluetooth.BluetoothGattCharacteristic;
import android.util.Log;

import com.taldania.inble.config.ScanConstants;
import com.taldania.inble.entity.BleDevice;
import com.taldania.inble.ext.IOperation;
import com.taldania.inble.ext.OnOperationListener;
import com.jakewharton.rx.ReplayingShare;
import com.polidea.rxandroidble2.RxBleClient;
import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDevice;
import com.polidea.rxandroidble2.exceptions.BleDisconnectedException;
import com.polidea.rxandroidble2.exceptions.BleScanException;
import com.polidea.rxandroidble2.scan.ScanResult;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class BleConnector implements IOperation {

    /**
     * Shared by all instances and null until set from outside; while it is null, scan does nothing
     * and connect reports onConnectFailed.
     */
    public static RxBleClient client;
    public OnOperationListener listener;
    public CompositeDisposable disposables;
    /**
     * Compares MAC address strings lexicographically, so the reported list has the same order
     * whatever order devices were found in.
     */
    public static final Comparator<ScanResult> macComparator = new Comparator<ScanResult>() {
        @Override
        public int compare(ScanResult scanResult, ScanResult t1) {
            return scanResult.getBleDevice().getMacAddress().compareTo(t1.getBleDevice().getMacAddress());
        }
    };

    /**
     * Device resolved by the latest connect; it is the value passed to onConnectSuccess.
     */
    public RxBleDevice device = null;
    /**
     * Non-null only while a scan runs, because doFinally resets it; scan uses it to tell a running
     * scan from a new request.
     */
    public Disposable scanDisposable = null;
    /**
     * Holds one entry per device, replaced by that device's newest result.
     */
    public ArrayList<ScanResult> scanResults = new ArrayList<>();
    /**
     * It is never completed, so the same subject can end the connection of each later connect.
     */
    public PublishSubject<Boolean> disconnectSubject = PublishSubject.create();
    public Disposable connectionStateSubscription;
    /**
     * Set by connect and nulled by release; while it is null, writeBytes and onConnectionReceived
     * do nothing.
     */
    public Observable<RxBleConnection> connectionObservable;

    public static class InstanceHolder {
        public static BleConnector instance = new BleConnector();
    }

    private BleConnector() {
    }

    /**
     * Throws NullPointerException with this message when callback has not been called, so every
     * forward helper below needs a listener set first.
     */
    public final OnOperationListener getListener() {
        return Objects.requireNonNull(listener, "Please set OnOperationListener");
    }

    @Override
    public void callback(OnOperationListener listener) {
        this.listener = listener;
    }

    @Override
    public void scan(boolean timeout, Long timeoutMillis) {
        if (scanDisposable != null) {
            if (scanDisposable != null) {
                scanDisposable.dispose();
            }
            return;
        }

        Observable<ScanResult> scanObservable = null;
        if (timeout) {
            if (client != null) {
                scanObservable = client.scanBleDevices(ScanConstants.SCAN_SETTINGS, ScanConstants.SERVICE_UUID_FILTER, ScanConstants.MANUFACTURER_FILTER)
                        .take(timeoutMillis, TimeUnit.MILLISECONDS);
            }
        } else {
            if (client != null) {
                scanObservable = client.scanBleDevices(ScanConstants.SCAN_SETTINGS, ScanConstants.SERVICE_UUID_FILTER, ScanConstants.MANUFACTURER_FILTER);
            }
        }
        if (scanObservable != null) {
            // Each scan starts empty, so the report holds only devices seen in this run.
            scanResults.clear();
            // doFinally runs on completion, error or dispose, so onScanSuccess receives the
            // collected list in every case, even after an error has gone to notifyScanFailed.
            this.scanDisposable = scanObservable.observeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
                @Override
                public void run() {
                    // Reset before the listener runs, so a scan call made from inside
                    // onScanSuccess starts a fresh scan rather than stopping one.
                    scanDisposable = null;
                    List<BleDevice> list = new ArrayList<>();
                    for (ScanResult res : scanResults) {
                        // Each BleDevice takes name, MAC, RSSI and scan record from the latest
                        // result for that device, with 0 as the fourth argument.
                        list.add(new BleDevice(res.getBleDevice().getName(), res.getBleDevice().getMacAddress(), res.getRssi(), 0, res.getScanRecord()));
                    }
                    getListener().onScanSuccess(list);
                }
            }).subscribe(new Consumer<ScanResult>() {
                @Override
                public void accept(ScanResult scanResult) {
                    // A repeat advertisement from a known device replaces its stored result in
                    // place; the MAC is unchanged, so the sorted position still holds.
                    for (int i = 0; i < scanResults.size(); i++) {
                        if (scanResults.get(i).getBleDevice().equals(scanResult.getBleDevice())) {
                            scanResults.set(i, scanResult);
                            return;
                        }
                    }

                    scanResults.add(scanResult);
                    // The list is re-sorted only when a new device is added; e.g. adding BB to AA,
                    // CC gives AA, BB, CC.
                    Collections.sort(scanResults, macComparator);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) {
                    // Only a BleScanException reaches onScanFailed; any other error is dropped
                    // here, though doFinally still reports the list.
                    forwardScanError(BleConnector.this, throwable);
                }
            });

        }


    }

    @Override
    public void stopScan() {
        // Disposing triggers doFinally, so stopping still delivers the collected list to
        // onScanSuccess; with no scan running this does nothing.
        if (scanDisposable != null) {
            scanDisposable.dispose();
        }
    }

    public final void notifyScanFailed(Throwable throwable) {
        if (throwable instanceof BleScanException) {
            getListener().onScanFailed((BleScanException) throwable);
        }
    }

    @Override
    public void connect(String macAddress) {
        if (client == null) {
            getListener().onConnectFailed(new Throwable("please init the ble manager"));
            return;
        }

        RxBleDevice device = client.getBleDevice(macAddress);
        if (device != null) {
            this.device = device;
        } else {
            getListener().onConnectFailed(new Throwable("Mac Address is wrong"));
            return;
        }
        // An already connected device first gets a disconnect emitted, so the old connection's
        // takeUntil ends it before a new one is built.
        boolean isConnected = device.getConnectionState() == RxBleConnection.RxBleConnectionState.CONNECTED;
        if (isConnected) {
            Log.e("TAG","设备已连接....先断开连接");
            emitDisconnect(); // 先断开再重连
            if (disposables != null) {
                disposables.clear();
            }
            connectionObservable = null;
        }
        // Disposing the old composite ends every earlier chain; a disposed CompositeDisposable
        // disposes anything added later, so a fresh one is created.
        if (disposables != null) {
            disposables.dispose();
        }
        disposables = new CompositeDisposable();
        // Only one state subscription is kept; the old one is disposed here and a new one is made
        // at the end of connect.
        if (connectionStateSubscription != null && !connectionStateSubscription.isDisposed()){
            connectionStateSubscription.dispose();
        }
        // autoConnect false asks for a direct connection attempt; ReplayingShare lets later
        // subscribers share this one connection and get the last RxBleConnection at once. Nothing
        // connects until the chain below subscribes.
        connectionObservable = this.device
                .establishConnection(false) // <-- autoConnect flag
                .takeUntil(disconnectSubject)
                .compose(ReplayingShare.instance());
        // If a device that was not connected above reports CONNECTED here, no connection chain is
        // subscribed, and the disposed composite disposes anything later added to it at once.
        boolean stillConnected = !isConnected && device.getConnectionState() == RxBleConnection.RxBleConnectionState.CONNECTED;
        if (stillConnected) {
            Log.e("TAG","设备已连接....先断开连接");
            emitDisconnect(); // 先断开再重连
            if (disposables != null) {
                disposables.dispose();
            }
        } else {
            if (connectionObservable != null) {
                // Discovery has to finish before ConnectionSetupFunction runs; the characteristic
                // it yields reaches onConnectionReceived on the main thread.
                Disposable disposable = connectionObservable
                        .flatMapSingle(new DiscoverServicesFunction(this)) // 发现服务
                        .flatMapSingle(new ConnectionSetupFunction(this))
                        .observeOn(AndroidSchedulers.mainThread()) // 在主线程接收事件
                        .doOnSubscribe(new DisposableSinkConsumer(this))
                        .subscribe(new ConnectionReceivedConsumer(this), // 收到BluetoothGattCharacteristic
                                new ConnectionErrorConsumer(this));

                // Kept in disposables so that release and the next connect can cancel it.
                disposables.add(disposable);
            }
        }
        // Every state change, including those caused by this connect, goes to
        // onConnectionStateChanged on the main thread.
        connectionStateSubscription = device.observeConnectionStateChanges()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RxBleConnection.RxBleConnectionState>() {
                    @Override
                    public void accept(RxBleConnection.RxBleConnectionState rxBleConnectionState) {
                        forwardConnectionState(BleConnector.this, rxBleConnectionState);
                        Log.e("TAGBBBB",rxBleConnectionState.toString());
                    }

                });
    }

    @Override
    public void disconnect() {
        // Only signals disconnectSubject; unlike release, it leaves connectionObservable and
        // disposables as they are.
        emitDisconnect();
    }

    public final void emitDisconnect() {
        if (disconnectSubject != null) {
            disconnectSubject.onNext(true);
        }
    }

    @Override
    public void release() {
        emitDisconnect();
        connectionObservable = null;
        if (disposables != null) {
            disposables.clear();
        }
    }

    @Override
    public void write(byte[] data) {
        writeBytes(data);
    }

    @Override
    public void write(String data) {
        // getBytes without an argument encodes with the platform default charset.
        writeBytes(data.getBytes());
    }

    public final void notifyConnectionFailed(Throwable throwable) {
        Log.e("TAG", "onConnectionFailure");
        getListener().onConnectFailed(throwable);
    }

    /**
     * Subscribes to notifications on the same shared connection: setupNotification yields an inner
     * Observable, and flatMap flattens it into byte arrays for onNotificationSuccess.
     * onConnectSuccess fires only when the characteristic allows writing; otherwise notifications
     * are set up but no success callback comes.
     */
    public final void onConnectionReceived(BluetoothGattCharacteristic characteristic) {
        Log.e("TAG", "------- onConnectionReceived " + characteristic.getUuid().toString() + "---");
        if (connectionObservable != null) {
            Disposable disposable = connectionObservable
                    .flatMap(new SetupNotificationFunction(
                            this)) // flatMap返回notificationObservable
                    .doOnNext(new ObservableSinkConsumer(this))
                    .flatMap(new ObservableCastFunction(
                            this)) // 可以用来接收数据的bytes流Observable
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new NotificationSuccessConsumer(this),
                            new NotificationErrorConsumer(this));

            disposables.add(disposable);
        }

        // 判断是否具有Write权限
        if ((characteristic.getProperties() & (BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) != 0) {
            getListener().onConnectSuccess(device);
            Log.e("TAG", "-------写入---" + characteristic.getUuid().toString() + "---");
        }
    }

    /**
     * Takes the current connection once through firstOrError and writes to a fixed characteristic;
     * a successful result reaches onWriteSuccess 200 ms later. With no connection set, nothing is
     * written and no callback fires.
     */
    public final void writeBytes(final byte[] data) {
        if (connectionObservable != null) {
            Disposable disposable = connectionObservable
                    .firstOrError()
                    .flatMap(new Function<RxBleConnection, Single<byte[]>>() {
                        @Override
                        public Single<byte[]> apply(RxBleConnection rxBleConnection) {
                            return rxBleConnection.writeCharacteristic(UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e"), data);
                        }
                    })
                    .delay(200, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<byte[]>() {
                        @Override
                        public void accept(byte[] bytes) {
                            forwardWriteSuccess(BleConnector.this, bytes);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            forwardWriteFailure(BleConnector.this, throwable);
                        }
                    });

            disposables.add(disposable);
        }
    }

    /**
     * Every throwable leads to release; a BleDisconnectedException only adds a log line.
     */
    public final void onDisconnected(Throwable throwable) {
        if (throwable instanceof BleDisconnectedException) {
            Log.e("TAG", "==>Disconnected");
        }
        release();
    }

    //===========================================================================================forward===================================================================================================================================================================================//

    public static void forwardConnectionReceived(BleConnector connector, BluetoothGattCharacteristic characteristic) {
        connector.onConnectionReceived(characteristic);
    }

    public static void forwardScanError(BleConnector connector, Throwable throwable) {
        connector.notifyScanFailed(throwable);
    }

    public static void forwardConnectionFailure(BleConnector connector, Throwable throwable) {
        connector.notifyConnectionFailed(throwable);
    }

    public static void forwardConnectionState(BleConnector connector, RxBleConnection.RxBleConnectionState connectionState) {
        connector.getListener().onConnectionStateChanged(connectionState);
    }

    public static void forwardNotification(BleConnector connector, byte[] bytes) {
        connector.getListener().onNotificationSuccess(bytes);
    }

    /**
     * A notification error counts as loss of the connection: after the listener hears about it,
     * onDisconnected releases everything.
     */
    public static void forwardNotificationError(BleConnector connector, Throwable throwable) {
        connector.getListener().onNotificationFailed(throwable);
        connector.onDisconnected(throwable);
    }

    public static void forwardWriteSuccess(BleConnector connector, byte[] bytes) {
        connector.getListener().onWriteSuccess(bytes);
    }

    /**
     * A failed write also releases the connection, so a later write does nothing until connect
     * runs again.
     */
    public static void forwardWriteFailure(BleConnector connector, Throwable throwable) {
        connector.getListener().onWriteFailed(throwable);
        connector.onDisconnected(throwable);
    }
}
