/*
 * Wraps one scan result, holding its name, MAC, signal strength, a time value and the raw scan
 * record, and derives identifier strings from the record's manufacturer-specific data. Each id
 * getter passes every manufacturer data entry through DeviceFilter.bytesToHex and cuts a fixed
 * character range from the hex string. getManufacture parses the same record into a Manufacture
 * object.
 */
package com.taldania.inble.entity;

import android.util.SparseArray;

import com.taldania.inble.scan.DeviceFilter;
import com.polidea.rxandroidble2.scan.ScanRecord;

public class BleDevice {
    public String name;

    public String mac;

    public int rssi;

    public int time;

    public ScanRecord scanRecord;

    public BleDevice(String name, String mac, int rssi, int time,ScanRecord scanRecord) {
        this.name = name;
        this.mac = mac;
        this.rssi = rssi;
        this.time = time;
        this.scanRecord = scanRecord;
    }

    /**
     * Takes hex characters 8 to 15 and skips entries shorter than 16 characters. When several
     * entries are long enough, the last one in the SparseArray wins. Returns an empty string when
     * there is no record or no data.
     */
    public String getAID(){
        String aid = "";
        if(scanRecord != null && scanRecord.getManufacturerSpecificData() != null){
            SparseArray<byte[]> data = scanRecord.getManufacturerSpecificData();
            for (int i =0; i<data.size();i++ ){
                String temp = DeviceFilter.bytesToHex(data.valueAt(i));
                if(temp.length()>=16){
                    aid = temp.substring(8,16);
                }
            }
        }
        return aid;
    }

    public String getMac() {
        return mac;
    }

    /**
     * Returns null when scanRecord is null, so callers must check before using the result.
     */
    public Manufacture getManufacture() {
        Manufacture manufacture = null;
        if(scanRecord != null){
            manufacture = new Manufacture(scanRecord);
        }
        return manufacture;
    }

    public String getName() {
        return name;
    }

    /**
     * Uses the same scan as getAID but takes the first 8 hex characters; for the hex string
     * 0102030405060708, pid is 01020304 and aid is 05060708.
     */
    public String getPID(){
        String pid = "";
        if(scanRecord != null && scanRecord.getManufacturerSpecificData() != null){
            SparseArray<byte[]> data = scanRecord.getManufacturerSpecificData();
            for (int i =0; i<data.size();i++ ){
                String temp = DeviceFilter.bytesToHex(data.valueAt(i));
                if(temp.length()>=8){
                    pid = temp.substring(0,8);
                }
            }
        }
        return pid;
    }

    public int getRssi() {
        return rssi;
    }

    public ScanRecord getScanRecord() {
        return scanRecord;
    }

    public int getTime() {
        return time;
    }

    /**
     * Takes hex characters 16 and 17 and needs at least 18 of them; getVersion below takes
     * characters 18 and 19 and needs at least 20.
     */
    public String getType(){
        String type = "";
        if(scanRecord != null && scanRecord.getManufacturerSpecificData() != null){
            SparseArray<byte[]> data = scanRecord.getManufacturerSpecificData();
            for (int i =0; i<data.size();i++ ){
                String temp = DeviceFilter.bytesToHex(data.valueAt(i));
                if(temp.length()>=18){
                    type = temp.substring(16,18);
                }
            }
        }
        return type;
    }

    public String getVersion(){
        String version = "";
        if(scanRecord != null && scanRecord.getManufacturerSpecificData() != null){
            SparseArray<byte[]> data = scanRecord.getManufacturerSpecificData();
            for (int i =0; i<data.size();i++ ){
                String temp = DeviceFilter.bytesToHex(data.valueAt(i));
                if(temp.length()>=20){
                    version = temp.substring(18,20);
                }
            }
        }
        return version;
    }

    @Override
    public String toString() {
        return "BleDevice{" +
                "name='" + name + '\'' +
                ", mac='" + mac + '\'' +
                ", rssi=" + rssi +
                '}';
    }
}
