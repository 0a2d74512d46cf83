/*
 * Signs and verifies text with SM2 through Sm2Util, turning the BigInteger signature parts into a
 * string and back.
 */
package com.neusoft.simobile.ggfw.qhd.app.utils.sign;

import com.altelio.smlib.util.Sm2Util;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;

public class SignUtil {

    /**
     * sm签名
     */
    public static String smSign(String text, String privateKey, String userID) throws UnsupportedEncodingException {
        BigInteger[] sign = Sm2Util.sign(userID, text, privateKey);
        String s = Sm2Util.encodeSignature(sign);
        return s  ;
    }

    /**
     * 验签
     */
    public static boolean smSignValid(String text, String userID, String sign, String publicKey){
        BigInteger[] bytesSign = Sm2Util.decodeSignature(sign);
        // Sm2Util.verify takes the key first and the user id third, while sign takes the user id
        // first, so keep each call's argument order.
        return Sm2Util.verify(publicKey, text, userID, bytesSign);
    }
}
