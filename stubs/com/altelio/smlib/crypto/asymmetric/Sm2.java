// Stand-in for smlib's Sm2: SM2 encryption and signatures by BouncyCastle; cipher text is hex.
package com.altelio.smlib.crypto.asymmetric;

import com.altelio.smlib.base.util.CharsetUtil;
import com.altelio.smlib.base.util.HexUtil;
import com.altelio.smlib.crypto.Sm2KeyUtil;

import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.CryptoException;
import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.engines.SM2Engine;
import org.bouncycastle.crypto.params.ECPrivateKeyParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.crypto.params.ParametersWithID;
import org.bouncycastle.crypto.params.ParametersWithRandom;
import org.bouncycastle.crypto.signers.DSAEncoding;
import org.bouncycastle.crypto.signers.SM2Signer;
import org.bouncycastle.crypto.signers.StandardDSAEncoding;
import org.bouncycastle.jcajce.provider.asymmetric.ec.BCECPublicKey;
import org.bouncycastle.jce.provider.BouncyCastleProvider;

import java.security.PublicKey;

public class Sm2 {

    private final ECPrivateKeyParameters privateKey;
    private final ECPublicKeyParameters publicKey;
    private SM2Engine.Mode mode = SM2Engine.Mode.C1C2C3;
    private DSAEncoding encoding = StandardDSAEncoding.INSTANCE;

    /** Either key may be null (its hex: the private number, the public point's x and y). */
    public Sm2(String privateKeyHex, String publicKeyXHex, String publicKeyYHex) {
        this(privateKeyHex == null ? null : Sm2KeyUtil.toPrivateKeyParams(HexUtil.parseHexKey(privateKeyHex)),
                publicKeyXHex == null ? null : Sm2KeyUtil.toPublicKeyParams(publicKeyXHex, publicKeyYHex));
    }

    public Sm2(ECPrivateKeyParameters privateKey, ECPublicKeyParameters publicKey) {
        this.privateKey = privateKey;
        this.publicKey = publicKey;
    }

    /** The order of the cipher text's parts. */
    public void setMode(SM2Engine.Mode mode) {
        this.mode = mode;
    }

    /** How signatures are written (DER unless set). */
    public void setEncoding(DSAEncoding encoding) {
        this.encoding = encoding;
    }

    public PublicKey getPublicKey() {
        return new BCECPublicKey("EC", publicKey, BouncyCastleProvider.CONFIGURATION);
    }

    public String encryptToString(String data, KeyType keyType) {
        return HexUtil.encodeHex(process(true, keyType, data.getBytes(CharsetUtil.DEFAULT)));
    }

    public byte[] decrypt(String hex, KeyType keyType) {
        return process(false, keyType, HexUtil.decodeHex(hex));
    }

    public byte[] sign(byte[] data, byte[] id) {
        SM2Signer signer = new SM2Signer(encoding);
        signer.init(true, new ParametersWithID(new ParametersWithRandom(privateKey), id));
        signer.update(data, 0, data.length);
        try {
            return signer.generateSignature();
        } catch (CryptoException e) {
            throw new IllegalStateException(e);
        }
    }

    public boolean verify(byte[] data, byte[] sign, byte[] id) {
        SM2Signer signer = new SM2Signer(encoding);
        signer.init(false, new ParametersWithID(publicKey, id));
        signer.update(data, 0, data.length);
        return signer.verifySignature(sign);
    }

    private byte[] process(boolean encrypt, KeyType keyType, byte[] data) {
        CipherParameters key = keyType == KeyType.PublicKey ? publicKey : privateKey;
        SM2Engine engine = new SM2Engine(mode);
        engine.init(encrypt, encrypt ? new ParametersWithRandom(key) : key);
        try {
            return engine.processBlock(data, 0, data.length);
        } catch (InvalidCipherTextException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
