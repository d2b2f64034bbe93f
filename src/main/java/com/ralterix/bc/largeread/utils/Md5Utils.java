package com.ralterix.bc.largeread.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Md5Utils {

    private Md5Utils() {
    }

    /**
     * Lowercase hex MD5 of the text's UTF-8 bytes, always 32 characters ("" gives
     * d41d8cd98f00b204e9800998ecf8427e).
     */
    public static String md5(String text) {
        try {
            // A null text throws a NullPointerException here.
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // & 0xff drops the sign, so -1 prints as ff. %02x keeps the leading zero, so 10
                // prints as 0a.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java and Android runtime ships MD5.
            throw new IllegalStateException(e);
        }
    }
}
