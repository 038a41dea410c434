package com.lenovo.cloud.framework.sequence;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lenovo.cloud.framework.sequence.utils.SequenceUtils;

import jakarta.annotation.Resource;

import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.springframework.boot.SpringBootConfiguration;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.dao.DataAccessException;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.jdbc.core.JdbcTemplate;

class SequenceUtilsTest {

    /**
     * Has no beans of its own, so SequenceUtils, RedisTemplate and JdbcTemplate come only from
     * auto-configuration driven by each nested class's properties.
     */
    @SpringBootConfiguration
    @EnableAutoConfiguration
    static class App {
    }

    abstract static class SequenceJob {

        @Resource
        SequenceUtils sequenceUtils;

        @Resource
        RedisTemplate<String, Object> redisTemplate;

        @Resource
        JdbcTemplate jdbcTemplate;

        /**
         * Must match lenovo.sequence.table-name in the subclass's properties, because the test SQL
         * and the Redis cleanup pattern are built from it.
         */
        abstract String table();

        @Test
        @Timeout(value = 30, unit = TimeUnit.SECONDS)
        void generatesPadsCutsAndReseedsFromTable() throws Exception {
            // The nanoTime suffix gives each run a fresh key, so rows left in the table by earlier
            // runs cannot seed this one.
            String key = table() + System.nanoTime();
            // Clears Redis entries from earlier runs whose keys contain this table name.
            redisTemplate.delete(redisTemplate.keys("mall:sequenceNo*" + table() + "*"));

            // Without a width argument the result is expected to be padded to eight digits.
            assertEquals("00000001", sequenceUtils.generateSequence(key));
            assertEquals("00000002", sequenceUtils.generateSequence(key));
            assertEquals("SO00000003", sequenceUtils.generateSequence(key, "SO"));
            assertEquals("PO0004", sequenceUtils.generateSequence(key, 4, "PO"));
            // The counter reaches the table some time after the call returns, so the test polls
            // for it instead of reading once.
            assertEquals(4L, awaitStored(key, 4L));

            // With the Redis counter gone, the next value is expected to continue from the table,
            // giving 5 rather than 1.
            redisTemplate.delete("mall:sequenceNo:" + key);
            assertEquals("00000005", sequenceUtils.generateSequence(key));
            // Waiting until the table holds 5 first ensures the second reseed starts from 5 and
            // not from the older stored 4.
            awaitStored(key, 5L);
            redisTemplate.delete("mall:sequenceNo:" + key);
            assertEquals("00000006", sequenceUtils.generateSequence(key));

            // With the counter at 122 the next value is 123, and width 2 keeps only its last two
            // digits, "23".
            redisTemplate.opsForValue().set("mall:sequenceNo:" + key, 122L);
            assertEquals("23", sequenceUtils.generateSequence(key, 2, ""));
            assertThrows(RuntimeException.class, () -> sequenceUtils.generateSequence(""));
        }

        private long awaitStored(String key, long expected) throws InterruptedException {
            Long stored = null;
            // Polls at most 50 times, 100 ms apart, so it gives up after about five seconds.
            for (int i = 0; i < 50 && !Long.valueOf(expected).equals(stored); i++) {
                Thread.sleep(100);
                stored = jdbcTemplate.query("select sequence from " + table() + " where sequence_key=?",
                        rs -> rs.next() ? rs.getLong(1) : null, key);
            }
            // Returns -1 if no row ever appeared, and otherwise the last value read even when it
            // never matched, so the assertion reports what was actually stored.
            return stored == null ? -1 : stored;
        }
    }

    @Nested
    @SpringBootTest(classes = App.class, properties = {
            "spring.data.redis.host=127.0.0.1",
            "spring.datasource.url=jdbc:mariadb://127.0.0.1:3306/test",
            "spring.datasource.username=root",
            "spring.datasource.password=",
            "lenovo.sequence.database-type=mysql",
            "lenovo.sequence.table-name=lenovo_sequence_test"})
    class OnMariaDb extends SequenceJob {

        @Override
        String table() {
            return "lenovo_sequence_test";
        }

        @Test
        @Timeout(value = 30, unit = TimeUnit.SECONDS)
        void releasesTheSeedLockWhenTheTableReadFails() {
            String key = table() + System.nanoTime();
            // Renaming the table forces the table read to fail; the finally block restores the
            // name for the tests that follow.
            jdbcTemplate.execute("alter table " + table() + " rename to " + table() + "_away");
            try {
                assertThrows(DataAccessException.class, () -> sequenceUtils.generateSequence(key));
            } finally {
                jdbcTemplate.execute("alter table " + table() + "_away rename to " + table());
            }
            // After the failure, the seed lock for this key must be gone so that the call below
            // can seed and start again from 1.
            assertFalse(redisTemplate.hasKey("mall:sequenceNo:TABLE:LOCK:" + key));
            assertEquals("00000001", sequenceUtils.generateSequence(key));
        }

        @Test
        void wrapsAtTheCycleLimitAndHoldsTheResetLock() {
            String key = table() + System.nanoTime();
            // One more than 999999 is past the cycle limit, so the next value is expected to wrap
            // to 1.
            redisTemplate.opsForValue().set("mall:sequenceNo:" + key, 999999L);
            assertEquals("00000001", sequenceUtils.generateSequence(key));
            // callers that passed the limit before the reset wait on this lock instead of resetting again
            assertTrue(redisTemplate.hasKey("mall:sequenceNoCIRCULATE:LOCK:" + key));
        }
    }

    /**
     * DB_CLOSE_DELAY=-1 keeps the in-memory H2 database alive between connections for as long as
     * the context runs; this configuration runs only the shared test.
     */
    @Nested
    @SpringBootTest(classes = App.class, properties = {
            "spring.data.redis.host=127.0.0.1",
            "spring.datasource.url=jdbc:h2:mem:sequence;DB_CLOSE_DELAY=-1",
            "lenovo.sequence.database-type=h2",
            "lenovo.sequence.table-name=lenovo_sequence_h2"})
    class OnH2 extends SequenceJob {

        @Override
        String table() {
            return "lenovo_sequence_h2";
        }
    }
}
