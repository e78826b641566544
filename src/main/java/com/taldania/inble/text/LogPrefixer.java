package com.taldania.inble.text;

/**
 * Builds log and message texts that start with a fixed prefix.
 */
public class LogPrefixer {

    public static StringBuilder newBuilder(String prefix) {
        return new StringBuilder(prefix == null ? "" : prefix);
    }
}
