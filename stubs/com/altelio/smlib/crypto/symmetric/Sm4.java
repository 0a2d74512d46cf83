// Stand-in for smlib's SM4 cipher: SM4/ECB/PKCS7 by BouncyCastle; cipher text as text is hex.
package com.altelio.smlib.crypto.symmetric;

import com.altelio.smlib.base.util.CharsetUtil;
import com.altelio.smlib.base.util.HexUtil;

import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.engines.SM4Engine;
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;

import java.nio.charset.Charset;
import java.util.Arrays;

public class Sm4 {

    private final byte[] key;

    public Sm4(byte[] key) {
        this.key = key;
    }

    public byte[] encrypt(byte[] data) {
        return process(true, data);
    }

    public String encryptHex(String data, Charset charset) {
        return HexUtil.encodeHex(encrypt(data.getBytes(charset)));
    }

    /** The plain bytes of hex cipher text (hex reads alike in every charset). */
    public byte[] decrypt(String hex, Charset charset) {
        return process(false, HexUtil.decodeHex(hex));
    }

    public String decryptStr(String hex) {
        return new String(decrypt(hex, CharsetUtil.DEFAULT), CharsetUtil.DEFAULT);
    }

    private byte[] process(boolean encrypt, byte[] data) {
        PaddedBufferedBlockCipher cipher = new PaddedBufferedBlockCipher(new SM4Engine());
        cipher.init(encrypt, new KeyParameter(key));
        byte[] out = new byte[cipher.getOutputSize(data.length)];
        int length = cipher.processBytes(data, 0, data.length, out, 0);
        try {
            length += cipher.doFinal(out, length);
        } catch (InvalidCipherTextException e) {
            throw new IllegalArgumentException(e);
        }
        return Arrays.copyOf(out, length);
    }
}
