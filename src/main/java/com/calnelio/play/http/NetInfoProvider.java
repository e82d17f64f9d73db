package com.calnelio.play.http;

import com.calnelio.play.common.utils.MD5Util;

import java.util.UUID;

/**
 * Who is calling: the signed-in user id and the login token (tk, whose first 8 characters are the DES key
 * of that user's requests), this install's device ids, and the request timestamp and signature.
 */
public class NetInfoProvider {
    private static volatile String userId = "";
    private static volatile String httpToken = "";
    private static final String DEVICE_ID = UUID.randomUUID().toString().replace("-", "");
    private static final String UDID = UUID.nameUUIDFromBytes(DEVICE_ID.getBytes()).toString();

    public static void setUserId(String id) {
        userId = id == null ? "" : id;
    }

    public static String getUserId() {
        return userId;
    }

    public static void setHttpToken(String token) {
        httpToken = token == null ? "" : token;
    }

    public static String getHttpToken() {
        return httpToken;
    }

    /** Device id sent as common.device.deviceId. */
    public static String getU() {
        return DEVICE_ID;
    }

    public static String getUdid() {
        return UDID;
    }

    /** Request time in seconds. */
    public static String getTS(String userId) {
        return String.valueOf(System.currentTimeMillis() / 1000L);
    }

    /** sign = md5(t + n + key). */
    public static String getHS(String ts, String body, String key) {
        return MD5Util.md5(ts + body + key);
    }
}
