package com.calnelio.play.common.utils;

import android.util.Base64;

/**
 * Base64 of the encrypted login values (SecretUtil); no line breaks.
 */
public class SecretBase64 {

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static byte[] decode(String data) {
        return Base64.decode(data, Base64.NO_WRAP);
    }
}
