package com.taldania.inble.ext;

import com.taldania.inble.entity.BleDevice;

import java.util.List;

/**
 * Results of scanning, opening and setting, as the app receives them; codes are ResultCode's.
 */
public interface OnOpenListener {

    void onOpenSuccess(String serialNo);

    void onOpenFailed(int code, String msg);

    void onScanSuccess(List<BleDevice> list);

    void onScanFailed(int code, String msg);

    void onOpenInfo(int code, String msg);

    void onSettingSuccess(String msg);

    void onSettingFailed(int code, String msg);
}
