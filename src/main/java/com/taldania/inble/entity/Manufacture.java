/*
 * Parses a scan record's manufacturer-specific data into fixed fields. The constructor splits the
 * first 18 bytes of the entry for ID 61695 into company, type, name, hardware and software slices,
 * mostly hex-encoded. It keeps the entry for ID 61951 raw, and getPid and getAid slice that entry
 * on demand. When the main entry is missing or short, resetValue blanks the fields and falls back
 * to the advertised device name.
 */
package com.taldania.inble.entity;

import com.taldania.inble.scan.DeviceFilter;
import com.polidea.rxandroidble2.scan.ScanRecord;

import java.nio.charset.Charset;

public class Manufacture {

    public String company;

    public String companyHex;

    public String deviceName;

    public String type;

    public String hardware;

    public String software;

    public byte[] specialData;




    /**
     * Byte layout of the main entry: 0 to 5 company, 6 to 7 type, 8 to 13 name, 14 to 15 hardware,
     * 16 to 17 software; bytes beyond 17 are ignored.
     */
    public Manufacture(ScanRecord scanRecord){
        final byte[] data = scanRecord.getManufacturerSpecificData(61695);
        byte[] special = scanRecord.getManufacturerSpecificData(61951);
        // This length check guards every arraycopy below. On this path resetValue also clears
        // specialData, even when the 61951 entry is present.
        if (data == null || data.length < 18) {
            resetValue(scanRecord);
            return;
        }
        byte[] company = new byte[6];
        System.arraycopy(data, 0, company, 0, 6);
        this.company = new String(company, Charset.forName("Unicode"));
        this.companyHex = DeviceFilter.bytesToHex(company);
        byte[] type = new byte[2];
        System.arraycopy(data, 6, type, 0, 2);
        this.type = DeviceFilter.bytesToHex(type);

        byte[] name = new byte[6];
        System.arraycopy(data, 8, name, 0, 6);
        this.deviceName = DeviceFilter.bytesToHex(name);

        byte[] hardware = new byte[2];
        System.arraycopy(data, 14, hardware, 0, 2);
        this.hardware = DeviceFilter.bytesToHex(hardware);

        byte[] software = new byte[2];
        System.arraycopy(data, 16, software, 0, 2);
        this.software = DeviceFilter.bytesToHex(software);

        this.specialData = special;

    }

    private void resetValue(ScanRecord record) {
        this.company = "";
        this.companyHex = "";
        this.deviceName = record.getDeviceName();
        this.type = "";
        this.hardware = "";
        this.software = "";
        this.specialData = null;
    }

    /**
     * Takes bytes 4 to 7 of the special entry, while getPid takes bytes 0 to 3. Both need at least
     * 8 bytes and otherwise return an empty string, which also happens after resetValue.
     */
    public String getAid() {
        String aid = "";
        if (specialData != null && specialData.length >= 8) {
            byte[] temp = new byte[4];
            System.arraycopy(specialData, 4, temp, 0, 4);
            aid = DeviceFilter.bytesToHex(temp);
        }
        return aid;

    }

    public String getCompany() {
        return company;
    }

    public String getCompanyHex() {
        return companyHex;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getHardware() {
        return hardware;
    }

    public String getPid() {
        String pid = "";
        if (specialData != null && specialData.length >= 8) {
            byte[] temp = new byte[4];
            System.arraycopy(specialData, 0, temp, 0, 4);
            pid = DeviceFilter.bytesToHex(temp);
        }
        return pid;
    }

    public String getSoftware() {
        return software;
    }

    public byte[] getSpecialData() {
        return specialData;
    }

    public String getType() {
        return type;
    }

}
