package com.zenrelin.opendoor.scan;

/**
 * One iBeacon advertisement, as IBeaconParser reads it.
 */
public class BeaconInfo {
    public String name;
    public String address = "";
    public String bluetoothAddress;
    public String uuid = "";
    public String proximityUuid;
    public int major;
    public int minor;
    public int rssi;
    public int txPower;
}
