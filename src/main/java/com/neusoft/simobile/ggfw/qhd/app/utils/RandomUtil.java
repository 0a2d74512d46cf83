package com.neusoft.simobile.ggfw.qhd.app.utils;

import java.security.SecureRandom;

/**
 * Random digit strings. Appended to the millisecond clock they make the 16-digit reqTime that
 * keys AESUtils, e.g. 1234567890123 and "042" give "1234567890123042".
 */
public class RandomUtil {

    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * length random decimal digits; leading zeros are kept.
     */
    public static String getRandom(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(RANDOM.nextInt(10));
        }
        return sb.toString();
    }
}
