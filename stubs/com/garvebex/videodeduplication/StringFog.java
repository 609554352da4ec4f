package com.garvebex.videodeduplication;

/**
 * Stand-in for the class that the string-hiding build plug-in generates. The hidden strings are not
 * part of this source, so it decodes nothing: it hands back the data it is given.
 */
public final class StringFog {
    public static String decrypt(String data) {
        return data;
    }

    public static String decrypt(String data, String key) {
        return data;
    }
}
