// Stand-in for smlib's SmCrypto: makes SM2 and SM4 ciphers and SM3 keys, by BouncyCastle.
package com.altelio.smlib.crypto;

import com.altelio.smlib.base.util.CharsetUtil;
import com.altelio.smlib.base.util.HexUtil;
import com.altelio.smlib.crypto.asymmetric.Sm2;
import com.altelio.smlib.crypto.symmetric.Sm4;

import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.crypto.digests.SM3Digest;
import org.bouncycastle.crypto.generators.ECKeyPairGenerator;
import org.bouncycastle.crypto.params.ECKeyGenerationParameters;
import org.bouncycastle.crypto.params.ECPrivateKeyParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;

import java.security.SecureRandom;

public class SmCrypto {

    /** SM2 with a new random key pair. */
    public static Sm2 newSm2() {
        ECKeyPairGenerator generator = new ECKeyPairGenerator();
        generator.init(new ECKeyGenerationParameters(Sm2KeyUtil.DOMAIN, new SecureRandom()));
        AsymmetricCipherKeyPair pair = generator.generateKeyPair();
        return new Sm2((ECPrivateKeyParameters) pair.getPrivate(), (ECPublicKeyParameters) pair.getPublic());
    }

    public static Sm4 newSm4(byte[] key) {
        return new Sm4(key);
    }

    /** The SM3 digest of text, 64 hex digits: the same text always gives the same key. */
    public static String createKey(String text) {
        byte[] data = text.getBytes(CharsetUtil.DEFAULT);
        SM3Digest digest = new SM3Digest();
        digest.update(data, 0, data.length);
        byte[] out = new byte[digest.getDigestSize()];
        digest.doFinal(out, 0);
        return HexUtil.encodeHex(out);
    }
}
