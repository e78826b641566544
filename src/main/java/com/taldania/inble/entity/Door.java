package com.taldania.inble.entity;

import com.taldania.inble.config.RoleEnum;

/**
 * The door being opened: its area or property id, the device serial and MAC, and the role used.
 */
public class Door {
    public String id;
    public String serialNo;
    public String macAddr;
    public boolean legacy;
    public RoleEnum role;

    public Door(String id, String serialNo, String macAddr, boolean legacy, RoleEnum role) {
        this.id = id;
        this.serialNo = serialNo;
        this.macAddr = macAddr;
        this.legacy = legacy;
        this.role = role;
    }

    public String getId() {
        return id;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public RoleEnum getRole() {
        return role;
    }
}
