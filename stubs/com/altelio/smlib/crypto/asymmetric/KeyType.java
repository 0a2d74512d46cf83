// Stand-in for smlib's KeyType: which key of a pair to use.
package com.altelio.smlib.crypto.asymmetric;

public enum KeyType {
    PublicKey, PrivateKey
}
