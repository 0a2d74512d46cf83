// Stand-in for smlib's HexUtil: hex text of bytes and keys, by BouncyCastle.
package com.altelio.smlib.base.util;

import org.bouncycastle.util.encoders.Hex;

import java.math.BigInteger;

public class HexUtil {
    /** Lower-case hex. */
    public static String encodeHex(byte[] data) {
        return Hex.toHexString(data);
    }

    public static byte[] decodeHex(String hex) {
        return Hex.decode(hex);
    }

    /** A key written in hex, as a number. */
    public static BigInteger parseHexKey(String hex) {
        return new BigInteger(hex, 16);
    }
}
