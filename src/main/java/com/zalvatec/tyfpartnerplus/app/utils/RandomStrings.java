/*
 * Produces random strings by drawing each character separately from a caller-given alphabet, with
 * one SecureRandom shared by all calls.
 */
package com.zalvatec.tyfpartnerplus.app.utils;

import java.security.SecureRandom;

/**
 * Random strings drawn from a given set of characters.
 */
public class RandomStrings {
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * Length 0 returns "" without reading chars. An empty chars with a positive length throws from
     * nextInt(0).
     */
    public static String generate(int length, String chars) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(chars.charAt(RANDOM.nextInt(chars.length())));
        }
        return sb.toString();
    }

    public static String randomString(int length, String chars) {
        return generate(length, chars);
    }
}
