// Stand-in for smlib's BytesEncoder: bytes as the lower-case hex text that Sm2 decrypts.
package com.altelio.smlib.util.codec;

import com.altelio.smlib.base.util.HexUtil;

public class BytesEncoder {
    public static String encode(byte[] data) {
        return HexUtil.encodeHex(data);
    }
}
