package com.neusoft.simobile.ggfw.qhd.app.utils;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES for the signed envelopes ({"reqTime", "sign"}) and the face-verification requests. The key
 * is text whose UTF-8 bytes are the AES key, so it must be 16, 24 or 32 bytes long: the callers
 * use the 16-digit reqTime (System.currentTimeMillis() followed by RandomUtil.getRandom(3)) or
 * AppConstants.deviceId. Plain text is UTF-8; cipher text is standard Base64 with padding and no
 * line breaks, which is why callers URL-encode it before putting it in a query.
 * <ul>
 * <li>encrypt/decrypt: AES/CBC/PKCS5Padding, the key bytes also serve as the IV.</li>
 * <li>encryptECB/decryptECB: AES/ECB/PKCS5Padding.</li>
 * </ul>
 * The other side of each exchange uses the same rules. Any failure (wrong key length, text that is
 * not Base64, a wrong key) returns null.
 */
public class AESUtils {

    public static String encrypt(String content, String key) {
        return run(Cipher.ENCRYPT_MODE, "AES/CBC/PKCS5Padding", content, key);
    }

    public static String decrypt(String content, String key) {
        return run(Cipher.DECRYPT_MODE, "AES/CBC/PKCS5Padding", content, key);
    }

    public static String encryptECB(String content, String key) {
        return run(Cipher.ENCRYPT_MODE, "AES/ECB/PKCS5Padding", content, key);
    }

    public static String decryptECB(String content, String key) {
        return run(Cipher.DECRYPT_MODE, "AES/ECB/PKCS5Padding", content, key);
    }

    private static String run(int mode, String transformation, String content, String key) {
        try {
            byte[] keyBytes = key.getBytes(StandardCharsets.UTF_8);
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
            Cipher cipher = Cipher.getInstance(transformation);
            if (transformation.contains("CBC")) {
                cipher.init(mode, keySpec, new IvParameterSpec(keyBytes));
            } else {
                cipher.init(mode, keySpec);
            }
            if (mode == Cipher.ENCRYPT_MODE) {
                byte[] encrypted = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
                return Base64.getEncoder().encodeToString(encrypted);
            }
            byte[] decrypted = cipher.doFinal(Base64.getDecoder().decode(content.trim()));
            return new String(decrypted, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
