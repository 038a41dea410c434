package com.lenovo.cloud.framework.security.service;

import cn.hutool.core.codec.Base64;
import cn.hutool.core.util.StrUtil;

import com.lenovo.cloud.framework.common.util.encrypt.RSAUtils;
import com.lenovo.cloud.framework.security.config.LenovoRSAProperties;
import com.lenovo.cloud.framework.security.dal.redis.RSARedisDAO;

import jakarta.annotation.PostConstruct;
import jakarta.annotation.Resource;

import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.concurrent.TimeUnit;

import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Service;

/**
 * RSA encryption and decryption service.
 * 
 * This service provides functionality for asymmetric encryption and decryption using RSA algorithm.
 * It handles key pair management (generation, storage, and retrieval) and data encryption/decryption
 * operations.
 * 
 * The service can operate in two modes:
 * 1. Using pre-configured keys from configuration files
 * 2. Using dynamically generated keys stored in and retrieved from Redis
 * 
 * @see com.lenovo.cloud.framework.security.config.LenovoRSAProperties
 * @see com.lenovo.cloud.framework.security.dal.redis.RSARedisDAO
 */
@Service
@Slf4j
public class RSAService {

    @Resource
    private LenovoRSAProperties lenovoRsaProperties;

    @Resource
    private RSARedisDAO rsaRedisDAO;

    private volatile PrivateKey privateKey;

    private volatile PublicKey publicKey;

    /**
     * Initialize the RSA service.
     * 
     * This method is called after construction and dependency injection.
     * It sets up the RSA key pair either from configuration or from Redis cache,
     * generating new keys if none exist.
     */
    @PostConstruct
    public void init() {
        // If RSA encryption is disabled, skip key initialization
        if (!lenovoRsaProperties.getEnable()) {
            // When RSA is disabled, privateKey and publicKey stay null, and encrypt/decrypt return
            // their input unchanged.
            return;
        }

        // Try to load keys from configuration first
        if (StrUtil.isNotBlank(lenovoRsaProperties.getPrivateKey())
                && StrUtil.isNotBlank(lenovoRsaProperties.getPublicKey())) {
            // Configured keys are used only when both are non-blank, and Redis is then never read.
            // If only one is set, both come from Redis or are newly generated.
            this.privateKey = RSAUtils.getPrivateKey(lenovoRsaProperties.getPrivateKey());
            this.publicKey = RSAUtils.getPublicKey(lenovoRsaProperties.getPublicKey());
            return;
        }

        // If keys are not configured, try to fetch from Redis
        KeyPair keyPair = rsaRedisDAO.getKeyPair();
        // Instances that start while a stored pair exists load the same pair, so data encrypted
        // through one instance decrypts on another.
        if (keyPair == null) {
            // Keys don't exist, generate a new key pair
            keyPair = RSAUtils.generateKeyPair();
            // Store the new key pair in Redis with 24-hour expiration
            rsaRedisDAO.setKeyPair(keyPair, 24, TimeUnit.HOURS);
        }
        this.privateKey = keyPair.getPrivate();
        this.publicKey = keyPair.getPublic();
    }

    /**
     * Get the public key as a Base64 encoded string.
     * The public key can be shared with clients to encrypt data that only this service can decrypt.
     * 
     * @return Base64 encoded public key string
     */
    public String getPublicKey() {
        // Clients must fetch this again after each refreshKeyPair call, because the private key no
        // longer matches an earlier public key.
        return Base64.encode(publicKey.getEncoded());
    }

    /**
     * Decrypt data using the private key.
     * 
     * @param encryptedData The encrypted data to be decrypted
     * @return The decrypted original data, or the input data if encryption is disabled
     */
    public String decrypt(String encryptedData) {
        if (!lenovoRsaProperties.getEnable()) {
            return encryptedData;
        }
        // This succeeds only for data encrypted with the public key that pairs with the current
        // privateKey.
        return RSAUtils.decrypt(encryptedData, privateKey);
    }

    /**
     * Encrypt data using the public key.
     * 
     * @param sourceData The data to be encrypted
     * @return The encrypted data, or the input data if encryption is disabled
     */
    public String encrypt(String sourceData) {
        if (!lenovoRsaProperties.getEnable()) {
            return sourceData;
        }
        return RSAUtils.encrypt(sourceData, publicKey);
    }

    /**
     * Refresh the RSA key pair.
     * 
     * This method:
     * 1. Generates a new RSA key pair
     * 2. Stores the new key pair in Redis with 24-hour expiration
     * 3. Updates the local key references
     * 
     * This is called periodically by the RSATask.
     */
    public void refreshKeyPair() {
        // The pair is written to Redis before the fields change. Instances starting later load it,
        // while running instances keep their own pair until their next refresh.
        KeyPair pair = RSAUtils.generateKeyPair();
        // Store the new key pair in Redis
        rsaRedisDAO.setKeyPair(pair, 24, TimeUnit.HOURS);
        // Update local key references
        this.privateKey = pair.getPrivate();
        this.publicKey = pair.getPublic();
    }
}
