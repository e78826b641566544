/*
 * Enumerates one-byte command codes, each with a short English description, grouped into query
 * codes 0x21 to 0x28, settings codes 0x61 to 0x69 and open codes 0x40 to 0x42.
 */
package com.taldania.inble.config;

public enum  CommandCode {
    /**
     * 查询指令
     */
    GET_MAC(0x21,"get the device's mac"),
    GET_KEY(0x22,"get the device's key"),
    GET_TIME(0x23,"get door operation time"),
    GET_TPL(0x24,"get the device's RSSI"),
    GET_VERSION(0x25,"get the device's version"),
    GET_CUSTID(0x26,"get the user's id"),
    GET_AREAID(0x27,"get the manager's id"),
    GET_PROPID(0x28,"get the boss's id"),

    /**
     * 设置指令
     */
    SET_START(0x61,"to start settings"),
    SET_TIME(0x62,"set door operation time"),
    SET_TPL(0x63,"set the device's RSSI"),
    SET_ENCODE(0x64,"to start encrypt"),
    SET_REBOOT(0x65,"to reboot the device"),
    SET_VERCODE(0x66,"todo"),
    SET_AREAID(0x67,"set the manager's id"),
    SET_PROPID(0x68,"set the prop's id"),
    SET_NEWKEY(0x69,"exchange the key"),

    /**
     * 开门指令
     */
    OPEN_MAC(0x40,"operation for the normal user"),
    OPEN_AREAID(0x41,"operation for the manager"),
    OPEN_PROPID(0x42,"operation for the Boss");

    /**
     * Each constant keeps its numeric code, which getCommand returns, and a readable description
     * in info.
     */
    CommandCode(int command, String info) {
        this.command = command;
        this.info = info;
    }

    /**
     * Returns the code as an int, so a caller that needs a single byte must narrow it; every code
     * listed fits in one byte.
     */
    public int getCommand() {
        return command;
    }

    public int command;
    public String info;
}
