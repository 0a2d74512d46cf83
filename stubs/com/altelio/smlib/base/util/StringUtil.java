// Stand-in for smlib's StringUtil: text from bytes in the default charset.
package com.altelio.smlib.base.util;

public class StringUtil {
    public static String fromBytes(byte[] bytes) {
        return new String(bytes, CharsetUtil.DEFAULT);
    }
}
