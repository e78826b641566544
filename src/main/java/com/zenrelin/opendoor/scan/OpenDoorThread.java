/*
 * Opens one door through DoorOpener on its own thread. Once open returns, it plays the scanner's
 * shared sound player if a soundResId other than "ZLNull1" is configured.
 */
package com.zenrelin.opendoor.scan;

import com.zenrelin.opendoor.api.Door;
import com.zenrelin.opendoor.opener.DoorOpener;
import com.zenrelin.opendoor.util.StringUtils;

class OpenDoorThread extends Thread {
    final DoorScanner scanner;
    private final Door door;
    OpenDoorThread(DoorScanner scanner, Door door) {
        this.scanner = scanner;
        this.door = door;
    }
    @Override
    public void run() {
        DoorOpener.open(scanner.context, door);
        if (StringUtils.isNotEmpty(scanner.getConfig("soundResId")) &&
                !"ZLNull1".equals(scanner.getConfig("soundResId"))) {
            // getSoundPlayer keeps the first id it was given, so changing soundResId later doesn't
            // change the sound played here.
            scanner.getSoundPlayer(Integer.valueOf(scanner.getConfig("soundResId"))).play();
        }
    }
}
