package com.taldania.inble.config;

/**
 * Who opens: a resident by the device serial, the security staff by area id, the manager by
 * property id (see InBleHandler.buildOpenPayload).
 */
public enum RoleEnum {
    NORMAL, SECURITY, MANAGER
}
