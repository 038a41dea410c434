package com.lenovo.cloud.framework.redis;

import static org.assertj.core.api.Assertions.assertThat;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lenovo.cloud.framework.redis.config.LenovoCacheAutoConfiguration;
import com.lenovo.cloud.framework.redis.properties.RedisLockProperties;
import com.lenovo.cloud.framework.redis.utils.RedisLockUtils;
import com.lenovo.cloud.framework.redis.utils.RedisUtils;

import jakarta.annotation.Resource;

import java.time.LocalDateTime;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.boot.SpringBootConfiguration;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.autoconfigure.cache.CacheProperties;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.context.annotation.Import;
import org.springframework.data.redis.cache.RedisCacheConfiguration;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.core.StringRedisTemplate;

/**
 * A scan batch size of 2 forces clearing three cached books to take more than one scan step; the
 * lock timeout here is 10 seconds.
 */
@SpringBootTest(classes = RedisStarterTest.App.class, properties = {
        "spring.data.redis.host=127.0.0.1",
        "spring.data.redis.port=6379",
        "spring.cache.redis.key-prefix=lenovo-test",
        "spring.cache.redis.time-to-live=60s",
        "lenovo.cache.redis-scan-batch-size=2",
        "redis.lock.prefix=lenovo-test:lock:",
        "redis.lock.timeout=10000"})
class RedisStarterTest {

    @SpringBootConfiguration
    @EnableAutoConfiguration
    @Import(BookService.class)
    static class App {
    }

    // Counts real method invocations, so a cache hit shows up as an unchanged count.
    static class BookService {

        final AtomicInteger calls = new AtomicInteger();

        @Cacheable("books")
        public Book find(String id) {
            calls.incrementAndGet();
            // A fixed LocalDateTime lets the test check that the JSON value serializer reads the
            // time back exactly.
            return new Book(id, LocalDateTime.of(2024, 5, 1, 8, 30));
        }

        /**
         * The "#5s" suffix is expected to give a cache named shortBooks whose entries expire after
         * 5 seconds, instead of the 60-second default.
         */
        @Cacheable("shortBooks#5s")
        public Book findShort(String id) {
            calls.incrementAndGet();
            return new Book(id, null);
        }

        public int calls() {
            return calls.get();
        }

        /**
         * Evicts every entry of books only; entries of shortBooks must survive.
         */
        @CacheEvict(cacheNames = "books", allEntries = true)
        public void clear() {
        }
    }

    public record Book(String id, LocalDateTime published) {
    }

    @Resource
    private BookService bookService;

    @Resource
    private StringRedisTemplate stringRedisTemplate;

    @Resource
    private RedisTemplate<String, Object> redisTemplate;

    @Resource
    private RedisUtils redisUtils;

    @Resource
    private RedisLockUtils redisLockUtils;

    @BeforeEach
    void cleanRedis() {
        // Deletes every key under the test prefix, cache entries and lock keys alike, so each test
        // starts without cached values or held locks.
        stringRedisTemplate.delete(stringRedisTemplate.keys("lenovo-test*"));
    }

    @Test
    void cachesWithPrefixTtlAndClearsByScan() {
        // Ids 1, 2 and 3 each miss once and the repeat of id 1 hits the cache, so the method runs
        // 3 times.
        Book first = bookService.find("1");
        Book second = bookService.find("1");
        bookService.find("2");
        bookService.find("3");
        assertEquals(3, bookService.calls());
        assertEquals(first, second);
        assertEquals(LocalDateTime.of(2024, 5, 1, 8, 30), second.published());
        // Keys take the form prefix, colon, cache name, colon, key; the TTL must come from the
        // 60-second time-to-live.
        Long ttl = stringRedisTemplate.getExpire("lenovo-test:books:1");
        assertThat(ttl).isBetween(1L, 60L);

        // The repeat call hits the cache, raising the count only from 3 to 4, and the key's TTL is
        // at most 5 seconds.
        bookService.findShort("9");
        bookService.findShort("9");
        assertEquals(4, bookService.calls());
        assertThat(stringRedisTemplate.getExpire("lenovo-test:shortBooks:9")).isBetween(1L, 5L);

        // With batch size 2, finding the three books keys needs at least two scan steps; the
        // shortBooks key must remain.
        bookService.clear();
        assertThat(stringRedisTemplate.keys("lenovo-test:books:*")).isEmpty();
        assertTrue(stringRedisTemplate.hasKey("lenovo-test:shortBooks:9"));
        // RedisUtils must hold the same template bean that the context exposes.
        assertSame(redisTemplate, redisUtils.getRedisTemplate());
    }

    @Test
    void keyPrefixRules() {
        // Worked prefixes: "app" gains a colon to give "app:books:", "a:b" already contains a
        // colon and is used as is to give "a:bbooks:", and an empty prefix gives "books:".
        assertEquals("app:books:", prefixFor("app", true));
        assertEquals("a:bbooks:", prefixFor("a:b", true));
        assertEquals("books:", prefixFor("", true));
        assertFalse(configurationFor("app", false).usePrefix());
    }

    private String prefixFor(String keyPrefix, boolean useKeyPrefix) {
        return configurationFor(keyPrefix, useKeyPrefix).getKeyPrefixFor("books");
    }

    private RedisCacheConfiguration configurationFor(String keyPrefix, boolean useKeyPrefix) {
        CacheProperties cacheProperties = new CacheProperties();
        cacheProperties.getRedis().setKeyPrefix(keyPrefix);
        cacheProperties.getRedis().setUseKeyPrefix(useKeyPrefix);
        // The cache configuration is built by calling the auto-configuration directly with default
        // lock properties, without a Spring context.
        return new LenovoCacheAutoConfiguration(new RedisLockProperties()).redisCacheConfiguration(cacheProperties);
    }

    @Test
    void lockIsRefusedWhileLiveAndTakenOverOnceExpired() {
        // A live lock refuses a second attempt even from the same thread; after unlock it can be
        // taken again.
        assertTrue(redisLockUtils.lock("order"));
        assertFalse(redisLockUtils.lock("order"));
        redisLockUtils.unlock("order");
        assertTrue(redisLockUtils.lock("order"));
        // The stored value is a timestamp; setting it one second into the past makes the held lock
        // count as expired, so another thread can take it over.
        stringRedisTemplate.opsForValue().set("lenovo-test:lock:order", String.valueOf(System.currentTimeMillis() - 1000));
        assertTrue(CompletableFuture.supplyAsync(() -> redisLockUtils.lock("order")).join());
        // The main thread's unlock does not release the lock the other thread took over, so the
        // next attempt is still refused.
        redisLockUtils.unlock("order");
        assertFalse(redisLockUtils.lock("order"));

        // A leftover expired value does not block a fresh lock, and once taken, a lock with an
        // explicit expiry a minute ahead is refused.
        stringRedisTemplate.opsForValue().set("lenovo-test:lock:stale", String.valueOf(System.currentTimeMillis() - 1000));
        assertTrue(redisLockUtils.lock("stale"));
        assertFalse(redisLockUtils.lock("stale", System.currentTimeMillis() + 60000));

        // An expiry time already in the past is rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> redisLockUtils.lock("past", System.currentTimeMillis() - 1));
    }
}
