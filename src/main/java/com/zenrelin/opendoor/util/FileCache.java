package com.zenrelin.opendoor.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's settings (community id, open mode, sound), kept in a preferences file of the process
 * that uses them; the services get theirs by broadcast. A missing value reads as "".
 */
public class FileCache {
    private final SharedPreferences prefs;

    private FileCache(Context context) {
        prefs = context.getSharedPreferences("zenrelin_edoor", Context.MODE_PRIVATE);
    }

    public static FileCache getInstance(Context context) {
        return new FileCache(context);
    }

    public static FileCache create(Context context) {
        return new FileCache(context);
    }

    public void put(String key, String value) {
        prefs.edit().putString(key, value).commit();
    }

    public String get(String key) {
        return prefs.getString(key, "");
    }

    public String getValue(String key) {
        return get(key);
    }

    /**
     * Values are read from the file each time, so no copy is held to drop. The stored settings,
     * such as the user's open mode, outlast the API's dismissal.
     */
    public void clear() {
    }

    /** Values are written at once, so nothing is left to close. */
    public void close() {
    }

    public void release() {
        close();
    }
}
