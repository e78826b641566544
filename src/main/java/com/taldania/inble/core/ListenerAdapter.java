package com.taldania.inble.core;

import com.taldania.inble.config.CommandCode;
import com.taldania.inble.config.ResultCode;
import com.taldania.inble.connection.BleConnector2;
import com.taldania.inble.entity.BleDevice;
import com.taldania.inble.ext.OnOpenListener;
import com.taldania.inble.listener.ConnectListener;
import com.taldania.inble.listener.DataListener;
import com.taldania.inble.listener.ResultListener;
import com.taldania.inble.listener.StateListener;
import com.taldania.inble.util.CryptoUtils;
import com.polidea.rxandroidble2.exceptions.BleDisconnectedException;

import java.util.List;

/**
 * BleConnector2's listener for every kind of event: it keeps the state of one open or setting and
 * turns the connector's events into OnOpenListener results, the way InBleHandler does for
 * BleConnector.
 */
public class ListenerAdapter implements StateListener, DataListener, ResultListener, ConnectListener {

    public static BleConnector2 bleConnector = BleConnector2.getInstance();

    public OnOpenListener onOpenListener;
    public boolean isSetting;
    public String settingData;
    public boolean plainOpen;
    /** md5Hex of the device serial: the key of the SET_NEWKEY command. */
    public String encryptKey;
    public String newKey;
    /** md5Hex of newKey: the session key of the answers and the open command. */
    public String newKeyMd5;
    private String openedSerial = "";

    public void onScanFinished(List<BleDevice> devices) {
        if (onOpenListener != null) {
            onOpenListener.onScanSuccess(devices);
        }
    }

    public void onConnectFailed(Throwable throwable) {
        if (onOpenListener == null) {
            return;
        }
        if (throwable instanceof BleDisconnectedException) {
            onOpenListener.onOpenInfo(ResultCode.DISCONNECTED.getCode(), "" + throwable.getMessage());
        } else if (isSetting) {
            onOpenListener.onSettingFailed(ResultCode.CONNECT_FAILED.getCode(), "" + throwable.getMessage());
        } else {
            onOpenListener.onOpenFailed(ResultCode.CONNECT_FAILED.getCode(), "" + throwable.getMessage());
        }
    }

    /**
     * An encrypted answer that is neither empty nor "FALSE" is the device's serial, after the key
     * exchange: the open command follows under the session key. An empty answer opened the door.
     */
    public void onDataReceived(byte[] bytes) {
        if (isSetting || bytes == null || bytes.length == 0 || onOpenListener == null) {
            return;
        }
        try {
            String msg = plainOpen ? new String(bytes) : new String(CryptoUtils.aesDecrypt(bytes, newKeyMd5));
            if (!plainOpen && !msg.isEmpty() && !"FALSE".equals(msg)) {
                openedSerial = msg;
                bleConnector.write(CryptoUtils.aesEncrypt(CryptoUtils.prependByte(CommandCode.OPEN_MAC.getCommand(), msg.getBytes()), newKeyMd5));
                return;
            }
            if (msg.isEmpty()) {
                onOpenListener.onOpenSuccess(openedSerial);
            } else {
                onOpenListener.onOpenFailed(ResultCode.ILLEGAL.getCode(), msg);
            }
        } catch (Exception e) {
            onOpenListener.onOpenFailed(ResultCode.ILLEGAL.getCode(), "" + e.getMessage());
        }
        disconnect();
    }

    public void onError(Throwable throwable) {
        if (onOpenListener == null) {
            return;
        }
        if (throwable instanceof BleDisconnectedException) {
            onOpenListener.onOpenInfo(ResultCode.DISCONNECTED.getCode(), "");
        } else if (isSetting) {
            onOpenListener.onSettingFailed(ResultCode.EXCEPTIONS.getCode(), throwable.getMessage() == null ? ResultCode.EXCEPTIONS.getMsg() : throwable.getMessage());
        } else {
            onOpenListener.onOpenFailed(ResultCode.EXCEPTIONS.getCode(), throwable.getMessage() == null ? ResultCode.EXCEPTIONS.getMsg() : throwable.getMessage());
        }
    }

    public void disconnect() {
        bleConnector.disconnect();
    }
}
