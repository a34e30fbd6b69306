package com.zalvatec.tyfpartnerplus.app.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;

/**
 * Passwords and request parameters of the app's protocol.
 */
public class PasswordUtils {
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * 密码加密: a password is sent as the lowercase hex MD5 of its UTF-8 bytes.
     */
    public static String encrypt(String password) {
        return hex("MD5", password == null ? "" : password);
    }

    /**
     * 参数加密: encrypts the query string with the tt key, see CryptoUtils.
     */
    public static String encrypt(String params, String key) {
        try {
            byte[] iv = new byte[CryptoUtils.IV_LENGTH];
            RANDOM.nextBytes(iv);
            byte[] secret = CryptoUtils.cipher(Cipher.ENCRYPT_MODE, key, iv).doFinal(params.getBytes(StandardCharsets.UTF_8));
            byte[] all = new byte[iv.length + secret.length];
            System.arraycopy(iv, 0, all, 0, iv.length);
            System.arraycopy(secret, 0, all, iv.length, secret.length);
            return Base64.encodeToString(all, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * 签名: lowercase hex SHA-256 of the query string.
     */
    public static String sign(String params) {
        return hex("SHA-256", params == null ? "" : params);
    }

    /**
     * 6-20 letters and digits, with at least one of each.
     */
    public static boolean isValidPassword(String password) {
        return password != null && password.matches("^(?=.*[0-9])(?=.*[A-Za-z])[0-9A-Za-z]{6,20}$");
    }

    private static String hex(String algorithm, String text) {
        try {
            byte[] digest = MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
