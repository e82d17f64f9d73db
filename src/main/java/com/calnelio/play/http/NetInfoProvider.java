package com.calnelio.play.http;

import com.calnelio.play.common.utils.AppUtils;
import com.calnelio.play.common.utils.MD5Util;

import java.util.UUID;

/**
 * Who is calling: the signed-in user id and the login token (tk, whose first 8 characters are the DES key
 * of that user's requests), this install's device ids, and the request timestamp and signature.
 */
public class NetInfoProvider {
    private static volatile String userId = "";
    private static volatile String httpToken = "";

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

    /** Device id sent as common.device.deviceId: the install's id, made once and kept in the store. */
    public static String getU() {
        return AppUtils.getLocalUniqueDeviceId();
    }

    public static String getUdid() {
        return UUID.nameUUIDFromBytes(getU().getBytes()).toString();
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
