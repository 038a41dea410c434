package com.lenovo.cloud.framework.security.dal.redis;

import com.lenovo.cloud.framework.common.util.encrypt.RSAUtils;

import jakarta.annotation.Resource;

import java.security.KeyPair;
import java.util.concurrent.TimeUnit;

import lombok.extern.slf4j.Slf4j;

import org.redisson.api.RBucket;
import org.redisson.api.RedissonClient;
import org.springframework.stereotype.Repository;

@Repository
@Slf4j
public class RSARedisDAO {

    /**
     * The two halves are stored under separate keys, and each key has its own expiry.
     */
    private static final String RSA_PUBLIC_KEY_KEY = "security:rsa:public_key";
    private static final String RSA_PRIVATE_KEY_KEY = "security:rsa:private_key";

    @Resource
    private RedissonClient redissonClient;

    public KeyPair getKeyPair() {
        try {
            RBucket<String> publicKeyBucket = redissonClient.getBucket(RSA_PUBLIC_KEY_KEY);
            RBucket<String> privateKeyBucket = redissonClient.getBucket(RSA_PRIVATE_KEY_KEY);
            String publicKeyStr = publicKeyBucket.get();
            String privateKeyStr = privateKeyBucket.get();

            // If either half is missing, the pair counts as absent, and the caller generates and
            // stores a new one.
            if (publicKeyStr == null || privateKeyStr == null) {
                return null;
            }

            return new KeyPair(
                    RSAUtils.getPublicKey(publicKeyStr),
                    RSAUtils.getPrivateKey(privateKeyStr)
            );
        } catch (Exception e) {
            // A Redis or key-parsing failure also returns null, so the caller treats it the same
            // as a missing pair.
            log.error("[getKeyPair][\u4ece Redis \u83b7\u53d6\u5bc6\u94a5\u5bf9\u5931\u8d25]", e);
            return null;
        }
    }

    public void setKeyPair(KeyPair keyPair, long timeout, TimeUnit timeUnit) {
        try {
            String publicKeyStr = RSAUtils.getPublicKeyStr(keyPair);
            String privateKeyStr = RSAUtils.getPrivateKeyStr(keyPair);
            RBucket<String> publicKeyBucket = redissonClient.getBucket(RSA_PUBLIC_KEY_KEY);
            RBucket<String> privateKeyBucket = redissonClient.getBucket(RSA_PRIVATE_KEY_KEY);
            // Store both keys with the given expiration
            publicKeyBucket.set(publicKeyStr, timeout, timeUnit);
            privateKeyBucket.set(privateKeyStr, timeout, timeUnit);
        } catch (Exception e) {
            // Errors are only logged. The caller keeps using the pair in memory even if it was not
            // shared through Redis.
            log.error("[setKeyPair][\u8bbe\u7f6e\u5bc6\u94a5\u5bf9\u5230 Redis \u5931\u8d25]", e);
        }
    }

    /**
     * This method has no try/catch, so unlike get and set, Redis errors reach the caller.
     */
    public void deleteKeyPair() {
        redissonClient.getBucket(RSA_PUBLIC_KEY_KEY).delete();
        redissonClient.getBucket(RSA_PRIVATE_KEY_KEY).delete();
    }
}
