package com.taldania.inble.scan;

import com.taldania.inble.entity.BleDevice;

import java.util.Comparator;

/**
 * Strongest signal first, so the nearest door is tried first.
 */
public class DeviceComparator implements Comparator<BleDevice> {

    @Override
    public int compare(BleDevice d1, BleDevice d2) {
        return d2.getRssi() - d1.getRssi();
    }
}
