/*
 * Reports connectivity through NetworkUtil and reads the hardware address of the interface named
 * wlan0 as colon-separated uppercase hex pairs.
 */
package com.calnelio.play.common.utils;

import android.content.Context;

import java.net.NetworkInterface;
import java.util.Collections;

/**
 * 网络状态、MAC 地址
 */
public class NetUtils {

    public static boolean isAvailable(Context context) {
        return NetworkUtil.isNetworkAvailable(context);
    }

    public static String getMacAddress(Context context) {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // Only the first interface named wlan0 is used; if there is none, or listing
                // interfaces throws, the result is an empty string.
                if (!"wlan0".equalsIgnoreCase(nif.getName())) {
                    continue;
                }
                byte[] mac = nif.getHardwareAddress();
                // A null hardware address gives an empty string right away rather than trying
                // other interfaces.
                if (mac == null) {
                    return "";
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    if (sb.length() > 0) sb.append(':');
                    // %02X pads each byte to two uppercase digits and prints negative bytes
                    // unsigned, so byte -1 becomes FF.
                    sb.append(String.format("%02X", b));
                }
                return sb.toString();
            }
        } catch (Exception ignored) {
        }
        return "";
    }
}
