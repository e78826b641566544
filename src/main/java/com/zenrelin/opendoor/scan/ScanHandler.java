/*
 * Runs one 500 ms BLE scan per message, whatever the message holds. It clears the previous
 * window's results, posts a StopScanTask on this thread's Looper, and then starts scanning.
 */
package com.zenrelin.opendoor.scan;

import android.os.Handler;
import android.os.Message;

class ScanHandler extends Handler {
    final DoorScanner scanner;

    ScanHandler(DoorScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public void handleMessage(Message msg) {
        scanner.beaconList.clear();
        scanner.scanResults.clear();
        scanner.foundDevices.clear();
        new Handler().postDelayed(new StopScanTask(this), 500);
        scanner.bluetoothAdapter.startLeScan(scanner.scanCallback);
    }
}
