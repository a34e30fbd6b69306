package com.zalvatec.tyfpartnerplus.app.utils;

/**
 * Password encryption for the reset-password request; the same form as PasswordUtils.encrypt.
 */
public class EncryptUtil {
    public static String encrypt(String password) {
        return PasswordUtils.encrypt(password);
    }
}
