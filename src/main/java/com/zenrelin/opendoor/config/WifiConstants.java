package com.zenrelin.opendoor.config;

/**
 * How the phone joins a WiFi door's own network: an open network (WifiHelper security type 1),
 * so without a password.
 */
public class WifiConstants {
    public static final String PASSWORD = "";
    public static final int SECURITY_TYPE = 1;
}
