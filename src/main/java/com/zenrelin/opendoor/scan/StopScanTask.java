/*
 * Ends a scan window. It stops the LE scan first so no further callbacks arrive, then sorts
 * beaconList and rebuilds door states from it.
 */
package com.zenrelin.opendoor.scan;

class StopScanTask implements Runnable {
    final ScanHandler handler;
    StopScanTask(ScanHandler handler) {
        this.handler = handler;
    }
    @Override
    public void run() {
        handler.scanner.bluetoothAdapter.stopLeScan(handler.scanner.scanCallback);
        //设置门禁状态
        handler.scanner.sortDoors(handler.scanner.beaconList);
        handler.scanner.updateBeaconStatus();
    }
}
