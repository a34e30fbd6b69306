// Replacement for the signing library com.worth.algorithm, not served: the request signature.
package com.worth.algorithm.utils;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class ToolUtils {
    /** Lower-case hex SHA-256 of the first len characters of text. */
    public static String sha2_get(Context context, String text, int len) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest(text.substring(0, len).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte value : digest) {
                hex.append(String.format("%02x", value & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
