package com.zenrelin.opendoor.util;

import android.util.Log;

public class Logger2 {

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
