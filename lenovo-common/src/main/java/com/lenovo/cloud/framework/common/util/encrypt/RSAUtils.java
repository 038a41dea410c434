/*
 * RSA helpers that work on Base64 text. generateKeyPair makes a 2048-bit pair, the getXxxStr
 * methods export keys as Base64 of their standard encodings, and getPublicKey and getPrivateKey
 * read those strings back, so the export of one feeds the other. encrypt turns UTF-8 text into
 * Base64 ciphertext with a public key, and decrypt reverses it with the matching private key.
 * Checked crypto failures are rethrown as unchecked exceptions.
 */
package com.lenovo.cloud.framework.common.util.encrypt;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

/**
 * RSA 工具类：密钥以 Base64 文本表示，公钥加密、私钥解密，密文为 Base64 文本
 */
public class RSAUtils {

    private static final String ALGORITHM = "RSA";

    /**
     * PKCS#1 v1.5 padding takes 11 bytes, so a 2048-bit key (256 bytes) encrypts at most 245 bytes
     * of UTF-8 per call. Longer input makes encrypt throw IllegalStateException.
     */
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    private static final int KEY_SIZE = 2048;

    public static KeyPair generateKeyPair() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance(ALGORITHM);
            generator.initialize(KEY_SIZE);
            return generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static PublicKey getPublicKey(String publicKeyStr) {
        try {
            // Expects Base64 of the X.509 form that getPublicKeyStr writes. Malformed Base64
            // raises the decoder's own IllegalArgumentException, not the message below.
            return KeyFactory.getInstance(ALGORITHM).generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(publicKeyStr)));
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException("公钥无效", e);
        }
    }

    public static PrivateKey getPrivateKey(String privateKeyStr) {
        try {
            return KeyFactory.getInstance(ALGORITHM).generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(privateKeyStr)));
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException("私钥无效", e);
        }
    }

    public static String getPublicKeyStr(KeyPair keyPair) {
        return Base64.getEncoder().encodeToString(keyPair.getPublic().getEncoded());
    }

    public static String getPrivateKeyStr(KeyPair keyPair) {
        return Base64.getEncoder().encodeToString(keyPair.getPrivate().getEncoded());
    }

    public static String encrypt(String data, PublicKey publicKey) {
        try {
            // A new Cipher is created per call because Cipher objects are not thread-safe. The
            // random padding makes each ciphertext of the same text differ.
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            // A 2048-bit key yields 256 ciphertext bytes, which become 344 Base64 characters.
            return Base64.getEncoder().encodeToString(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("RSA 加密失败", e);
        }
    }

    public static String decrypt(String data, PrivateKey privateKey) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, privateKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(data)), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("RSA 解密失败", e);
        }
    }
}
