package com.taldania.inble.scan;

/**
 * Picks the door devices out of a scan and turns their advertisement bytes into upper-case hex
 * (the ids in the manufacturer data are compared as hex).
 */
public class DeviceFilter {

    /**
     * The scan is already filtered by the doors' service UUID and manufacturer id; a door device
     * also advertises a name, its serial number.
     */
    public static boolean matches(String name) {
        return name != null && !name.trim().isEmpty();
    }

    public static String toHex(byte[] data) {
        return bytesToHex(data);
    }

    public static String bytesToHex(byte[] data) {
        StringBuilder sb = new StringBuilder();
        if (data != null) {
            for (byte b : data) {
                sb.append(String.format("%02X", b & 0xFF));
            }
        }
        return sb.toString();
    }
}
