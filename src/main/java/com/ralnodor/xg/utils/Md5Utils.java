/*
 * Hashes text with MD5 and returns the digest as lower-case hex.
 */
package com.ralnodor.xg.utils;

import java.security.MessageDigest;

public class Md5Utils {

    private static final char[] HEX = "0123456789abcdef".toCharArray();

    /**
     * MD5 of the text's bytes in the given charset, as lower-case hex; "" if hashing fails.
     */
    public static String md5(String text, String charset) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(charset));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Masking with 0x0f undoes sign extension. For byte 0xA5, which is -91: -91 >> 4
                // is -6, and -6 & 0x0f is 10, giving "a"; the low nibble gives "5", so the pair is
                // "a5".
                sb.append(HEX[(b >> 4) & 0x0f]).append(HEX[b & 0x0f]);
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
