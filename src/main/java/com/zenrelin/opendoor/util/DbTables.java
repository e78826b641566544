package com.zenrelin.opendoor.util;

import com.zenrelin.opendoor.api.Door;

/**
 * The SDK's tables, and the stored open modes: an empty option means WiFi (see
 * ZenreLinAPI.getOpenDoorModel).
 */
public class DbTables {
    public static final Class[] tableClasses = {Door.class};
    public static final String OPTION_WIFI = "";
    public static final String OPTION_IBEACON = "ibeacon";
}
