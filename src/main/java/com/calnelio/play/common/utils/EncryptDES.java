/*
 * Holds one DES key as a pair of ciphers built once per instance; encryptor returns raw cipher
 * bytes and decryptor turns such bytes back into UTF-8 text.
 */
package com.calnelio.play.common.utils;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES (ECB, PKCS5 padding) with an 8-character key, as HttpEncryptInterceptor uses it: encryptor takes
 * the bytes to hide, decryptor gives back the plain text.
 */
public class EncryptDES {
    private final Cipher encryptCipher;
    private final Cipher decryptCipher;

    private EncryptDES(String key) {
        try {
            // DESKeySpec reads the first 8 bytes of the key's UTF-8 form and fails on fewer, which
            // surfaces here as IllegalArgumentException.
            DESKeySpec spec = new DESKeySpec(key.getBytes(StandardCharsets.UTF_8));
            javax.crypto.SecretKey secretKey = SecretKeyFactory.getInstance("DES").generateSecret(spec);
            encryptCipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            encryptCipher.init(Cipher.ENCRYPT_MODE, secretKey);
            decryptCipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            decryptCipher.init(Cipher.DECRYPT_MODE, secretKey);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Every call builds a new instance with fresh ciphers; nothing is cached per key.
     */
    public static EncryptDES getInstance(String key) {
        return new EncryptDES(key);
    }

    public byte[] encryptor(byte[] plain) {
        try {
            // doFinal returns the cipher to its initialised state, so the same instance can
            // encrypt again.
            return encryptCipher.doFinal(plain);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public String decryptor(byte[] cipherBytes) {
        try {
            return new String(decryptCipher.doFinal(cipherBytes), StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Failures such as bad padding or a length that is not a multiple of 8 give an empty
            // string instead of an exception, unlike encryptor.
            return "";
        }
    }
}
