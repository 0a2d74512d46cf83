// Stand-in for smlib's Sm2KeyUtil: SM2 keys (curve sm2p256v1) as BouncyCastle key parameters.
package com.altelio.smlib.crypto;

import com.altelio.smlib.base.util.HexUtil;

import org.bouncycastle.asn1.gm.GMNamedCurves;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECPrivateKeyParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;

import java.math.BigInteger;

public class Sm2KeyUtil {

    public static final ECDomainParameters DOMAIN;

    static {
        X9ECParameters curve = GMNamedCurves.getByName("sm2p256v1");
        DOMAIN = new ECDomainParameters(curve.getCurve(), curve.getG(), curve.getN(), curve.getH());
    }

    public static ECPrivateKeyParameters toPrivateKeyParams(BigInteger d) {
        return new ECPrivateKeyParameters(d, DOMAIN);
    }

    /** The public key from the hex of its point's x and y. */
    public static ECPublicKeyParameters toPublicKeyParams(String xHex, String yHex) {
        return new ECPublicKeyParameters(DOMAIN.getCurve().createPoint(HexUtil.parseHexKey(xHex),
                HexUtil.parseHexKey(yHex)), DOMAIN);
    }
}
