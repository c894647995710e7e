package com.mitazo.help.utils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {

    /** Lower-case hex MD5 of origin encoded in charset (platform default when charset is null or empty). */
    public static String MD5Encode(String origin, String charset) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] bytes = charset == null || charset.isEmpty() ? origin.getBytes() : origin.getBytes(Charset.forName(charset));
            StringBuilder sb = new StringBuilder();
            for (byte b : md.digest(bytes)) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
