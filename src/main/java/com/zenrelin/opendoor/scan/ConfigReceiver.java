/*
 * Receives this app's config broadcasts and writes one setting per broadcast into DoorScanner's
 * FileCache through putConfig. The int extra "type" picks which key is written.
 */
package com.zenrelin.opendoor.scan;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 接收配置信息
 */
class ConfigReceiver extends BroadcastReceiver {
    final DoorScanner scanner;

    ConfigReceiver(DoorScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String key;
        String value;
        // Type 1 reads the currentCommunityID extra but stores it under ZLCommunityID, while types
        // 2 and 3 use the same name for the extra and the key. A missing type (-1) or any other
        // value is ignored, and a missing string extra stores null.
        switch (intent.getIntExtra("type", -1)) {
            case 1:
                key = "ZLCommunityID";
                value = intent.getStringExtra("currentCommunityID");
                scanner.putConfig(key, value);
                break;

            case 2:
                key = "0S4V3OPTION";
                value = intent.getStringExtra(key);
                scanner.putConfig(key, value);
                break;

            case 3:
                key = "soundResId";
                value = intent.getStringExtra(key);
                scanner.putConfig(key, value);
                break;

            default:
                break;
        }
    }
}
