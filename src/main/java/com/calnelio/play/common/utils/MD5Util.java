/*
 * Produces MD5 digests as lowercase hex and converts between byte arrays and hex strings; byte2hex
 * emits uppercase, so md5 lowercases its result, and hex2byte accepts either case.
 */
package com.calnelio.play.common.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests and the hex coding of byte arrays the request signing and encryption use.
 */
public class MD5Util {

    public static String md5(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            return byte2hex(digest.digest(text.getBytes(StandardCharsets.UTF_8))).toLowerCase();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String byte2hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Each byte becomes two digits, high nibble first; the & 0xF drops sign bits that >>
            // spreads into negative bytes, so byte -1 gives FF and byte 10 gives 0A.
            sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString().toUpperCase();
    }

    public static byte[] hex2byte(String hex) {
        // Null or odd-length input is rejected before any parsing.
        if (hex == null || hex.length() % 2 != 0) {
            throw new IllegalArgumentException("hex length");
        }
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            int hi = Character.digit(hex.charAt(2 * i), 16);
            int lo = Character.digit(hex.charAt(2 * i + 1), 16);
            if (hi < 0 || lo < 0) {
                throw new IllegalArgumentException("not hex");
            }
            // For "a3", hi is 10 and lo is 3, giving 0xA3, which casts to byte -93.
            out[i] = (byte) ((hi << 4) | lo);
        }
        return out;
    }
}
