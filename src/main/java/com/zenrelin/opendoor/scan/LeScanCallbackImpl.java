/*
 * Passes each LE scan hit to DoorScanner. IBeaconParser turns the advertisement into a BeaconInfo,
 * and any result it returns as null is dropped before handleScanResult.
 */
package com.zenrelin.opendoor.scan;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

class LeScanCallbackImpl implements BluetoothAdapter.LeScanCallback {
    final DoorScanner scanner;

    LeScanCallbackImpl(DoorScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
        BeaconInfo beaconInfo = IBeaconParser.parse(device, rssi, scanRecord);
        if (beaconInfo != null) {
            scanner.handleScanResult(beaconInfo);
        }
    }
}
