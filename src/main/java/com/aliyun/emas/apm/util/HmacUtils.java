/*
 * Produces lowercase hex strings: the HMAC-SHA1 of bytes or of a UTF-8 string, keyed by a UTF-8
 * secret, and the MD5 digest of bytes. The HMAC methods catch every exception and return null
 * instead, while getMD5String lets NoSuchAlgorithmException propagate to the caller.
 */
package com.aliyun.emas.apm.util;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class HmacUtils {

    /**
     * Each byte becomes two characters, high nibble first, so the output is twice as long as the
     * input. For example, 0x3C gives '3' then 'c'. Masking before the shift keeps sign-extended
     * negative bytes within indexes 0 to 15.
     */
    private static char[] toHexChars(byte[] toHash) {
        int length = toHash.length;
        int bufLen = length << 1;
        char[] hexBuff = new char[bufLen];
        int i = 0;
        int j = 0;

        byte thisByte;
        for (int count = length; i < count; ++i) {
            thisByte = toHash[i];
            hexBuff[j++] = hexDigits[(thisByte & 240) >>> 4];
            hexBuff[j++] = hexDigits[thisByte & 15];
        }

        return hexBuff;
    }

    /**
     * Returns null when source is null, when the secret is null or empty, or when any crypto or
     * encoding step throws.
     */
    public static String getHmac(byte[] source, String appSecret) {
        char[] result = null;
        if (source != null && !TextUtils.isEmpty(appSecret)) {
            try {
                Mac mac = Mac.getInstance("HmacSHA1");
                SecretKeySpec keySpec = new SecretKeySpec(appSecret.getBytes("utf-8"), "HmacSHA1");
                mac.init(keySpec);
                byte[] hmacBytes = mac.doFinal(source);
                result = toHexChars(hmacBytes);
                if (result == null) {
                    return null;
                }
            } catch (Exception e) {
                return null;
            }

            return new String(result);
        } else {
            return null;
        }
    }

    private static final char[] hexDigits = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * A null params string throws inside the try, and the exception is caught, so that case also
     * returns null.
     */
    public static String getHmac(String params, String appSecret) {

        try {
            return getHmac(params.getBytes("utf-8"), appSecret);
        } catch (Exception e) {
        }
        return null;
    }

    public static String getMD5String(byte[] value) throws NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("MD5");
        digest.update(value);
        byte[] md5bytes = digest.digest();
        StringBuilder hexstr = new StringBuilder();

        for(byte b : md5bytes) {
            String s;
            // Pads each byte's hex form to two digits, so 0x05 becomes "05". The & 255 turns
            // negative bytes into values from 128 to 255.
            for(s = Integer.toHexString(b & 255); s.length() < 2; s = "0" + s) {
            }

            hexstr.append(s);
        }

        return hexstr.toString();
    }

}
