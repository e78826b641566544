/*
 * Drives one BLE peripheral at a time through RxAndroidBle: scanning, connecting, finding a
 * writable characteristic, sending an open or settings command, and reporting each outcome to
 * listeners cast to ListenerAdapter. connect builds a shared connection observable, and later
 * notification and write subscriptions all attach to it. disconnectSubject ends that connection,
 * and compositeDisposable holds every subscription made against it. onCharacteristicReceived picks
 * the first command from the adapter's flags and the device name. The write callbacks may then
 * refresh the GATT cache or disconnect. Results and callbacks are delivered on the Android main
 * thread.
 */
package com.taldania.inble.connection;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.util.Log;

import com.taldania.inble.core.ListenerAdapter;
import com.taldania.inble.config.CommandCode;
import com.taldania.inble.config.ResultCode;
import com.taldania.inble.config.ScanConstants;
import com.taldania.inble.entity.BleDevice;
import com.taldania.inble.util.CryptoUtils;
import com.taldania.inble.listener.ConnectListener;
import com.taldania.inble.listener.DataListener;
import com.taldania.inble.listener.ResultListener;
import com.taldania.inble.listener.StateListener;
import com.jakewharton.rx.ReplayingShare;
import com.polidea.rxandroidble2.RxBleClient;
import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDevice;
import com.polidea.rxandroidble2.exceptions.BleDisconnectedException;
import com.polidea.rxandroidble2.exceptions.BleScanException;
import com.polidea.rxandroidble2.scan.ScanResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class BleConnector2 {

    /**
     * The holder class is initialized only on first access, so the shared connector is created
     * when getInstance first runs.
     */
    public static class InstanceHolder {
        public static BleConnector2 INSTANCE = new BleConnector2();

        public static BleConnector2 getInstance(){
            return INSTANCE;
        }
    }

    public static BleConnector2 getInstance(){
        return InstanceHolder.INSTANCE;
    }

    private BleConnector2() {
    }

    /**
     * Must be assigned before scan or connect; while it is null, scan starts nothing and connect
     * reports failure.
     */
    public RxBleClient bleClient;
    /**
     * Set by connect to the device last requested; onCharacteristicReceived reads its name and
     * MAC.
     */
    public RxBleDevice bleDevice;

    /**
     * Null until connect builds it and again after disconnect; writeData and the notification
     * setup do nothing while it is null.
     */
    public Observable<RxBleConnection> connectionObservable;

    /**
     * A PublishSubject does not replay, so an emission made before connect subscribes affects
     * nothing; each emission ends every connection built with takeUntil on it.
     */
    public PublishSubject<Boolean> disconnectSubject = PublishSubject.create();//主动断开连接时，发送通知

    /**
     * Each listener is cast to ListenerAdapter before use, so anything assigned here must be a
     * ListenerAdapter or the callbacks throw ClassCastException.
     */
    public StateListener connectListener;
    public DataListener dataListener;
    public ResultListener writeListener;
    public ConnectListener scanListener;

    /**
     * Replaced by a new instance on each connect; disconnect only clears it, so it keeps accepting
     * subscriptions.
     */
    public CompositeDisposable compositeDisposable;

    /**
     * disposable to start the Scanning (initial start, stop scanning, dispose scanning
     */
    public Disposable scanDisposable;
    /**
     * Connection-state subscription; connect disposes the previous one before subscribing again,
     * so only one reports at a time.
     */
    public Disposable stateDisposable;
    /**
     * Results of the current scan, one entry per device, kept sorted by MAC_ORDER and cleared when
     * a new scan starts.
     */
    public ArrayList<ScanResult> scanResults = new ArrayList<>();
    /**
     * Plain String comparison of MAC addresses, so "AA:01:..." sorts before "AB:00:...".
     */
    public static final Comparator<ScanResult> MAC_ORDER = new Comparator<ScanResult>() {
        @Override
        public int compare(ScanResult lhs, ScanResult rhs) {
            return lhs.getBleDevice().getMacAddress().compareTo(rhs.getBleDevice().getMacAddress());
        }
    };

    /**
     * Read only by refreshGattCache and never assigned in this class; while it is null the refresh
     * step is skipped.
     */
    public BluetoothGatt gatt;
    /**
     * Signals disconnect first, then calls BluetoothGatt's hidden refresh method by reflection to
     * drop cached services; any failure, including a missing method, is only logged.
     */
    public void refreshGattCache() {
        /**
         * 断开连接，取消线程
         */
        notifyDisconnect();
        if (gatt!=null){
            try {
                BluetoothGatt localBluetoothGatt = gatt;
                Method localMethod = localBluetoothGatt.getClass().getMethod("refresh");
                boolean bool = ((Boolean) localMethod.invoke(localBluetoothGatt));

                Log.e("REFRESH", "Gatt cache refresh successful: " + bool);
            } catch (Exception e) {
                Log.e("REFRESH", "An exception occured while refreshing device");
            }
            Log.e("TAG",gatt.toString());
        }


    }
    /**
     * Acts as a toggle: a call while a scan runs disposes it and returns, which still triggers
     * doFinally and delivers the devices gathered so far. With isUserScan true the scan ends after
     * timeout milliseconds; otherwise it runs until the next call disposes it.
     */
    public void scan(boolean isUserScan, Long timeout){
        /**
         * Check if there is a scan in progress
         * 如果有扫描，则关闭；没有就开始扫描
         */
        if (scanDisposable != null) {
            scanDisposable.dispose();
            return;
        }

        Observable<ScanResult> scanObservable = null;
        if (isUserScan){
            if (bleClient != null){
                scanObservable = bleClient.scanBleDevices(ScanConstants.SCAN_SETTINGS,
                        ScanConstants.SERVICE_UUID_FILTER,
                        ScanConstants.MANUFACTURER_FILTER).take(timeout, TimeUnit.MILLISECONDS);
            }

        }else{
            if (bleClient != null){
                scanObservable = bleClient.scanBleDevices(ScanConstants.SCAN_SETTINGS,
                        ScanConstants.SERVICE_UUID_FILTER,
                        ScanConstants.MANUFACTURER_FILTER);
            }
        }



        // If bleClient is null, no scan starts and no listener is called.
        if (scanObservable != null){
            scanResults.clear();
            scanDisposable = scanObservable
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> {
                        // Clearing the field first makes the next scan call start a new scan
                        // instead of stopping this one.
                        scanDisposable = null;

                        List<BleDevice> bleDevices = new ArrayList<>();
                        for (ScanResult s : scanResults){
                            bleDevices.add(new BleDevice(s.getBleDevice().getName(),
                                    s.getBleDevice().getMacAddress(),s.getRssi(),
                                    0, s.getScanRecord()));
                        }
                        if (this.scanListener != null){
                            ((ListenerAdapter) this.scanListener).onScanFinished(bleDevices);
                        }


                    })
                    .subscribe(this::onScanReceived, this::onScanError);
        }

    }
    /**
     * Keeps one entry per device: a repeat advertisement replaces the old entry in place, keeping
     * RSSI and scan record current. A new device is appended and the list re-sorted. Because a
     * replacement has the same MAC, the order holds without sorting again.
     */
    private void onScanReceived(ScanResult scanResult) {

        boolean isAdd = false;

        for (int index = 0; index < scanResults.size(); index++) {
            if (scanResults.get(index).getBleDevice().equals(scanResult.getBleDevice())) {
                scanResults.set(index, scanResult);
                isAdd = true;
                break;
            }
        }
        if (!isAdd) {
            scanResults.add(scanResult);
            Collections.sort(scanResults, MAC_ORDER);
        }

    }

    /**
     * Only BleScanException is reported, through onScanFailed with its message or
     * ResultCode.EXCEPTIONS's default text when the message is null; other errors are not reported
     * here.
     */
    public final void onScanError(Throwable throwable) {
        if (throwable instanceof BleScanException) {

            if (this.scanListener != null){
                ListenerAdapter l = (ListenerAdapter)this.scanListener;
                if (l.onOpenListener != null){
                    l.onOpenListener.onScanFailed(ResultCode.EXCEPTIONS.getCode(),
                            (((BleScanException) throwable).getMessage() == null ? ResultCode.EXCEPTIONS.getMsg() : ((BleScanException) throwable).getMessage()));
                }

            }

        }

    }

    /**
     * The subject emission ends the connection through takeUntil, and nulling the observable turns
     * later writes into log-only calls. clear, unlike dispose, leaves the composite usable.
     */
    public void disconnect() {
        /**
         * 断开连接，取消线程
         */
        notifyDisconnect();

        connectionObservable = null;

        if (compositeDisposable != null){
            compositeDisposable.clear();
        }
    }

    public final void notifyDisconnect() {
        if (disconnectSubject != null){
            disconnectSubject.onNext(true);//使用takeUntil操作符来主动断开连接
        }
    }
    /**
     * Receives the characteristic found by connect's discovery chain. It subscribes the
     * notification pipeline on the shared connection, then sends the first command if the
     * characteristic is writable.
     */
    public final void onCharacteristicReceived(BluetoothGattCharacteristic connection) {
        Log.e("TAG", "------- onConnectionReceived " + connection.getUuid().toString() + "---");
        if (connectionObservable != null){
            // Each Session* stage receives this connector; notifications end in
            // SessionNotificationConsumer and errors in SessionErrorConsumer, both on the main
            // thread.
            Disposable d = connectionObservable
                    .flatMap(new SessionSetupNotificationFunction(this))
                    .doOnNext(new SessionObservableSinkConsumer(this))
                    .flatMap(new SessionObservableCastFunction(this))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SessionNotificationConsumer(this), new SessionErrorConsumer(this));
            compositeDisposable.add(d);

        }
        // PROPERTY_WRITE is 0x08 and PROPERTY_WRITE_NO_RESPONSE is 0x04, so properties 0x08 or
        // 0x0C give a nonzero mask and pass, while a notify-only 0x10 gives 0 and skips.
        if (((connection.getProperties() &
                (BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) > 0)){
            if (this.connectListener != null){
                RxBleDevice rx = bleDevice;
                ListenerAdapter l = (ListenerAdapter) this.connectListener;
                if (l.onOpenListener != null){
                    Log.e("TAG","---连接成功");
                    l.onOpenListener.onOpenInfo(ResultCode.CONNECT_SUCCESS.getCode(), rx.getName() + "已连接成功");

                    // Command choice, in order: settings mode sends settingData, or reports
                    // INVALID_INPUT if it is null. plainOpen sends "open@" plus the upper-cased
                    // name, e.g. "open@LOCK1" for "lock1". Names starting "SMU-" get
                    // "getinfo@key". All others get an encrypted SET_NEWKEY command. An empty name
                    // sends nothing.
                    if (rx.getName() != null){
                        if (!rx.getName().isEmpty()){

                            if (l.isSetting){

                                if (l.settingData != null){
                                    Log.e("TAG","---开始写入");
                                    ListenerAdapter.bleConnector.writeText(l.settingData);
                                }else {
                                    if (l.onOpenListener != null){
                                        l.onOpenListener.onSettingFailed(ResultCode.INVALID_INPUT.getCode(), ResultCode.INVALID_INPUT.getMsg());
                                    }
                                }

                            }else{
                                if (l.plainOpen){
                                    ListenerAdapter.bleConnector.writeText("open@" + rx.getName().toUpperCase());
                                }else{
                                    if (rx.getName().startsWith("SMU-")) {
                                        ListenerAdapter.bleConnector.writeText("getinfo@key");
                                    } else {
                                        Log.e("TAG","---开始写入 加密");
                                        // The key and its MD5 are stored on the adapter before
                                        // encryption, so they stay set even if encryption throws.
                                        l.newKey = CryptoUtils.randomHex8();
                                        l.newKeyMd5 = CryptoUtils.md5Hex(l.newKey);

                                        try {
                                            // The payload is the SET_NEWKEY command byte followed
                                            // by the key's bytes, encrypted with the adapter's
                                            // encryptKey; an exception is only logged and nothing
                                            // is written.
                                            byte[] openCommand = CryptoUtils.aesEncrypt(CryptoUtils.prependByte(CommandCode.SET_NEWKEY.getCommand(),
                                                    l.newKey.getBytes()), l.encryptKey);
                                            ListenerAdapter.bleConnector.write(openCommand);
                                        } catch (Exception e) {
                                            Log.e("TAG","异常" + e.getMessage());
                                        }

                                    }
                                }
                            }
                        }
                    }else{
                        // A device with a null name is reported as ILLEGAL and disconnected
                        // through the adapter.
                        Log.e("TAG","----非法开启");
                        l.onOpenListener.onOpenInfo(ResultCode.ILLEGAL.getCode(), "非法开启 " + rx.getMacAddress() + " 设备");
                        l.disconnect();
                    }
                }
            }
            // Logged for any writable characteristic, whether or not a listener is set.
            Log.e("TAG","-------准备写入---" + bleDevice.getName() + "---" + bleDevice.getMacAddress());
        }

    }

    /**
     * Any notification error, whether or not it is a disconnect, ends the connection.
     */
    public final void onNotificationError(Throwable throwable){
        if (throwable instanceof BleDisconnectedException) {
            Log.e("TAG", "==>Disconnected");
        }
        disconnect();
    }

    /**
     * Only forwards to the listener's onConnectFailed; connection fields are left as they are.
     */
    public final void onConnectionFailure(Throwable throwable) {
        Log.e("TAG", "onConnectionFailure");


        if (this.connectListener != null){
            ((ListenerAdapter)this.connectListener).onConnectFailed(throwable);
        }
    }

    /**
     * Without bleClient, or when getBleDevice returns null, the listener's onConnectFailed
     * receives a Throwable naming the cause.
     */
    public void connect(String mac){
        if (bleClient != null){

            RxBleDevice device = bleClient.getBleDevice(mac);

            if (device != null){
                bleDevice = device;

                // A device that is already connected is torn down first: refreshGattCache signals
                // disconnect, pending subscriptions are cleared and the old observable is dropped.
                if (device.getConnectionState() == RxBleConnection.RxBleConnectionState.CONNECTED){

                    Log.e("TAG", "设备已连接....先断开连接");
                    refreshGattCache();
                    if (compositeDisposable != null){
                        compositeDisposable.clear();
                    }
                    connectionObservable = null;

                }

                compositeDisposable = new CompositeDisposable();
                if (stateDisposable != null && !stateDisposable.isDisposed()){
                    stateDisposable.dispose();
                }

                //建立连接并返回连接观察者，使用takeUntil操作符在通知源发出时切断连接
                connectionObservable =
                        device.establishConnection(false)
                                .takeUntil(disconnectSubject) //主动断开连接
                                .compose(ReplayingShare.instance());//多消费者共享相同的实例

                // If the state still reads CONNECTED after teardown, this signals disconnect again
                // and disposes the new composite without starting discovery. Otherwise discovery
                // runs and hands the chosen characteristic to onCharacteristicReceived, with
                // errors going to onConnectionFailure.
                if (device.getConnectionState() == RxBleConnection.RxBleConnectionState.CONNECTED) {
                    Log.e("TAG", "设备已连接....先断开连接");
                    notifyDisconnect();
                    if (compositeDisposable != null){
                        compositeDisposable.dispose();
                    }

                }else{

                    if (connectionObservable != null){
                        Disposable c = connectionObservable
                                .flatMapSingle(new SessionDiscoverServicesFunction(this))
                                .flatMapSingle(new SessionCharacteristicFunction(this))
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnSubscribe(new SubscribeConsumer(this))
                                .subscribe(new CharacteristicConsumer(this), new ErrorConsumer(this));

                        compositeDisposable.add(c);
                    }
                }

                // Every state change is reported as CONNECT_STATE with the state's name appended.
                stateDisposable =
                        device.observeConnectionStateChanges()
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(rxBleConnectionState -> {
                                    if (connectListener != null){
                                        ListenerAdapter l = (ListenerAdapter)this.connectListener;
                                        if (l.onOpenListener != null){
                                            l.onOpenListener.onOpenInfo(ResultCode.CONNECT_STATE.getCode(), "连接状态：" + rxBleConnectionState.name());
                                        }
                                        Log.e("TAGSSS",rxBleConnectionState.toString());

                                    }
                                    Log.e("TAGBBBB",rxBleConnectionState.toString());
                                });
            }else {
                if (this.connectListener != null){
                    Throwable throwable = new Throwable("Mac Address is wrong");
                    ((ListenerAdapter)this.connectListener).onConnectFailed(throwable);
                }
            }


        }else{
            if (this.connectListener != null){
                Throwable throwable = new Throwable("please init the ble manager");
                ((ListenerAdapter)this.connectListener).onConnectFailed(throwable);

            }
        }
    }

    public void writeText(String text){
        /**
         * Define Data to send
         */
        byte[] bytesToWrite = text.getBytes();
        writeData(bytesToWrite);

    }

    public void write(byte[] text) {
        /**
         * 写入数据
         */
        Log.e("TAG","正式写入数据");


        writeData(text);
    }

    /**
     * Writes to the fixed characteristic UUID on the current connection; firstOrError takes only
     * the latest replayed connection and ends that subscription. The 200 ms delay postpones the
     * success callback after the write completes. Without a connection the bytes are dropped and
     * only a log line is written.
     */
    public final void writeData(byte[] bytesToWrite){
        if (connectionObservable != null){

            Disposable d = connectionObservable
                    .firstOrError()
                    .flatMap(rxBleConnection -> rxBleConnection.writeCharacteristic(UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e"),bytesToWrite))
                    .delay(200, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onWriteSuccess, this::onWriteFailure);
            compositeDisposable.add(d);

        }else{
            Log.e("TAG","mConnectionObservable is null ");
        }

    }

    /**
     * In settings mode a successful write refreshes the GATT cache, which also signals disconnect,
     * before reporting onSettingSuccess. Otherwise WRITE_SUCCESS is reported and the connection
     * stays open.
     */
    public final void onWriteSuccess(byte[] bytes) {
        //WRITE operation success
        Log.e("TAG","写入成功");
        if (this.writeListener != null){

            ListenerAdapter r = (ListenerAdapter)this.writeListener;
            if (r.isSetting){
                ListenerAdapter.bleConnector.refreshGattCache();

                if (r.onOpenListener != null){
                    r.onOpenListener.onSettingSuccess("配置成功");
                }
            }else{
                if (r.onOpenListener != null){
                    r.onOpenListener.onOpenInfo(ResultCode.WRITE_SUCCESS.getCode(),"数据写入成功");
                }

            }

        }

    }

    /**
     * Disconnect errors are reported as DISCONNECTED in both modes; other errors go to
     * onSettingFailed or onOpenFailed with the message or the default text. Every failure then
     * ends the connection.
     */
    public final void onWriteFailure(Throwable throwable) {
        //Write operation error
        Log.e("TAG","写入失败");
        if (this.writeListener != null){

            ListenerAdapter r = (ListenerAdapter)this.writeListener;
            if (r.isSetting){
                if (throwable instanceof BleDisconnectedException){
                    if (r.onOpenListener != null){
                        r.onOpenListener.onOpenInfo(ResultCode.DISCONNECTED.getCode(), "断开连接");
                    }
                }else{
                    if (r.onOpenListener != null){
                        r.onOpenListener.onSettingFailed(ResultCode.EXCEPTIONS.getCode(), throwable.getMessage() == null ? ResultCode.EXCEPTIONS.getMsg() : throwable.getMessage());
                    }
                }
            }else{
                if (throwable instanceof BleDisconnectedException){
                    if (r.onOpenListener != null){
                        r.onOpenListener.onOpenInfo(ResultCode.DISCONNECTED.getCode(), "断开连接");

                    }
                }else{
                    if (r.onOpenListener != null){
                        r.onOpenListener.onOpenFailed(ResultCode.EXCEPTIONS.getCode(), throwable.getMessage() == null ? ResultCode.EXCEPTIONS.getMsg() : throwable.getMessage());
                    }

                }
            }



        }

        if (throwable instanceof BleDisconnectedException) {
            Log.e("TAG", "==>Disconnected");
        }
        disconnect();
    }

}
