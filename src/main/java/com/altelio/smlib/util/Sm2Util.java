/*
 * Wraps SM2 and SM4 operations from the library's Sm2 and SmCrypto types in static methods that
 * take keys and data as strings. Public keys arrive as hex and are split into 64-character x and y
 * halves. Encryption and decryption share the C1C2C3 ciphertext layout. Signing returns raw r and
 * s integers, which encodeSignature and decodeSignature move to and from a decimal text form for
 * verify.
 */
package com.altelio.smlib.util;

import com.altelio.smlib.base.util.CharsetUtil;
import com.altelio.smlib.base.util.HexUtil;
import com.altelio.smlib.base.util.StringUtil;
import com.altelio.smlib.crypto.SmCrypto;
import com.altelio.smlib.crypto.Sm2KeyUtil;
import com.altelio.smlib.crypto.asymmetric.KeyType;
import com.altelio.smlib.crypto.asymmetric.Sm2;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;

import org.bouncycastle.crypto.engines.SM2Engine;
import org.bouncycastle.crypto.signers.PlainDSAEncoding;
import org.bouncycastle.crypto.signers.StandardDSAEncoding;

public class Sm2Util {

    /**
     * Ciphertext component order applied by both encrypt and decrypt; a ciphertext decrypts only
     * when both sides use the same order.
     */
    public static final SM2Engine.Mode CIPHER_MODE = SM2Engine.Mode.C1C2C3;

    public static String getPublicKey(){
        // Hex of the encoded public key of the Sm2 made by SmCrypto.newSm2(); that instance is
        // dropped after the call.
        return HexUtil.encodeHex(SmCrypto.newSm2().getPublicKey().getEncoded());
    }

    public static String decrypt(String privateKey, String info){
        Sm2 sm2 = new Sm2(privateKey, null, null);
        sm2.setMode(CIPHER_MODE);
        return StringUtil.fromBytes(sm2.decrypt(info, KeyType.PrivateKey));
    }

    public static String encrypt(String publicKey, String plaintext){
        // drop the "04" prefix of an uncompressed public key, leaving x and y
        if(publicKey.startsWith("04"))
            publicKey = publicKey.substring(2);
        // The first 64 hex characters (32 bytes) are x and the remainder is y; a key shorter than
        // 64 characters makes substring throw.
        Sm2 sm2 = new Sm2(null, publicKey.substring(0, 64), publicKey.substring(64));
        sm2.setMode(CIPHER_MODE);
        return sm2.encryptToString(plaintext, KeyType.PublicKey);
    }

    public static BigInteger[] sign(String privateKey, String id, String plaintext) throws UnsupportedEncodingException {
        // Plain encoding makes the signature r and s joined at fixed length; the last line splits
        // it back into two integers using the curve order n taken from the private key's
        // parameters.
        PlainDSAEncoding encoding = new PlainDSAEncoding();
        Sm2 sm2 = new Sm2(privateKey, null, null);
        sm2.setEncoding(encoding);
        // The message is encoded as UTF-8, while id uses the platform default charset.
        byte[] bytes = sm2.sign(plaintext.getBytes("UTF-8"), id.getBytes());
        return encoding.decode(Sm2KeyUtil.toPrivateKeyParams(HexUtil.parseHexKey(privateKey)).getParameters().getN(), bytes);
    }

    public static String encodeSignature(BigInteger[] pair){
        // Decimal r, a comma, then decimal s, so {12, 34} becomes "12,34".
        return pair[0] + "," +pair[1];
    }

    public static BigInteger[] decodeSignature(String signature){
        String[] parts = signature.split(",");
        // Parts after the second are ignored; fewer than two parts or non-decimal text throw.
        return new BigInteger[] {new BigInteger(parts[0], 10), new BigInteger(parts[1], 10)};
    }

    public static boolean verify(String publicKey, String id, String plaintext, BigInteger[] rs) {
        try {
            if(publicKey.startsWith("04"))
                publicKey = publicKey.substring(2);
            Sm2 sm2 = new Sm2(null, publicKey.substring(0, 64), publicKey.substring(64));
            byte[] msg = plaintext.getBytes("UTF-8");
            BigInteger n = Sm2KeyUtil.toPublicKeyParams(publicKey.substring(0, 64), publicKey.substring(64)).getParameters().getN();
            // The r and s pair is re-encoded as a DER sequence using the curve order n before
            // verification.
            return sm2.verify(msg, StandardDSAEncoding.INSTANCE.encode(n, rs[0], rs[1]), id.getBytes());
        } catch (Throwable thrown) {
            // Any failure, checked or not, propagates unchanged instead of becoming false.
            throw rethrow(thrown);
        }
    }

    public static String createKey(String sessionKey) {
        return SmCrypto.createKey(sessionKey);
    }

    public static String encryptWithKey(String publicKey, String content) {
        // The hex string is decoded into the SM4 key bytes, and the ciphertext comes back as hex.
        return SmCrypto.newSm4(HexUtil.decodeHex(publicKey)).encryptHex(content, CharsetUtil.DEFAULT);
    }

    public static byte[] encryptBytes(String publicKey, byte[] content) {
        return SmCrypto.newSm4(HexUtil.decodeHex(publicKey)).encrypt(content);
    }

    public static String decryptWithKey(String privateKey, String encryptedContent) {
        return SmCrypto.newSm4(HexUtil.decodeHex(privateKey)).decryptStr(encryptedContent);
    }

    public static byte[] decryptToBytes(String privateKey, String encryptedContent) {
        return SmCrypto.newSm4(HexUtil.decodeHex(privateKey)).decrypt(encryptedContent, StandardCharsets.UTF_8);
    }

    // throws a checked exception without having to declare it
    @SuppressWarnings("all")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T)thrown;
    }
}
