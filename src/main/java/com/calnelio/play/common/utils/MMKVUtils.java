/*
 * Static wrappers that read and write typed values in MMKV's default store, fetching
 * MMKV.defaultMMKV() on every call. The same key must be read with the same type it was written
 * with. The messaging account and token sit under two fixed keys and read back as an empty string
 * until they are saved.
 */
package com.calnelio.play.common.utils;

import com.tencent.mmkv.MMKV;

public class MMKVUtils {

    public static String getString(String key, String defValue) {
        return MMKV.defaultMMKV().decodeString(key, defValue);
    }

    public static String getString(String key) {
        return MMKV.defaultMMKV().decodeString(key);
    }

    public static int getInt(String key, int defValue) {
        return MMKV.defaultMMKV().decodeInt(key, defValue);
    }

    /**
     * defValue is unboxed before the lookup, so it must be non-null even when the key exists.
     */
    public static Long getLong(String key, Long defValue) {
        return MMKV.defaultMMKV().decodeLong(key, defValue.longValue());
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return MMKV.defaultMMKV().decodeBool(key, defValue);
    }

    public static void saveString(String key,String value ) {
        MMKV.defaultMMKV().encode(key, value);
    }
    public static void saveInt(String key, int value) {
        MMKV.defaultMMKV().encode(key, value);
    }
    /**
     * value is unboxed, so a null Long cannot be stored through this method.
     */
    public static void saveLong(String key, Long value) {
        MMKV.defaultMMKV().encode(key, value.longValue());
    }
    public static void saveBoolean( String key, boolean value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    public static String getUserAccount() {
        return getString("nimAccount", "");
    }

    public static String getUserToken() {
        return getString("nimToken", "");
    }

    public static void saveUserAccount(String account) {
        saveString("nimAccount", account);
    }


    public static void saveUserToken(String token) {
        saveString("nimToken", token);
    }


}
