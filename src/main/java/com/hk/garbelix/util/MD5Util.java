/*
 * Hashes the UTF-8 bytes of the text with MD5 and formats the 128-bit result as 32 upper-case hex
 * digits. %032X pads with the leading zeros that BigInteger alone would drop. A missing MD5
 * provider surfaces as an unchecked IllegalStateException.
 */
package com.hk.garbelix.util;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Util {
    public static String upperCaseMD5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032X", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
