/*
 * Keeps one RSA key pair in Redis as two string buckets, converting between KeyPair and strings
 * with RSAUtils. Reads and writes each go through an in-memory atomic batch so both halves move
 * together. getKeyPair returns null for a missing half or any read or parse error; setKeyPair logs
 * write errors instead of throwing; deleteKeyPair removes both buckets.
 */
package com.lenovo.cloud.framework.security.dal.redis;

import com.lenovo.cloud.framework.common.util.encrypt.RSAUtils;

import jakarta.annotation.Resource;

import java.security.KeyPair;
import java.util.List;
import java.util.concurrent.TimeUnit;

import lombok.extern.slf4j.Slf4j;

import org.redisson.api.BatchOptions;
import org.redisson.api.RBatch;
import org.redisson.api.RedissonClient;
import org.springframework.stereotype.Repository;

@Repository
@Slf4j
public class RSARedisDAO {

    private static final String RSA_PUBLIC_KEY_KEY = "security:rsa:public_key";
    private static final String RSA_PRIVATE_KEY_KEY = "security:rsa:private_key";

    @Resource
    private RedissonClient redissonClient;

    public KeyPair getKeyPair() {
        try {
            // Both halves are read in one transaction, so they always come from the same write
            RBatch batch = redissonClient.createBatch(BatchOptions.defaults().executionMode(BatchOptions.ExecutionMode.IN_MEMORY_ATOMIC));
            batch.getBucket(RSA_PUBLIC_KEY_KEY).getAsync();
            batch.getBucket(RSA_PRIVATE_KEY_KEY).getAsync();
            // Responses come back in queue order, so index 0 is the public key and index 1 the
            // private key; swapping the two getAsync calls above would swap them.
            List<?> halves = batch.execute().getResponses();
            String publicKeyStr = (String) halves.get(0);
            String privateKeyStr = (String) halves.get(1);

            // A pair with only one half present, for example after one bucket expired, is treated
            // the same as no pair.
            if (publicKeyStr == null || privateKeyStr == null) {
                return null;
            }

            return new KeyPair(
                    RSAUtils.getPublicKey(publicKeyStr),
                    RSAUtils.getPrivateKey(privateKeyStr)
            );
        } catch (Exception e) {
            // Parse failures from RSAUtils also land here, so a malformed stored value yields null
            // rather than an exception.
            log.error("[getKeyPair][\u4ece Redis \u83b7\u53d6\u5bc6\u94a5\u5bf9\u5931\u8d25]", e);
            return null;
        }
    }

    /**
     * Because failures are only logged, the caller cannot tell whether the pair was stored.
     */
    public void setKeyPair(KeyPair keyPair, long timeout, TimeUnit timeUnit) {
        try {
            String publicKeyStr = RSAUtils.getPublicKeyStr(keyPair);
            String privateKeyStr = RSAUtils.getPrivateKeyStr(keyPair);
            RBatch batch = redissonClient.createBatch(BatchOptions.defaults().executionMode(BatchOptions.ExecutionMode.IN_MEMORY_ATOMIC));
            // Store both keys with the given expiration, in one transaction
            batch.getBucket(RSA_PUBLIC_KEY_KEY).setAsync(publicKeyStr, timeout, timeUnit);
            batch.getBucket(RSA_PRIVATE_KEY_KEY).setAsync(privateKeyStr, timeout, timeUnit);
            batch.execute();
        } catch (Exception e) {
            log.error("[setKeyPair][\u8bbe\u7f6e\u5bc6\u94a5\u5bf9\u5230 Redis \u5931\u8d25]", e);
        }
    }

    /**
     * Unlike the other methods, these two deletes are not batched and any exception propagates to
     * the caller.
     */
    public void deleteKeyPair() {
        redissonClient.getBucket(RSA_PUBLIC_KEY_KEY).delete();
        redissonClient.getBucket(RSA_PRIVATE_KEY_KEY).delete();
    }
}
