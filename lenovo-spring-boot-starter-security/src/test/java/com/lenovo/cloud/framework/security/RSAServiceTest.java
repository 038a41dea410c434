/*
 * Tests RSAService across several application contexts started against a local Redis, each built
 * without a web server. The key pair is shared through Redis, so the pair is deleted before each
 * test and a second context is expected to reuse the pair the first one generated. The tests also
 * cover refreshing the pair, using keys given in properties, pass-through when encryption is off,
 * and reading a consistent pair while another thread keeps rewriting it.
 */
package com.lenovo.cloud.framework.security;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.lenovo.cloud.framework.common.util.encrypt.RSAUtils;
import com.lenovo.cloud.framework.security.dal.redis.RSARedisDAO;
import com.lenovo.cloud.framework.security.service.RSAService;
import com.lenovo.cloud.framework.security.task.RSATask;

import java.security.KeyPair;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.redisson.api.RedissonClient;
import org.springframework.boot.SpringBootConfiguration;
import org.springframework.boot.WebApplicationType;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.context.ConfigurableApplicationContext;

/**
 * No SpringBootTest here: each test starts and closes its own contexts so it can change properties
 * between them and observe state left in Redis.
 */
class RSAServiceTest {

    /**
     * Redis key of the shared public key; the private key sits under the matching private_key key.
     */
    private static final String PUBLIC_KEY = "security:rsa:public_key";

    @SpringBootConfiguration
    @EnableAutoConfiguration
    static class App {
    }

    private ConfigurableApplicationContext start(String... properties) {
        return new SpringApplicationBuilder(App.class).web(WebApplicationType.NONE)
                .properties("spring.data.redis.host=127.0.0.1", "spring.data.redis.port=6379")
                .properties(properties).run();
    }

    /**
     * A short-lived context deletes both keys, so the first context of each test must generate a
     * new pair.
     */
    @BeforeEach
    void removeSharedPair() {
        try (ConfigurableApplicationContext context = start()) {
            context.getBean(RedissonClient.class).getKeys().delete("security:rsa:public_key", "security:rsa:private_key");
        }
    }

    @Test
    void generatesSharesRefreshesAndRoundTrips() {
        String firstPublicKey;
        // With encryption on and no configured keys, a new pair is generated and its public key is
        // written to Redis.
        try (ConfigurableApplicationContext context = start("lenovo.security.rsa.enable=true")) {
            RSAService rsaService = context.getBean(RSAService.class);
            firstPublicKey = rsaService.getPublicKey();
            assertEquals(firstPublicKey, context.getBean(RedissonClient.class).getBucket(PUBLIC_KEY).get());
            assertEquals("身份证 110101", rsaService.decrypt(rsaService.encrypt("身份证 110101")));
        }
        // The second context finds the pair in Redis and reuses it; refreshKeyPair then replaces
        // it both in the service and in Redis.
        try (ConfigurableApplicationContext context = start("lenovo.security.rsa.enable=true")) {
            RSAService rsaService = context.getBean(RSAService.class);
            assertEquals(firstPublicKey, rsaService.getPublicKey());
            context.getBean(RSATask.class).refreshKeyPair();
            assertNotEquals(firstPublicKey, rsaService.getPublicKey());
            assertEquals(rsaService.getPublicKey(), context.getBean(RedissonClient.class).getBucket(PUBLIC_KEY).get());
            assertEquals("after refresh", rsaService.decrypt(rsaService.encrypt("after refresh")));

            RSARedisDAO rsaRedisDAO = context.getBean(RSARedisDAO.class);
            // The writer alternates two known pairs 300 times while the loop reads; every read
            // must pair a private key with its own public key, never a half-written mix.
            KeyPair[] pairs = {RSAUtils.generateKeyPair(), RSAUtils.generateKeyPair()};
            // Writing one pair before the writer starts ensures the first read finds a pair.
            rsaRedisDAO.setKeyPair(pairs[1], 1, TimeUnit.MINUTES);
            CompletableFuture<Void> writer = CompletableFuture.runAsync(() -> {
                for (int i = 0; i < 300; i++) {
                    rsaRedisDAO.setKeyPair(pairs[i % 2], 1, TimeUnit.MINUTES);
                }
            });
            int mismatched = 0;
            while (!writer.isDone()) {
                KeyPair read = rsaRedisDAO.getKeyPair();
                // The read public key identifies which pair was written, and its private key must
                // then match.
                KeyPair written = read.getPublic().equals(pairs[0].getPublic()) ? pairs[0] : pairs[1];
                mismatched += written.getPrivate().equals(read.getPrivate()) ? 0 : 1;
            }
            writer.join();
            assertEquals(0, mismatched);
        }
    }

    @Test
    void usesConfiguredKeysOrPassesThroughWhenDisabled() {
        KeyPair pair = RSAUtils.generateKeyPair();
        // Keys given in properties are used as they are: data encrypted by the service decrypts
        // with the given private key, and nothing is written to Redis.
        try (ConfigurableApplicationContext context = start("lenovo.security.rsa.enable=true",
                "lenovo.security.rsa.public-key=" + RSAUtils.getPublicKeyStr(pair),
                "lenovo.security.rsa.private-key=" + RSAUtils.getPrivateKeyStr(pair))) {
            RSAService rsaService = context.getBean(RSAService.class);
            assertEquals(RSAUtils.getPublicKeyStr(pair), rsaService.getPublicKey());
            assertEquals("configured", RSAUtils.decrypt(rsaService.encrypt("configured"), pair.getPrivate()));
            assertFalse(context.getBean(RedissonClient.class).getBucket(PUBLIC_KEY).isExists());
        }
        // With encryption off by default, encrypt and decrypt return their input unchanged and a
        // refresh writes no key to Redis.
        try (ConfigurableApplicationContext context = start()) {
            RSAService rsaService = context.getBean(RSAService.class);
            assertEquals("plain", rsaService.encrypt("plain"));
            assertEquals("plain", rsaService.decrypt("plain"));
            context.getBean(RSATask.class).refreshKeyPair();
            assertNull(context.getBean(RedissonClient.class).getBucket(PUBLIC_KEY).get());
        }
    }
}
