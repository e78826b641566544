package com.altenix.jiazhou.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.altenix.jiazhou.entity.ResultInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the server's replies: {"status":200,"message":"...","show_data":<payload>}. Every reader
 * but getResultInfo works on the payload, show_data.
 */
public class AppJsonUtil {

    private static final String DATA = "show_data";

    /**
     * The whole reply: status, message, and the payload as text (JSON text when it is an object
     * or a list).
     */
    public static ResultInfo getResultInfo(String json) {
        return JSON.parseObject(json, ResultInfo.class);
    }

    /**
     * The payload as an object of this class; null when there is none. Parsed from the payload's
     * text, so that fastjson can build the entities' inner (non-static) classes too.
     */
    public static <T> T getObject(String json, Class<T> cls) {
        return JSON.parseObject(JSON.parseObject(json).getString(DATA), cls);
    }

    /**
     * The payload as a list of this class; empty when there is none.
     */
    public static <T> List<T> getArrayList(String json, Class<T> cls) {
        return toList(JSON.parseObject(json).get(DATA), cls);
    }

    /**
     * The list under this key of the payload; empty when there is none.
     */
    public static <T> List<T> getArrayList(String json, String key, Class<T> cls) {
        JSONObject data = data(json);
        return toList(data == null ? null : data.get(key), cls);
    }

    /**
     * The value under this key of the payload as text (JSON text for an object or a list); "" when
     * there is none.
     */
    public static String getString(String json, String key) {
        JSONObject data = data(json);
        String value = data == null ? null : data.getString(key);
        return value == null ? "" : value;
    }

    private static JSONObject data(String json) {
        Object data = JSON.parseObject(json).get(DATA);
        return data instanceof JSONObject ? (JSONObject) data : null;
    }

    private static <T> List<T> toList(Object value, Class<T> cls) {
        if (value instanceof JSONArray) {
            return ((JSONArray) value).toJavaList(cls);
        }
        return new ArrayList<>();
    }
}
