/*
 * Encrypts and decrypts byte arrays with DESede under one built-in key string, building a fresh
 * key and Cipher on each call. build3DesKey turns the key string into exactly 24 bytes. Callers
 * pass raw bytes, get raw bytes back, and receive any cipher failure as a thrown exception.
 */
package com.calnelio.play.common.utils;

import java.io.UnsupportedEncodingException;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class SecretUtil {
        // 密钥
        private static final String API_SECRET_KEY_PWD = "YOUR_SECRET_KEY_PLACEHOLDER";
        // 算法
        private static final String Algorithm = "DESede";
        /**
         * 根据字符串生成密钥字节数组
         *
         * @param keyStr 密钥字符串
         */
        public static byte[] build3DesKey(String keyStr) throws UnsupportedEncodingException {
            // Shorter UTF-8 input is zero-padded, so a 10-byte string gives those 10 bytes
            // followed by 14 zeros; longer input is cut to its first 24 bytes.
            byte[] key = new byte[24]; // 声明一个24位的字节数组，默认里面都是0
            byte[] temp = keyStr.getBytes("UTF-8"); // 将字符串转成字节数组
            /*
             * 执行数组拷贝 System.arraycopy(源数组，从源数组哪里开始拷贝，目标数组，拷贝多少位)
             */
            if (key.length > temp.length) {
                // 如果temp不够24位，则拷贝temp数组整个长度的内容到key数组中
                System.arraycopy(temp, 0, key, 0, temp.length);
            } else {
                // 如果temp不少于24位，则拷贝temp数组24个长度的内容到key数组中
                System.arraycopy(temp, 0, key, 0, key.length);
            }

            return key;
        }
        /**
         * 解密
         *
         * @param src 密文字节数组
         */
        public static byte[] decryptMode(byte[] src) throws Exception {
            SecretKey deskey = new SecretKeySpec(build3DesKey(API_SECRET_KEY_PWD), Algorithm); // 生成密钥
            // Only the algorithm name is given, so mode and padding are the provider's defaults,
            // and encryptMode and decryptMode depend on sharing those same defaults for data to
            // round-trip.
            Cipher cipher = Cipher.getInstance(Algorithm); // 实例化负责加密/解密的Cipher工具类
            cipher.init(Cipher.DECRYPT_MODE, deskey); // 初始化为解密模式
            return cipher.doFinal(src);
        }
        /**
         * 加密
         *
         * @param src 明文字节数组
         */
        public static byte[] encryptMode(byte[] src) throws Exception {
            SecretKey deskey = new SecretKeySpec(build3DesKey(API_SECRET_KEY_PWD), Algorithm); // 创建密钥对象
            Cipher cipher = Cipher.getInstance(Algorithm); // 实例化加密解密对象，Cipher对象负责完成加密或解密工作
            cipher.init(Cipher.ENCRYPT_MODE, deskey); // 初始化Cipher对象，设置为加密模式
            return cipher.doFinal(src); // 返回加密后的结果
        }


}
