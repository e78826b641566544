/*
 * Plain holder for a device's name, id, signal strength, aid and pid, whose toString renders these
 * fields as a JSON-style object.
 */
package com.taldania.inble.entity;

public class Device {

    public String deviceName;

    public String deviceId;

    public int rssi;

    public String aid;

    public String pid;

    public Device(String deviceName, String deviceId, int rssi, String aid, String pid) {
        this.deviceName = deviceName;
        this.deviceId = deviceId;
        this.rssi = rssi;
        this.aid = aid;
        this.pid = pid;
    }

    @Override
    public String toString() {
        // rssi is written as a bare number while the other fields are quoted, and a null field
        // prints as the quoted text null.
        return "{" +
                "\"deviceName\":\"" + deviceName + '\"' +
                ",\"deviceId\":\"" + deviceId + '\"' +
                ",\"rssi\":" + rssi +
                ",\"aid\":\"" + aid + '\"' +
                ",\"pid\":\"" + pid + '\"' +
                '}';
    }
}
