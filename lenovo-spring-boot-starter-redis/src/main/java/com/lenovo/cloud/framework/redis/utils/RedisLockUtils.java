/*
 * Provides a Redis mutual-exclusion lock whose stored value is an expiry time in milliseconds.
 * Locking first tries set-if-absent. If the key exists and its stored time has passed, a
 * get-and-set takes the lock over. Each thread remembers the values it stored, so unlock deletes
 * the key through a compare-and-delete script only while the key still holds that value. Lock keys
 * are the configured prefix plus the caller's key, so the properties must be set before locking or
 * unlocking.
 */
package com.lenovo.cloud.framework.redis.utils;

import com.google.common.base.Preconditions;
import com.lenovo.cloud.framework.redis.properties.RedisLockProperties;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.data.redis.core.script.DefaultRedisScript;
import org.springframework.data.redis.core.script.RedisScript;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

@Component
public class RedisLockUtils {

    private static Logger log = LoggerFactory.getLogger(RedisLockUtils.class);

    /**
     * Deletes the lock only while it still holds the value its owner stored.
     */
    private static final RedisScript<Long> UNLOCK_SCRIPT = new DefaultRedisScript<>(
            "if redis.call('get', KEYS[1]) == ARGV[1] then return redis.call('del', KEYS[1]) else return 0 end", Long.class);

    /**
     * The lock values this thread stored, by lock key.
     */
    private final ThreadLocal<Map<String, String>> ownLockValues = ThreadLocal.withInitial(HashMap::new);

    private StringRedisTemplate stringRedisTemplate;

    private RedisLockProperties redisLockProperties;

    private RedisLockUtils() {
    }

    public RedisLockUtils(StringRedisTemplate stringRedisTemplate, RedisLockProperties redisLockProperties) {
        this.stringRedisTemplate = stringRedisTemplate;
        this.redisLockProperties = redisLockProperties;
    }

    /**
     * Leaves the lock properties unset, so call setRedisLockProperties before lock or unlock. Both
     * read the prefix from them, and locking without a value also reads the timeout.
     */
    public RedisLockUtils(StringRedisTemplate stringRedisTemplate) {
        this.stringRedisTemplate = stringRedisTemplate;
    }

    public StringRedisTemplate getStringRedisTemplate() {
        return stringRedisTemplate;
    }

    public void setStringRedisTemplate(StringRedisTemplate stringRedisTemplate) {
        this.stringRedisTemplate = stringRedisTemplate;
    }

    public RedisLockProperties getRedisLockProperties() {
        return redisLockProperties;
    }

    public void setRedisLockProperties(RedisLockProperties redisLockProperties) {
        this.redisLockProperties = redisLockProperties;
    }

    /**
     * todo 当 key 已经存在时，会重新设置 key 的 timeout 时间，存在锁一直不被释放的情况
     * @param key 锁的 key
     * @param lockTime 锁的过期时间戳（毫秒）
     * @return 是否加锁成功
     */
    public boolean lock(String key, long lockTime) {
        // The argument is an absolute expiry timestamp, not a duration, so it must lie in the
        // future.
        Preconditions.checkArgument(lockTime > System.currentTimeMillis(), "加锁时长必须大于当前时间");
        return lock(key, String.valueOf(lockTime));
    }

    /**
     * The empty value makes the private lock compute the expiry as the current time plus the
     * configured timeout.
     */
    public boolean lock(String key) {
        return lock(key, "");
    }

    /**
     * Deletes the key only while it still holds the value this thread locked it with, so a lock
     * that expired and was taken over stays with its new owner; errors are logged, not thrown.
     */
    public void unlock(String key) {
        Preconditions.checkNotNull(key, String.format("%s must be have value!", "key"));
        try {
            String lockKey = getLockKey(key);
            log.info("unlock key: {}", lockKey);
            // Removing the stored value before the delete means a second unlock on the same thread
            // does nothing, and a key this thread never locked is left untouched.
            String lockValue = ownLockValues.get().remove(lockKey);
            if (lockValue != null) {
                stringRedisTemplate.execute(UNLOCK_SCRIPT, Collections.singletonList(lockKey), lockValue);
            }
        } catch (Exception e) {
            log.error("redis 解锁异常:", e);
        }
    }

    private boolean lock(final String key, final String value) {
        Preconditions.checkNotNull(key, String.format("%s must be have value!", "key"));

        String lockKey = getLockKey(key);

        log.info("lock key: {}", lockKey);
        // lockValue
        String lockValue = StringUtils.isEmpty(value) ? String.valueOf(System.currentTimeMillis() + redisLockProperties.getTimeout()) : value;
        // With a timeout of 30000 and the clock at 1000, an empty value becomes "31000". Only the
        // caller whose setIfAbsent succeeds records its value for unlock.
        if (stringRedisTemplate.opsForValue().setIfAbsent(lockKey, lockValue)) {
            ownLockValues.get().put(lockKey, lockValue);
            return true;
        }

        // 当key已存在时，获取key的value, 判断锁有没有超时
        String currentValue = stringRedisTemplate.opsForValue().get(lockKey);
        // 如果锁过期
        if (!StringUtils.isEmpty(currentValue) && Long.parseLong(currentValue) < System.currentTimeMillis()) {
            // 获取上一个锁的时间，并设置新值
            String oldValue = stringRedisTemplate.opsForValue().getAndSet(lockKey, lockValue);
            // The read and the swap are separate calls, so among contenders only the one whose
            // swap returned the same expired value it read wins, and the others report failure.
            if (!StringUtils.isEmpty(oldValue) && oldValue.equals(currentValue)) {
                ownLockValues.get().put(lockKey, lockValue);
                return true;
            }
        }
        // Reached when the key holds an unexpired or empty time, or when another caller swapped
        // first.
        return false;
    }

    /**
     * With prefix "lock:" and key "order1", the Redis key is "lock:order1".
     */
    private String getLockKey(String key) {
        return redisLockProperties.getPrefix() + key;
    }
}
