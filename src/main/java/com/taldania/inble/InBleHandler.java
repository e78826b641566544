/*
 * Drives Bluetooth door opening, device scanning and setting writes by reacting to callbacks from
 * a proxied BleConnector and forwarding results to an OnOpenListener. Callers set the listener,
 * call getInstance, then init so this handler receives connector events, and only then start
 * doScan, doOpenByMac or doSetting. Each start method sets mode flags (scanning, settingMode,
 * macMode) that the callbacks read to pick a branch, so a new operation overwrites the state of
 * the previous one. Opening by scan filters results, connects, runs an encrypted key exchange,
 * writes an open command and releases the connection on the final answer.
 */
package com.taldania.inble;

import android.content.Context;
import android.util.Log;
import android.util.SparseArray;

import com.taldania.inble.text.LogPrefixer;
import com.taldania.inble.config.CommandCode;
import com.taldania.inble.config.ResultCode;
import com.taldania.inble.config.RoleEnum;
import com.taldania.inble.connection.BleConnector;
import com.taldania.inble.entity.BleDevice;
import com.taldania.inble.entity.Door;
import com.taldania.inble.ext.IOperation;
import com.taldania.inble.ext.OnOpenListener;
import com.taldania.inble.ext.OnOperationListener;
import com.taldania.inble.util.CryptoUtils;
import com.taldania.inble.util.ProxyHandler;
import com.taldania.inble.scan.DeviceComparator;
import com.taldania.inble.scan.DeviceFilter;
import com.polidea.rxandroidble2.RxBleClient;
import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDevice;
import com.polidea.rxandroidble2.exceptions.BleDisconnectedException;
import com.polidea.rxandroidble2.exceptions.BleScanException;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Shared mutable state, read by the callbacks: no method here synchronizes, so callbacks and start
 * methods are assumed to run one operation at a time.
 */
public class InBleHandler implements OnOperationListener {
    public OnOpenListener openListener;
    /**
     * True while a plain device listing is wanted; onScanSuccess then returns named devices
     * instead of choosing one to open, and startOpen and startLegacyOpen clear it.
     */
    public boolean scanning = false;
    public boolean settingMode = false;
    /**
     * Target of the encrypted open flow; its serial number is compared with the device's decrypted
     * reply and its role picks the open command.
     */
    public Door door;
    /**
     * Device name kept only for the legacy flow, reported back through onOpenSuccess.
     */
    public String openSerialNo;
    public String settingValue;
    public boolean settingWritten = false;
    /**
     * MD5 hex of the device name, used as the AES key for the first encrypted write of the key
     * exchange.
     */
    public String encodedSerial;
    public String randomKey;
    /**
     * MD5 hex of randomKey; once the new key is sent, replies are decrypted and the open command
     * encrypted with it.
     */
    public String sessionKey;

    /**
     * Names accepted when scanFilter is anything but "All"; only devices whose name is in this
     * list are opened.
     */
    public ArrayList<String> deviceNameWhitelist = new ArrayList<>();
    public String scanFilter;
    /**
     * Selects the legacy protocol, where writes and notifications are plain text rather than
     * AES-encrypted.
     */
    public boolean macMode = false;

    /**
     * Static and replaced on every getInstance call, so all handler use shares the latest proxy.
     */
    public static IOperation operation;

    public InBleHandler() {}

    /**
     * Creates the shared RxBleClient only on first use, wraps the connector singleton in a dynamic
     * proxy and returns the handler singleton; the context is used only when the client is still
     * null.
     */
    public static InBleHandler getInstance(Context context) {
        if (BleConnector.client == null) {
            BleConnector.client = RxBleClient.create(context);
        }
        Log.e("TAG", "---- InBleManager init success -----");
        BleConnector bleConnector = BleConnector.InstanceHolder.instance;

        // Expose the connector through a dynamic proxy implementing IOperation
        ProxyHandler proxyHandler = new ProxyHandler(bleConnector);
        // The proxy implements the interfaces BleConnector declares directly, so the cast holds
        // only if IOperation is among them; calls go through ProxyHandler to the connector.
        InBleHandler.operation = (IOperation) Proxy.newProxyInstance(bleConnector.getClass().getClassLoader(), BleConnector.class.getInterfaces(), proxyHandler);
        Log.e("TAG", "----inBle instance success-----");
        return InBleHandler.Holder.instance;
    }

    public static class Holder {
        public static InBleHandler instance = new InBleHandler();
    }

    public final IOperation getOperation() {
        // Fails fast with a message instead of a later NullPointerException when getInstance has
        // not run.
        return Objects.requireNonNull(operation, "Please init the InBleHandler first");
    }


    public final OnOpenListener getOpenListener() {
        return Objects.requireNonNull(openListener, "Please set OnOpenListener first");
    }


    /**
     * Must follow getInstance so the connector delivers scan, connect, write and notification
     * events to this handler.
     */
    public void init() {
        getOperation().callback(this);
    }

    /**
     * Legacy opening skips the Door object and key exchange; the non-legacy path builds a NORMAL
     * door, so buildOpenPayload later sends the serial number with OPEN_MAC.
     */
    public void doOpenByMac(String serialNo, String macAddr, boolean legacy) {
        settingMode = false;
        if (legacy) {
            macMode = true;
            startLegacyOpen(serialNo, macAddr);
        } else {
            macMode = false;
            door = new Door("", serialNo, macAddr, false, RoleEnum.NORMAL);
            startOpen(serialNo, macAddr);
        }
    }

    /**
     * Only sets the listing flag; the scan results arrive later in onScanSuccess.
     */
    public void doScan(Long timeout) {
        this.scanning = true;
        getOperation().scan(true, timeout);
    }



    /**
     * Setting mode makes onConnectSuccess write settingValue and makes the disconnect state decide
     * success or failure.
     */
    public void doSetting(String value, RoleEnum role, String targetId, String macAddr) {
        macMode = false;
        Log.e("TAG", "----doSetting-----" + macAddr + "---" + value);
        this.scanning = false;
        this.settingMode = true;
        this.settingWritten = false;
        String initialValue = "";
        // Only SECURITY and MANAGER assign settingValue; for any other role the field keeps its
        // earlier value, and onConnectSuccess reports INVALID_INPUT only when it is null.
        if (role == RoleEnum.SECURITY) {
            this.settingValue = initialValue + value;
        } else if (role == RoleEnum.MANAGER) {
            this.settingValue = initialValue + value;
        }
        getOperation().connect(macAddr);
    }


    @Override
    public void onScanSuccess(List<BleDevice> data) {
        if (!data.isEmpty()) {
            // Sorting with DeviceComparator before filtering decides which device comes first, and
            // the first match is the one opened.
            Collections.sort(data, new DeviceComparator());
            if (scanning) {
                List<BleDevice> out = new ArrayList<>();
                for (BleDevice d : data) {
                    if (d.getName() != null && !d.getName().isEmpty()) {
                        out.add(d);
                    }
                }
                getOpenListener().onScanSuccess(out);
            } else {
                // Not listing: only named devices accepted by DeviceFilter are candidates for
                // opening.
                List<BleDevice> doorDevices = new ArrayList<>();
                for (BleDevice d : data) {
                    if (d.getName() != null && !d.getName().isEmpty()) {
                        if (DeviceFilter.matches(d.getName())) {
                            doorDevices.add(d);
                        }
                    }
                }
                if (!doorDevices.isEmpty()) {
                    // With the "All" filter, devices are matched by the door id inside
                    // manufacturer data, which requires door to be set earlier, as doOpenByMac
                    // does.
                    if ("All".equals(scanFilter)) {
                        List<BleDevice> matchingDevices = new ArrayList<>();
                        for (BleDevice di : doorDevices) {
                            if (this.door.getId() != null && this.door.getRole() != null) {
                                if (di.getScanRecord().getManufacturerSpecificData() != null) {
                                    SparseArray<byte[]> manufacturerData = di.getScanRecord().getManufacturerSpecificData();
                                    // A device is added once per matching record, so it may appear
                                    // more than once; only the first entry is used.
                                    for (int i = 0; i < manufacturerData.size(); i++) {
                                        byte[] record = manufacturerData.valueAt(i);
                                        String recordHex = DeviceFilter.toHex(record);
                                        Log.e("TAG", "----[" + recordHex + "-----]");
                                        // The id is read from the hex of each record: for hex
                                        // "AABBCCDD11223344", SECURITY compares characters 8 to 16
                                        // ("11223344") and MANAGER characters 0 to 8 ("AABBCCDD");
                                        // eight zero digits also count as a match.
                                        if (this.door.getRole() == RoleEnum.SECURITY) {
                                            if (recordHex.length() >= 16) {
                                                if (this.door.getId().equals(recordHex.substring(8, 16))
                                                        || "00000000".equals(recordHex.substring(8, 16))) {
                                                    matchingDevices.add(di);
                                                }
                                            }
                                        } else if (this.door.getRole() == RoleEnum.MANAGER) {
                                            if (recordHex.length() >= 8) {
                                                if (this.door.getId().equals(recordHex.substring(0, 8))
                                                        || "00000000".equals(recordHex.substring(0, 8))) {
                                                    matchingDevices.add(di);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        Log.e("TAG", matchingDevices.toString());
                        if (matchingDevices.size() > 0) {
                            startOpen(matchingDevices.get(0).getName(), matchingDevices.get(0).getMac());
                        } else {
                            getOpenListener().onOpenInfo(ResultCode.DEVICE_NOT_FOUND.getCode(), ResultCode.DEVICE_NOT_FOUND.getMsg());
                        }
                    } else {
                        // Any other filter value matches by exact device name against
                        // deviceNameWhitelist, then chooses the legacy or encrypted open by
                        // macMode.
                        List<BleDevice> whitelisted = new ArrayList<>();
                        for (BleDevice d : doorDevices) {
                            if (d.getName() != null && !d.getName().isEmpty()) {
                                if (this.deviceNameWhitelist.contains(d.getName())) {
                                    whitelisted.add(d);
                                }
                            }
                        }
                        if (!whitelisted.isEmpty()) {
                            if (this.macMode) {
                                startLegacyOpen(whitelisted.get(0).getName(), whitelisted.get(0).getMac());
                            } else {
                                startOpen(whitelisted.get(0).getName(), whitelisted.get(0).getMac());
                            }
                        } else {
                            getOpenListener().onOpenInfo(ResultCode.DEVICE_NOT_FOUND.getCode(), ResultCode.DEVICE_NOT_FOUND.getMsg());
                        }
                    }
                } else {
                    getOpenListener().onOpenInfo(ResultCode.DEVICE_NOT_FOUND.getCode(), ResultCode.DEVICE_NOT_FOUND.getMsg());
                }
            }
        } else {
            // An empty scan is passed on as an empty list when listing, but reported as NO_DEVICE
            // when opening.
            if (scanning) {
                getOpenListener().onScanSuccess(data);
            } else {
                getOpenListener().onOpenInfo(ResultCode.NO_DEVICE.getCode(), ResultCode.NO_DEVICE.getMsg());
            }
        }
    }

    @Override
    public void onScanFailed(BleScanException bleScanException) {
        getOpenListener().onScanFailed(ResultCode.EXCEPTIONS.getCode(), bleScanException.getMessage() != null ?
                bleScanException.getMessage() : ResultCode.EXCEPTIONS.getMsg());
    }

    @Override
    public void onConnectionStateChanged(RxBleConnection.RxBleConnectionState rxBleConnectionState) {
        getOpenListener().onOpenInfo(ResultCode.CONNECT_STATE.getCode(), LogPrefixer.newBuilder("").append(rxBleConnectionState.name()).toString());
        if (settingMode) {
            if (rxBleConnectionState == RxBleConnection.RxBleConnectionState.DISCONNECTED) {
                if (settingWritten) {
                    getOpenListener().onSettingSuccess("");
                } else {
                    getOpenListener().onSettingFailed(ResultCode.DISCONNECTED.getCode(), ResultCode.DISCONNECTED.getMsg());
                }
            }
        }
        Log.e("TAGSSS", rxBleConnectionState.toString());
    }

    @Override
    public void onConnectSuccess(RxBleDevice rxBleDevice) {
        Log.e("TAG", "");
        getOpenListener().onOpenInfo(ResultCode.CONNECT_SUCCESS.getCode(), rxBleDevice.getName() + "");
        if (rxBleDevice.getName() != null) {
            String name = rxBleDevice.getName();
            if (!name.isEmpty()) {
                if (settingMode) {
                    if (settingValue != null) {
                        Log.e("TAG", "");
                        getOperation().write(settingValue);
                    } else {
                        getOpenListener().onSettingFailed(ResultCode.INVALID_INPUT.getCode(), ResultCode.INVALID_INPUT.getMsg());
                    }
                } else if (macMode) {
                    getOperation().write(LogPrefixer.newBuilder("").append(rxBleDevice.getName().toUpperCase()).toString());
                } else {
                    if (name.startsWith("SMU-")) {
                        getOperation().write("");
                    } else {
                        // Key exchange: a random 8-hex-digit key, prefixed by the SET_NEWKEY
                        // command byte, is encrypted with encodedSerial; the device and this
                        // handler then both use MD5 of that key as sessionKey.
                        this.randomKey = CryptoUtils.randomHex8();
                        this.sessionKey = CryptoUtils.md5Hex(this.randomKey);
                        try {
                            byte[] sendValue = CryptoUtils.aesEncrypt(CryptoUtils.prependByte(CommandCode.SET_NEWKEY.getCommand(), this.randomKey.getBytes()), this.encodedSerial);
                            getOperation().write(sendValue);
                        } catch (Exception e) {
                            // A failed encryption aborts the open and releases the connection, so
                            // no half-open session remains.
                            Log.e("TAG", LogPrefixer.newBuilder("").append(e.getMessage()).toString());
                            getOpenListener().onOpenFailed(ResultCode.EXCEPTIONS.getCode(), e.getMessage() == null ? ResultCode.EXCEPTIONS.getMsg() : e.getMessage());
                            getOperation().release();
                        }
                    }
                }
            }
        } else {
            // A device without a name cannot be matched or keyed, so the connection is released
            // after reporting ILLEGAL.
            Log.e("TAG", "");
            getOpenListener().onOpenInfo(ResultCode.ILLEGAL.getCode(), LogPrefixer.newBuilder("").append(rxBleDevice.getMacAddress()).append("").toString());
            getOperation().release();
        }
    }

    @Override
    public void onConnectFailed(Throwable throwable) {
        if (settingMode) {
            if (throwable instanceof BleDisconnectedException) {
                getOpenListener().onOpenInfo(ResultCode.DISCONNECTED.getCode(), LogPrefixer.newBuilder("").append(throwable.getMessage()).toString());
            } else {
                getOpenListener().onSettingFailed(ResultCode.CONNECT_FAILED.getCode(), LogPrefixer.newBuilder("").append(throwable.getMessage()).toString());
            }
        } else {
            if (throwable instanceof BleDisconnectedException) {
                getOpenListener().onOpenInfo(ResultCode.DISCONNECTED.getCode(), LogPrefixer.newBuilder("").append(throwable.getMessage()).toString());
            } else {
                getOpenListener().onOpenFailed(ResultCode.CONNECT_FAILED.getCode(), LogPrefixer.newBuilder("").append(throwable.getMessage()).toString());
            }
        }
    }

    @Override
    public void onNotificationSuccess(byte[] bytes) {
        if (bytes != null && bytes.length > 0) {
            if (!settingMode) {
                if (macMode) {
                    // Legacy replies are plain text and always finish the operation.
                    String msg = new String(bytes);
                    if ("".equals(msg)) {
                        getOpenListener().onOpenSuccess(this.openSerialNo);
                    } else if ("FALSE".equals(msg)) {
                        getOpenListener().onOpenFailed(ResultCode.ILLEGAL.getCode(), "" + msg);
                    } else {
                        getOpenListener().onOpenFailed(ResultCode.ILLEGAL.getCode(), "" + msg);
                    }
                    getOperation().release();
                } else {
                    try {
                        String answer = new String(CryptoUtils.aesDecrypt(bytes, this.sessionKey));
                        Log.e("TAG", "---->> " + answer + "-----");
                        Log.e("TAG", "----receive---" + answer);
                        // A reply equal to the door serial confirms the key exchange, so the open
                        // command is sent encrypted with sessionKey and the connection is kept for
                        // the final reply.
                        if (answer.equals(this.door.getSerialNo())) {
                            getOperation().write(CryptoUtils.aesEncrypt(buildOpenPayload(this.door), this.sessionKey));
                        } else {
                            if ("".equals(answer)) {
                                getOpenListener().onOpenSuccess(this.door.getSerialNo() == null ? "" : this.door.getSerialNo());
                            } else if ("FALSE".equals(answer)) {
                                getOpenListener().onOpenFailed(ResultCode.ILLEGAL.getCode(), "");
                            } else {
                                Log.e("TAG", "----msg---" + answer);
                                getOpenListener().onOpenFailed(ResultCode.ILLEGAL.getCode(), "");
                            }
                            getOperation().release();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        getOpenListener().onOpenFailed(ResultCode.ILLEGAL.getCode(), LogPrefixer.newBuilder("").append(e.getMessage()).toString());
                        getOperation().release();
                    }
                }
            }
        }
    }

    @Override
    public void onNotificationFailed(Throwable throwable) {
        if (throwable instanceof BleDisconnectedException) {
            getOpenListener().onOpenInfo(ResultCode.DISCONNECTED.getCode(), "");
        } else if (settingMode) {
            getOpenListener().onSettingFailed(ResultCode.EXCEPTIONS.getCode(), throwable.getMessage() == null ? ResultCode.EXCEPTIONS.getMsg() : throwable.getMessage());
        } else {
            getOpenListener().onOpenFailed(ResultCode.EXCEPTIONS.getCode(), throwable.getMessage() == null ? ResultCode.EXCEPTIONS.getMsg() : throwable.getMessage());
        }
    }

    @Override
    public void onWriteSuccess(byte[] bytes) {
        // In setting mode a successful write completes the operation: settingWritten is set before
        // disconnecting so the DISCONNECTED state that follows is read as success.
        if (settingMode) {
            settingWritten = true;
            getOperation().disconnect();
            getOpenListener().onSettingSuccess("");
        } else {
            getOpenListener().onOpenInfo(ResultCode.WRITE_SUCCESS.getCode(), "数据写入成功");
        }
    }

    @Override
    public void onWriteFailed(Throwable throwable) {
        if (settingMode) {
            if (throwable instanceof BleDisconnectedException) {
                getOpenListener().onOpenInfo(ResultCode.DISCONNECTED.getCode(), "");
            } else {
                getOpenListener().onSettingFailed(ResultCode.EXCEPTIONS.getCode(), throwable.getMessage() == null ? ResultCode.EXCEPTIONS.getMsg() : throwable.getMessage());
            }
        } else {
            if (throwable instanceof BleDisconnectedException) {
                getOpenListener().onOpenInfo(ResultCode.DISCONNECTED.getCode(), "");
            } else {
                getOpenListener().onOpenFailed(ResultCode.EXCEPTIONS.getCode(), throwable.getMessage() == null ? ResultCode.EXCEPTIONS.getMsg() : throwable.getMessage());
            }
        }
    }

    public void setOnOpenListener(OnOpenListener onOpenListener) {
        this.openListener = onOpenListener;
    }


    /**
     * Builds the plaintext open command: one command byte from CommandCode, then the door id for
     * MANAGER or SECURITY, or the serial number for NORMAL; any other role yields the bytes of
     * "empty".
     */
    public final byte[] buildOpenPayload(Door door) {
        if (door.getRole().equals(RoleEnum.MANAGER)) {
            return CryptoUtils.prependByte(CommandCode.OPEN_PROPID.getCommand(), door.getId().getBytes());
        } else if (door.getRole().equals(RoleEnum.SECURITY)) {
            return CryptoUtils.prependByte(CommandCode.OPEN_AREAID.getCommand(), door.getId().getBytes());
        } else if (door.getRole().equals(RoleEnum.NORMAL)) {
            return CryptoUtils.prependByte(CommandCode.OPEN_MAC.getCommand(), door.getSerialNo().getBytes());
        }
        return "empty".getBytes();
    }


    /**
     * Legacy open keeps only the device name for reporting and leaves door and encodedSerial
     * unchanged, since this protocol does no encryption.
     */
    public final void startLegacyOpen(String deviceName, String macAddr) {
        Log.e("TAG", "old----try Open-----" + macAddr);
        this.openSerialNo = deviceName == null ? "" : deviceName;
        Log.e("TAG", "serialNo:[" + deviceName + "]");
        this.scanning = false;
        getOperation().connect(macAddr);
    }

    /**
     * Requires door to be non-null; with a null name the serial and encodedSerial keep their
     * earlier values, which the key exchange and reply check then use.
     */
    public final void startOpen(String deviceName, String macAddr) {
        Log.e("TAG", "new----try Open-----no " + deviceName + " mac" + macAddr);
        this.scanning = false;
        if (deviceName != null) {
            this.door.setSerialNo(deviceName);
            this.encodedSerial = CryptoUtils.md5Hex(deviceName);
        }
        Log.e("TAG", LogPrefixer.newBuilder("").append(this.encodedSerial).append("] [").append(deviceName)
                .append("]").toString());
        getOperation().connect(macAddr);
    }
}
