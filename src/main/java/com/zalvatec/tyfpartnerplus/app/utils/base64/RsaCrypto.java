/*
 * Encrypts short text with the RSA public key kept as Base64 text in AppConstants. The key is
 * decoded and parsed again on every call.
 */
package com.zalvatec.tyfpartnerplus.app.utils.base64;

import android.util.Base64;

import com.zalvatec.tyfpartnerplus.app.AppConstants;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA encryption with the app's public key (AppConstants.ENCRYPTION_PUBLIC_KEY).
 */
public class RsaCrypto {
    /**
     * RSA/ECB/PKCS1Padding of the UTF-8 text, as Base64 without line breaks.
     */
    public static String encryptString(String text) throws Exception {
        // Whitespace is stripped so a key stored with line breaks or spaces still decodes. The
        // bytes must form an X.509 SubjectPublicKeyInfo structure.
        byte[] keyBytes = Base64.decode(AppConstants.ENCRYPTION_PUBLIC_KEY.replaceAll("\\s", ""), Base64.DEFAULT);
        PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        // PKCS#1 v1.5 padding limits the UTF-8 input to the key length in bytes minus 11, for
        // example 245 bytes for a 2048-bit key. Longer text makes doFinal throw.
        return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }
}
