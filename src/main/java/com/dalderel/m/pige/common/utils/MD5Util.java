/*
 * Turns a string into the hex text of its MD5 digest; DiskLruCache uses it to name entry files.
 */
package com.dalderel.m.pige.common.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Util {

    /**
     * Lowercase hex MD5 of the UTF-8 bytes, 32 characters.
     */
    public static String string2MD5(String inStr) {
        try {
            byte[] md5Bytes = MessageDigest.getInstance("MD5").digest(inStr.getBytes(StandardCharsets.UTF_8));
            StringBuilder hexValue = new StringBuilder();
            for (byte b : md5Bytes) {
                // The mask gives 0 to 255, so each byte prints as exactly two hex digits: 10 as
                // 0a, -1 as ff.
                hexValue.append(String.format("%02x", b & 0xff));
            }
            return hexValue.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
