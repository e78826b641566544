package com.zenrelin.opendoor.opener;

import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zenrelin.opendoor.api.Door;
import com.zenrelin.opendoor.config.WifiConstants;
import com.zenrelin.opendoor.net.HttpClient;
import com.zenrelin.opendoor.scan.BleDoorConnector;
import com.zenrelin.opendoor.util.AppHelper;
import com.zenrelin.opendoor.util.DoorListener;
import com.zenrelin.opendoor.wifi.WifiHelper;

import java.util.List;

/**
 * Opens a door the way its type needs: a WiFi door (type 1) by joining its network, a Bluetooth
 * door by writing the open command to its beacon, and a door on mobile data (type 2 and 3) by
 * asking the vendor's server, which commands the door.
 */
public class DoorOpener {
    public static final String OPEN_URL = "http://shop.doorapp.example/app/doorKey/open";

    /** The stored door with the same door id, or null when the community has no such door. */
    public static Door resolveDoor(Door door, List doors) {
        if (door == null || doors == null) {
            return null;
        }
        for (Object o : doors) {
            if (((Door) o).getDoorId() == door.getDoorId()) {
                return (Door) o;
            }
        }
        return null;
    }

    public static boolean openByWifi(Context context, Door door) {
        WifiHelper wifiHelper = AppHelper.getWifiHelper(context);
        WifiConfiguration config = wifiHelper.createConfiguration(door.getWifiSsid(), WifiConstants.PASSWORD, WifiConstants.SECURITY_TYPE);
        return wifiHelper.enableNetwork(wifiHelper.addOrGetNetwork(config));
    }

    public static void openByWifi(Context context, Door door, int soundResId) {
        if (openByWifi(context, door) && soundResId != 0) {
            new DoorListener(context, soundResId).play();
        }
    }

    public static void openByIbeacon(Context context, Door door, int soundResId) {
        DoorListener listener = soundResId == 0 ? null : new DoorListener(context, soundResId);
        new BleDoorConnector(context, door, true, listener).connect();
    }

    public static void openByW3g(Context context, Door door) {
        open(context, door);
    }

    public static void open(Context context, Door door) {
        HttpClient.get(OPEN_URL, "door_id=" + door.getDoorId() + "&mac=" + door.getW3gMacAddr(), new OpenResult());
    }

    static class OpenResult implements Response.Listener<String>, Response.ErrorListener {
        @Override
        public void onResponse(String response) {
            Log.d("DoorOpener", "open: " + response);
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            Log.e("DoorOpener", "open failed", error);
        }
    }
}
