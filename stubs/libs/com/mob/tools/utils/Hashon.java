// Stand-in for MobSDK's JSON helper, written from the app's callers: a map as a JSON string.
package com.mob.tools.utils;

import org.json.JSONObject;

import java.util.HashMap;

public class Hashon {
    public String fromHashMap(HashMap<String, Object> map) {
        return map == null ? "{}" : new JSONObject(map).toString();
    }
}
