package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for MMKV, whose native library does not load on a host JVM: a key-value store kept in the
 * app's SharedPreferences under the store's id. Like MMKV, it refuses an empty key (nothing is written)
 * and answers the default value for it.
 */
public class MMKV {
    private static Context context;
    private final SharedPreferences preferences;

    /**
     * Needs initialize first: a null context throws NullPointerException here, where MMKV throws
     * IllegalStateException.
     */
    private MMKV(String mmapID) {
        preferences = context.getSharedPreferences("mmkv_" + mmapID, Context.MODE_PRIVATE);
    }

    public static String initialize(Context context) {
        MMKV.context = context.getApplicationContext();
        return context.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static MMKV mmkvWithID(String mmapID) {
        return new MMKV(mmapID);
    }

    public static MMKV defaultMMKV() {
        return new MMKV("mmkv.default");
    }

    /**
     * Unlike MMKV's typed binary encoding, every value is saved as its text form, so decoding as
     * another type than was encoded can fail, e.g. decodeInt on "true" throws
     * NumberFormatException.
     */
    private boolean put(String key, Object value) {
        if (key == null || key.isEmpty()) return false;
        if (value == null) preferences.edit().remove(key).apply();
        else preferences.edit().putString(key, String.valueOf(value)).apply();
        return true;
    }

    private String get(String key) {
        return key == null || key.isEmpty() ? null : preferences.getString(key, null);
    }

    public boolean encode(String key, boolean value) {
        return put(key, value);
    }

    public boolean encode(String key, int value) {
        return put(key, value);
    }

    public boolean encode(String key, long value) {
        return put(key, value);
    }

    public boolean encode(String key, double value) {
        return put(key, value);
    }

    public boolean encode(String key, String value) {
        return put(key, value);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        String value = get(key);
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }

    public int decodeInt(String key, int defaultValue) {
        String value = get(key);
        return value == null ? defaultValue : Integer.parseInt(value);
    }

    public long decodeLong(String key, long defaultValue) {
        String value = get(key);
        return value == null ? defaultValue : Long.parseLong(value);
    }

    public double decodeDouble(String key, double defaultValue) {
        String value = get(key);
        return value == null ? defaultValue : Double.parseDouble(value);
    }

    public String decodeString(String key) {
        return get(key);
    }

    public String decodeString(String key, String defaultValue) {
        String value = get(key);
        return value == null ? defaultValue : value;
    }

    public void remove(String key) {
        put(key, null);
    }
}
