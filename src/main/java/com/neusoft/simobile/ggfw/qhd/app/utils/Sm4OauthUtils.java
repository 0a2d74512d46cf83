/*
 * Derives session keys, encrypts and decrypts strings and byte bodies through Sm2Util, and parses
 * a length-prefixed binary response into a NewGGFWResponse. Every method is static and keeps no
 * state, so each call must be handed the key string it should use. parseFromStream relies on
 * readInt and readBytes consuming one ByteArrayInputStream in strict order: the length header
 * first, then the entries. separateKeys Base64-decodes a combined value and passes its first two
 * parts to decode to recover the inner key list.
 */
package com.neusoft.simobile.ggfw.qhd.app.utils;

import android.text.TextUtils;
import android.util.Base64;

import cn.jpush.android.helper.Logger;

import com.altelio.smlib.util.codec.BytesEncoder;
import com.altelio.smlib.util.Sm2Util;
import com.neusoft.simobile.ggfw.qhd.mvp.model.text.TextCharsets;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.NewGGFWResponse;

import java.io.ByteArrayInputStream;

public class Sm4OauthUtils {


    /**
     * 生成ek
     */
    public static String _genEk(String challenge, String aek) {
        // encryptKey takes the key first and the text second, so the challenge serves as the key
        // and aek is the text that gets encrypted.
        return encryptKey(challenge, aek);
    }

    /**
     * 生成授权用EncKey
     */
    public static String _buildEncKey(String PublicKey, String aek) {
        // The offset is the decimal number in characters 6 and 7 of PublicKey. For example, "05"
        // there gives offset 5 and returns characters 5 to 36 of the derived key. Non-digit
        // characters there throw NumberFormatException. A PublicKey shorter than 8 characters, or
        // a derived key shorter than offset+32, throws StringIndexOutOfBoundsException.
        int offset = Integer.parseInt(PublicKey.substring(6, 8));
        return Sm2Util.createKey(PublicKey + aek).substring(offset, offset + 32);
    }


    //对文本字符串加密
    public static String encode(final String plainText, final String encKey) {
        // A null or empty input returns "" without calling the cipher.
        if (TextUtils.isEmpty(plainText)) {
            return "";
        }
        String cipher = null;
        // When encryption throws, the stack trace is printed and null is returned, so callers see
        // null for a failure and "" for empty input.
        try {
            cipher = Sm2Util.encryptWithKey(encKey, plainText);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cipher;
    }
    /**
     * 通过encKey解密key
     */
    public static String decryptKey(String encKey, String encryptKey) {
        return Sm2Util.decrypt(encryptKey, encKey);
    }


    /**
     * 解密byte数据
     */
    public static byte[] decryptBody(String encKey, byte[] encryptData) {
        return Sm2Util.encryptBytes(encKey, encryptData);
    }

    //对文本字符串解密
    public static String decode(final String cipher, final String encKey) {
        // A null or empty ciphertext returns "" without calling the cipher.
        if (TextUtils.isEmpty(cipher)) {
            return "";
        }
        String plainText = null;
        // Any exception from decryption is dropped and null is returned, with nothing logged.
        try {
            plainText = Sm2Util.decryptWithKey(encKey, cipher);

        } catch (Exception e) {
        }
        return plainText;
    }

    public static byte[] encodeByte(final String cipher, final String encKey) {
        if (TextUtils.isEmpty(cipher)) {
            // Here empty input yields null, while encode returns "" in the same case.
            return null;
        }
        byte[] plainText = null;
        try {
            // The text is turned into bytes with TextCharsets.DEFAULT_CHARSET before encryption,
            // so the receiver must use the same charset.
            plainText = Sm2Util.encryptBytes(encKey, cipher.getBytes(TextCharsets.DEFAULT_CHARSET));

        } catch (Exception e) {
            e.printStackTrace();
        }
        return plainText;
    }


    /**
     * 加密key
     */
    public static String encryptKey(String encKey, String plainText) {
        // The arguments go to Sm2Util.encrypt in reverse order, text first and key second.
        return (Sm2Util.encrypt(plainText, encKey));

    }

    /**
     * 回包解析
     */
    public static NewGGFWResponse parseFromStream(byte[] data) {
        // The layout is a header of ten 4-byte big-endian lengths (40 bytes), followed by the
        // body, code, message, nonceStr, requestId, subCode, subMessage, sign and ek entries, read
        // in that order.
        ByteArrayInputStream bais = new ByteArrayInputStream(data);
        int bodyEntryLen = readInt(bais);
        int codeEntryLen = readInt(bais);
        int messageEntryLen = readInt(bais);
        int nonceStrEntryLen = readInt(bais);
        int requestIdEntryLen = readInt(bais);
        int subCodeEntryLen = readInt(bais);
        int subMessageEntryLen = readInt(bais);
        int signEntryLen = readInt(bais);
        int ekEntryLen = readInt(bais);
        int encResultEntryLen = readInt(bais);

        // readBytes throws IllegalArgumentException on a negative length or one larger than the
        // bytes left, so a truncated response fails here instead of producing short arrays.
        byte[]  bodyEntryBytes = readBytes(bais, bodyEntryLen);
        byte[] codeEntryBytes = readBytes(bais, codeEntryLen);
        byte[] messageEntryBytes = readBytes(bais, messageEntryLen);
        byte[] nonceStrEntryBytes = readBytes(bais, nonceStrEntryLen);
        byte[] requestIdEntryBytes = readBytes(bais, requestIdEntryLen);
        byte[] subCodeEntryBytes = readBytes(bais, subCodeEntryLen);
        byte[] subMessageEntryBytes = readBytes(bais, subMessageEntryLen);
        byte[] signEntryBytes = readBytes(bais, signEntryLen);
        byte[] ekEntryBytes = readBytes(bais, ekEntryLen);

        // A zero-length code, message, nonceStr, requestId or sign becomes "", whereas subCode,
        // subMessage and ek below stay null.
        String code  = new String(codeEntryBytes, TextCharsets.DEFAULT_CHARSET);
        String message  = new String(messageEntryBytes, TextCharsets.DEFAULT_CHARSET);
        String nonceStr  = new String(nonceStrEntryBytes, TextCharsets.DEFAULT_CHARSET);
        String requestId  = new String(requestIdEntryBytes, TextCharsets.DEFAULT_CHARSET);
        String subCode  = null;
        if (subCodeEntryLen > 0) {
            subCode = new String(subCodeEntryBytes, TextCharsets.DEFAULT_CHARSET);
        }

        String subMessage =null;
        if (subMessageEntryLen > 0) {
            subMessage = new String((subMessageEntryBytes), TextCharsets.DEFAULT_CHARSET);
        }

        String sign = new String(signEntryBytes, TextCharsets.DEFAULT_CHARSET);
        String ek  = null;
        if (ekEntryLen > 0) {
            // ek is binary, so it is turned into text with BytesEncoder.encode instead of a
            // charset decode.
            ek = BytesEncoder.encode(ekEntryBytes);
        }
        Logger.d("response", "code："+code);
        Logger.d("response", "message："+message);
        // The body field holds the MD5 of the raw body bytes, and the bytes themselves are kept in
        // bodyByte.
        String md5 = MD5Factory.md5(bodyEntryBytes);
        return  NewGGFWResponse.builder()
                .requestId(requestId)
                .code(code)
                .message(message)
                .subCode(subCode)
                .subMessage(subMessage)
                .bodyByte(bodyEntryBytes)
                .body(md5)
                .nonceStr(nonceStr)
                .sign(sign)
                .ek(ek).build();
    }

    private static byte[] readBytes(ByteArrayInputStream bais, int length) {
        // This check covers both a corrupt length and a stream that ends early.
        if (length < 0 || length > bais.available()) {
            throw new IllegalArgumentException("Invalid response entry length");
        }
        byte[] b = new byte[length];
        bais.read(b, 0, length);
        return b;
    }

    /**
     * Reads four bytes as a big-endian int. Each mask removes the sign extension of Java's signed
     * bytes. For example, 00 00 01 2C gives 256 + 44 = 300, and a last byte of 0xFF, promoted as
     * -1, is masked back to 255.
     */
    private static int readInt(ByteArrayInputStream bais) {
        byte[] temp = new byte[4];
        bais.read(temp, 0, 4);
        int temp0 = temp[0] << 24 & 0xFF000000;
        int temp1 = temp[1] << 16 & 0x00FF0000;
        int temp2 = temp[2] << 8 & 0x0000FF00;
        int temp3 = temp[3] << 0 & 0x000000FF;
        return temp0 | temp1 | temp2 | temp3;
    }

    /**
     * 生成指定的num符加密key
     */
    public static String generateKeyByLength(int length) {
        // A length of 0 or less falls back to 16. The result is twice that many characters, capped
        // at the derived key's length: length 16 gives 32 characters, or fewer if the key is
        // shorter.
        int minLength = length <= 0 ? 16 : length;
        String encryptKey = Sm2Util.getPublicKey();
        String key = Sm2Util.createKey(encryptKey);
        int fixedLength = Math.min(minLength * 2, key.length());
        return key.substring(0, fixedLength);
    }


    /**
     *  解析密钥启动服务中密钥
     */
    public static String[] separateKeys (String combinedKeys)  {
        // The decoded text must split on "|" into at least three parts. Only the first two are
        // used, as the ciphertext and the key for decode, and the decrypted text is split on "|"
        // again.
        byte[] decodedBytes = Base64.decode(combinedKeys, Base64.NO_WRAP);
        String[] sss = new String(decodedBytes).split("\\|");
        if (sss.length < 3) {
            throw new IllegalArgumentException("Invalid combinedKeys format");
        }
        String id = sss[0];
        String aes = sss[1];
        String decrypted = decode(id, aes);
        return decrypted.split("\\|");
    }
}
