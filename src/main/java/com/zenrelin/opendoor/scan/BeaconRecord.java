package com.zenrelin.opendoor.scan;

/**
 * A door beacon seen in the last scan; sorted strongest signal first, so the nearest door leads.
 */
public class BeaconRecord implements Comparable<BeaconRecord> {
    private final String name;
    private final String address;
    private final int rssi;

    public BeaconRecord(String name, String address, int rssi) {
        this.name = name;
        this.address = address;
        this.rssi = rssi;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public int getRssi() {
        return rssi;
    }

    @Override
    public int compareTo(BeaconRecord other) {
        return other.rssi - rssi;
    }
}
