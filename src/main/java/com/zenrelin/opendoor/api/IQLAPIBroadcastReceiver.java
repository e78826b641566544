package com.zenrelin.opendoor.api;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

/**
 * Receives the services' "ZenreLinAPI" broadcasts: a door list (type 1) goes to the app's
 * callback, a door to leave (type 2) gets its WiFi network removed.
 */
public class IQLAPIBroadcastReceiver extends BroadcastReceiver {
    final ZenreLinAPI api;

    public IQLAPIBroadcastReceiver(ZenreLinAPI api) {
        this.api = api;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int type = intent.getIntExtra("BroadcastType", 0);
        if (type == 1 && api.mZenreLinCallBack != null) {
            api.mZenreLinCallBack.ZenreLinResp(intent.getIntExtra("OpenDoorType", ZenreLinConstant.NONE),
                    (List) intent.getSerializableExtra("DoorList"));
        } else if (type == 2) {
            Door door = (Door) intent.getSerializableExtra("DisconnnectDoor");
            if (door != null) {
                api.disconnectWifi(door);
            }
        }
    }
}
