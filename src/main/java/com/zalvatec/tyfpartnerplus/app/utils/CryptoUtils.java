package com.zalvatec.tyfpartnerplus.app.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The symmetric cipher of the request protocol, keyed by the tt key that login/token hands out:
 * AES/CBC/PKCS5Padding, key = MD5 of the tt text, text = Base64(16-byte IV + cipher text).
 * PasswordUtils.encrypt(params, key) is the encrypting half.
 */
public class CryptoUtils {
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    static final int IV_LENGTH = 16;

    /**
     * 解密服务器返回的data
     */
    public static String decrypt(String data, String key) throws Exception {
        byte[] all = Base64.decode(data, Base64.NO_WRAP);
        byte[] iv = Arrays.copyOfRange(all, 0, IV_LENGTH);
        byte[] plain = cipher(Cipher.DECRYPT_MODE, key, iv).doFinal(all, IV_LENGTH, all.length - IV_LENGTH);
        return new String(plain, StandardCharsets.UTF_8);
    }

    static Cipher cipher(int mode, String key, byte[] iv) throws Exception {
        byte[] keyBytes = MessageDigest.getInstance("MD5").digest((key == null ? "" : key).getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, new SecretKeySpec(keyBytes, "AES"), new IvParameterSpec(iv));
        return cipher;
    }
}
