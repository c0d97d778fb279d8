/*
 * Hashes a string's UTF-8 bytes with SHA-256 and returns 64 lowercase hex characters.
 */
package com.qq.ads.rewarded;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SHAUtil {

    /**
     * SHA-256 摘要，小写十六进制
     */
    public static String getSHA256(String str) throws NoSuchAlgorithmException {
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(str.getBytes(StandardCharsets.UTF_8));
        StringBuilder builder = new StringBuilder();
        for (byte b : hash) {
            // Masking with 0xff turns a negative byte into its unsigned value, so byte -1 prints
            // as ff.
            builder.append(String.format("%02x", b & 0xff));
        }
        return builder.toString();
    }
}
