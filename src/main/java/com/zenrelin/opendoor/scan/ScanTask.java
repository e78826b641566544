package com.zenrelin.opendoor.scan;

/**
 * DoorScanner's loop: reloads the doors and starts a short beacon scan (ScanHandler) every second
 * while Bluetooth is on, until stop().
 */
class ScanTask implements Runnable {
    final DoorScanner scanner;
    volatile boolean stopped;

    ScanTask(DoorScanner scanner) {
        this.scanner = scanner;
    }

    void stop() {
        stopped = true;
    }

    @Override
    public void run() {
        while (!stopped) {
            scanner.refreshDoors();
            if (scanner.bluetoothAdapter != null && scanner.bluetoothAdapter.isEnabled()) {
                scanner.handler.sendEmptyMessage(0);
            }
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
