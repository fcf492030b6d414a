/*
 * Fills a char array twice the input length, writing each byte's high nibble before its low
 * nibble.
 */
package com.sk.maiqian.module.english.utils;

/**
 * Bytes as lower-case hex, two characters a byte.
 */
public class HexDump {
    private static final char[] DIGITS = "0123456789abcdef".toCharArray();

    public static String toHex(byte[] b) {
        char[] out = new char[b.length * 2];
        for (int i = 0; i < b.length; i++) {
            // The & 0xf drops sign-extended bits: byte -1 gives (-1 >> 4) & 0xf = 15, so the pair
            // is "ff".
            out[2 * i] = DIGITS[(b[i] >> 4) & 0xf];
            out[2 * i + 1] = DIGITS[b[i] & 0xf];
        }
        return new String(out);
    }
}
