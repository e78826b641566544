/*
 * Holds shared scan configuration: a one-second timeout, low-latency settings that report every
 * matching advertisement, and two filters, one by service UUID and one by manufacturer ID.
 */
package com.taldania.inble.config;

import android.os.ParcelUuid;

import com.polidea.rxandroidble2.scan.ScanFilter;
import com.polidea.rxandroidble2.scan.ScanSettings;

public class ScanConstants {
    /**
     * The value is in milliseconds, and DEFAULT_TIMEOUT_MS refers to the same object, so changing
     * this changes both.
     */
    public static final Long TIMEOUT_MS = 1000L;

    public static final Long DEFAULT_TIMEOUT_MS = TIMEOUT_MS;

    /**
     * 扫描设置 低延迟
     */
    public static final ScanSettings SCAN_SETTINGS = new ScanSettings.Builder()
            .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
            .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
            .build();

    /**
     * 服务UUID
     */
    public static final ScanFilter SERVICE_UUID_FILTER = new ScanFilter.Builder()
            .setServiceUuid(ParcelUuid.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e"))
            .build();

    /**
     * 厂商数据
     */
    public static final ScanFilter MANUFACTURER_FILTER = new ScanFilter.Builder()
            .setManufacturerData(61695, null)
            .build();



}
