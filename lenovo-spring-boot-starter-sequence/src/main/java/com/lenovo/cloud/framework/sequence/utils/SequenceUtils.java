/*
 * Hands out zero-padded, optionally prefixed sequence numbers per key from a Redis counter, and
 * copies each issued value into a database table in the background. afterPropertiesSet must run
 * first: it builds the table-specific SQL from the configured database type and table name and
 * creates the worker pool. It creates the table when probing it fails with an SQL grammar error,
 * and it merges duplicate rows per key. generateSequence seeds a missing counter from the table
 * under a Redis lock, increments it, and queues a task that inserts or updates the key's row. Once
 * the counter reaches maxCycle it is reset to the start value, and Redis setIfAbsent locks
 * coordinate seeding, first inserts and resets between callers that share the same Redis.
 */
package com.lenovo.cloud.framework.sequence.utils;

import com.lenovo.cloud.framework.common.util.concurrent.ThreadPoolUtils;
import com.lenovo.cloud.framework.sequence.properties.SequenceProperties;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.DisposableBean;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.data.redis.core.BoundValueOperations;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.jdbc.BadSqlGrammarException;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.support.rowset.SqlRowSet;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;

import redis.clients.jedis.exceptions.JedisDataException;

@Component
public class SequenceUtils implements InitializingBean, DisposableBean {

    /**
     * Each of these maps takes a database type (h2, mysql, informix or oracle) to an SQL template
     * whose %s is the table name; afterPropertiesSet formats them once into the instance fields
     * below.
     */
    private static Map<String, String> createSqlMap = new ConcurrentHashMap<>();

    private static Map<String, String> insertSqlMap = new ConcurrentHashMap<>();

    private static Map<String, String> querySequenceSqlMap = new ConcurrentHashMap<>();

    private static Map<String, String> queryMaxSequenceSqlMap = new ConcurrentHashMap<>();

    private static Map<String, String> queryGroupSequenceSqlMap = new ConcurrentHashMap<>();

    private static Map<String, String> updateSequenceSqlMap = new ConcurrentHashMap<>();

    private static Map<String, String> deleteSequenceSqlMap = new ConcurrentHashMap<>();

    private static Map<String, String> dropSequenceSqlMap = new ConcurrentHashMap<>();

    /**
     * logger对象。
     */
    private static Logger log = LoggerFactory.getLogger(SequenceUtils.class);

    /**
     * Prefix of every Redis key used here: the counter for key "order" lives at
     * "mall:sequenceNo:order", and the seed, init and reset locks add their own segments to it.
     */
    private final String ORDERNO_REDIS_KEY = "mall:sequenceNo";

    /**
     * Exclusive upper bound of the counter: an increment that reaches 1000000 triggers a reset
     * instead of issuing a number, so issued values are at most 999999.
     */
    private Long maxCycle = 1000000L;

    /**
     * 将序列号异步同步到数据库的线程池。
     */
    private ExecutorService executorService = null;

    private RedisTemplate<String, Object> redisTemplate;
    private JdbcTemplate jdbcTemplate;

    //主要知道数据库类型和 表名 即可
    private SequenceProperties sequenceProperties;

    private final String SEPARATOR = ":";

    // 按数据库类型和表名生成的sql语句
    private String CREATE_SEQUECENCE_TABLE_SQL = null;
    /**
     * Concrete statements for the configured type and table; they stay null until
     * afterPropertiesSet, so generateSequence must not be called before it.
     */
    private String INIT_SEQUECENCE_TABLE_SQL = null;
    private String QUERY_SEQUECENCE_TABLE_SQL = null;
    private String QUERY_MAX_SEQUECENCE_TABLE_SQL = null;
    private String QUERY_GROUP_SEQUECENCE_TABLE_SQL = null;
    private String UPDATE_SEQUECENCE_TABLE_SQL = null;
    private String DELETE_SEQUECENCE_TABLE_SQL = null;
    private String DROP_SEQUECENCE_TABLE_SQL = null;

    static {
        // Only the create statement differs by type (bigint for mysql, number for the others); no
        // key constraint is declared, so a key can end up with several rows, which startup merges.
        createSqlMap.put("h2", "CREATE TABLE %s (sequence_key varchar(255) ,sequence number)");
        createSqlMap.put("mysql", "CREATE TABLE %s (sequence_key varchar(255) ,sequence bigint)");
        createSqlMap.put("informix", "CREATE TABLE %s (sequence_key varchar(255) ,sequence number)");
        createSqlMap.put("oracle", "CREATE TABLE %s (sequence_key varchar(255) ,sequence number)");


        insertSqlMap.put("h2", "insert into %s(sequence_key,sequence) values(?,?)");
        insertSqlMap.put("mysql", "insert into %s(sequence_key,sequence) values(?,?)");
        insertSqlMap.put("informix", "insert into %s(sequence_key,sequence) values(?,?)");
        insertSqlMap.put("oracle", "insert into %s(sequence_key,sequence) values(?,?)");

        querySequenceSqlMap.put("h2", "select sequence from  %s where sequence_key=? ");
        querySequenceSqlMap.put("mysql", "select sequence from  %s where sequence_key=? ");
        querySequenceSqlMap.put("informix", "select sequence from  %s where sequence_key=? ");
        querySequenceSqlMap.put("oracle", "select sequence from  %s where sequence_key=? ");

        queryMaxSequenceSqlMap.put("h2", "select max(sequence) from  %s where sequence_key=? ");
        queryMaxSequenceSqlMap.put("mysql", "select max(sequence) from  %s where sequence_key=? ");
        queryMaxSequenceSqlMap.put("informix", "select max(sequence) from  %s where sequence_key=? ");
        queryMaxSequenceSqlMap.put("oracle", "select max(sequence) from  %s where sequence_key=? ");

        queryGroupSequenceSqlMap.put("h2", "select sequence_key  from   %s group by sequence_key having count(*)>1");
        queryGroupSequenceSqlMap.put("mysql", "select sequence_key  from   %s group by sequence_key having count(*)>1");
        queryGroupSequenceSqlMap.put("informix", "select sequence_key  from   %s group by sequence_key having count(*)>1");
        queryGroupSequenceSqlMap.put("oracle", "select sequence_key  from   %s group by sequence_key having count(*)>1");

        // The update writes only when the stored value is below the new one or at least maxCycle -
        // 1, so a late background task cannot move the row backwards, while a row at the top of
        // the cycle still accepts the low value after a reset.
        updateSequenceSqlMap.put("h2", "update  %s  set sequence=? where (sequence<? or sequence>=?) and sequence_key=? ");
        updateSequenceSqlMap.put("mysql", "update  %s  set sequence=? where (sequence<? or sequence>=?) and sequence_key=? ");
        updateSequenceSqlMap.put("informix", "update  %s  set sequence=? where (sequence<? or sequence>=?) and sequence_key=? ");
        updateSequenceSqlMap.put("oracle", "update  %s  set sequence=? where (sequence<? or sequence>=?) and sequence_key=? ");

        deleteSequenceSqlMap.put("h2", "delete from  %s where sequence_key=? ");
        deleteSequenceSqlMap.put("mysql", "delete from  %s where sequence_key=? ");
        deleteSequenceSqlMap.put("informix", "delete from  %s where sequence_key=? ");
        deleteSequenceSqlMap.put("oracle", "delete from  %s where sequence_key=? ");

        dropSequenceSqlMap.put("h2", "drop table %s ");
        dropSequenceSqlMap.put("mysql", "drop table %s ");
        dropSequenceSqlMap.put("informix", "drop table %s ");
        dropSequenceSqlMap.put("oracle", "drop table %s ");
    }

    public SequenceUtils(RedisTemplate<String, Object> redisTemplate, JdbcTemplate jdbcTemplate,
                         SequenceProperties sequenceProperties
    ) {
        this.redisTemplate = redisTemplate;
        this.jdbcTemplate = jdbcTemplate;
        this.sequenceProperties = sequenceProperties;
    }

    /**
     * 生成订单号
     *
     * @param sequenceKey 订单序列号的key
     * @return 总长度为8的单号
     */
    public String generateSequence(String sequenceKey) {
        // Start 0 and an empty prefix: for key "order" whose counter increments to 42, the result
        // is "00000042".
        return generateSequence(sequenceKey, 8, 0l, "");
    }

    /**
     * 生成完整单号
     *
     * @param sequenceKey 订单号的key
     * @param prefix      订单号的前缀
     * @return 返回长度为8的单号+前缀的生成的序列号
     */
    public String generateSequence(String sequenceKey, String prefix) {
        return this.generateSequence(sequenceKey, 8, prefix);
    }

    /**
     * 生成完整单号
     *
     * @param key    订单号的key
     * @param length 订单号的长度
     * @param prefix 订单号的前缀
     * @return 前缀+指定长度的序列号
     */
    public String generateSequence(String key, int length, String prefix) {
        return this.generateSequence(key, length, 0l, prefix);
    }


    /**
     * @param sequenceKey 缓存的key
     * @param length      序列号的长度（不含前缀）
     * @param start       0-start之间不使用
     * @param prefix      前缀
     * @return 前缀+序列号
     */
    private String generateSequence(String sequenceKey, int length, long start, String prefix) {
        // Rejects a null or empty key, and any length not above start; the public overloads pass
        // start 0, so any length below 1 fails.
        if (ObjectUtils.isEmpty(sequenceKey)) {
            throw new RuntimeException("序列号key不允许为空");
        }
        if (length <= start) {
            log.error("长度小于开始值，序列号生成失败!length：{},start:{}", length, start);
            throw new RuntimeException("长度小于开始值，序列号生成失败!");
        }
        String sequence = null;
        // Counter for this key; a missing value means Redis holds no state yet, so it is seeded
        // from the table before incrementing.
        BoundValueOperations<String, Object> boundValueOps = redisTemplate.boundValueOps(ORDERNO_REDIS_KEY + SEPARATOR + sequenceKey);
        if (boundValueOps.get() == null) {
            BoundValueOperations<String, Object> lockBoundValueOps = redisTemplate.boundValueOps(ORDERNO_REDIS_KEY + SEPARATOR + "TABLE" + SEPARATOR + "LOCK" + SEPARATOR + sequenceKey);
            // Only the caller that creates the seed lock reads the table; the others sleep 300 ms
            // and start over, finding the counter set if the holder has finished.
            if (lockBoundValueOps.setIfAbsent(true) == false) {
                //等待一段时间再取redis缓存的值
                try {
                    Thread.sleep(300L);
                } catch (InterruptedException e) {
                    log.error("InterruptedException:", e);
                }
                // Gives the seed lock a 10-second expiry, so a lock left by a holder that never
                // reached its finally block cannot stall later callers forever.
                lockBoundValueOps.expire(10, TimeUnit.SECONDS);
                return generateSequence(sequenceKey, length, start, prefix);
            } else {
                try {
                    // Takes the first row's stored value for the key, or 0 when there is no row,
                    // so a new key starts issuing at 1.
                    SqlRowSet result = jdbcTemplate.queryForRowSet(QUERY_SEQUECENCE_TABLE_SQL, sequenceKey);
                    Long maxVal = 0l;
                    if (result.next()) {
                        maxVal = result.getLong(1);
                    }
                    boundValueOps.set(maxVal);
                } finally {
                    // Releases the seed lock even when the query or the Redis write fails, so the
                    // next caller can retry the seeding.
                    redisTemplate.delete(lockBoundValueOps.getKey());
                }
            }
        }
        long startTime = System.currentTimeMillis();
        // Up to five attempts; only an exception uses one up, because success breaks out of the
        // loop and the reset paths return through recursion.
        int index = 0;
        Exception lastException = null;
        //次数最多5次
        while (index < 5) {
            try {
                // The Redis increment is atomic, so callers sharing the counter each get a
                // distinct value within one cycle.
                Long max = boundValueOps.increment(1L);
                if (max < maxCycle) {
                    sequence = prefix + fillLeftZero(max, length);
                    // The database copy is written on the pool, so the number is returned without
                    // waiting for the write, and a failed write never reaches the caller.
                    executorService.execute(new Runnable() {
                        @Override
                        public void run() {

                            // With no row yet, the task that takes the init lock (held up to one
                            // minute) inserts the row; a task that misses the lock waits 1 s so
                            // that the insert can land, then updates instead.
                            if (CollectionUtils.isEmpty(jdbcTemplate.queryForList(QUERY_SEQUECENCE_TABLE_SQL, sequenceKey))) {
                                BoundValueOperations<String, Object> initLockBoundValueOps = redisTemplate.boundValueOps(ORDERNO_REDIS_KEY + SEPARATOR + "INIT" + SEPARATOR + "LOCK" + SEPARATOR + sequenceKey);
                                if (initLockBoundValueOps.setIfAbsent(true)) {
                                    //获取到锁后，设置过期时间
                                    initLockBoundValueOps.expire(1, TimeUnit.MINUTES);
                                    jdbcTemplate.update(INIT_SEQUECENCE_TABLE_SQL, sequenceKey, max);
                                } else {
                                    try {
                                        Thread.sleep(1000L);
                                    } catch (InterruptedException e) {
                                        log.error("InterruptedException:", e);
                                    }
                                    updateSequence(max, sequenceKey);
                                }
                            } else {
                                updateSequence(max, sequenceKey);
                            }

                        }
                    });
                    break;
                } else {
                    // The counter has reached maxCycle: one caller takes the reset lock (300 ms
                    // expiry), puts the counter back to start and retries, and the others sleep
                    // 200 ms and retry; for example, 999999 increments to 1000000, is reset to 0,
                    // and the retry yields "00000001".
                    BoundValueOperations<String, Object> cycleLockBoundValueOps = redisTemplate.boundValueOps(ORDERNO_REDIS_KEY + "CIRCULATE" + SEPARATOR + "LOCK" + SEPARATOR + sequenceKey);
                    if (cycleLockBoundValueOps.setIfAbsent(true)) {
                        boundValueOps.set(start);
                        //设置过期时间
                        cycleLockBoundValueOps.expire(300L, TimeUnit.MILLISECONDS);
                        return generateSequence(sequenceKey, length, start, prefix);
                    } else {
                        Thread.sleep(200);
                        return generateSequence(sequenceKey, length, start, prefix);
                    }
                }
            } catch (Exception e) {
                // A JedisDataException resets the counter to 0 before the retry; each exception is
                // kept, so the final failure carries the last cause.
                if (e instanceof JedisDataException) {
                    boundValueOps.set(0L);
                }
                lastException = e;
                try {
                    Thread.sleep(100L);
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                }
            }
            index++;
        }
        // Reached only after five failed attempts, because a successful attempt breaks out with
        // index still below 5.
        if (index >= 5) {
            throw new RuntimeException("生成序列号失败", lastException);
        }
        log.debug("生成序列号耗时：{} ", (System.currentTimeMillis() - startTime));
        log.info("sequence--->{}", sequence);
        return sequence;
    }

    /**
     * Pads on the left with zeros to exactly length digits, or keeps the last length digits when
     * the number is longer: 42 with length 8 gives "00000042", and 123456 with length 4 gives
     * "3456".
     */
    private String fillLeftZero(Long max, int length) {
        StringBuilder builder = new StringBuilder();
        builder.append(max);
        if (builder.length() >= length) {
            return builder.substring(builder.length() - length);
        }
        for (int i = builder.length(); i < length; i++) {
            //在builder的第一个位置上插入0
            builder.insert(0, '0');
        }
        return builder.toString();
    }


    private void updateSequence(Long max, String sequenceKey) {
        // Binds max as both the new value and the lower bound, and 999999 as the top threshold:
        // stored 40 with max 42 updates, stored 45 with max 42 stays, and stored 999999 with max 1
        // updates after a reset.
        jdbcTemplate.update(UPDATE_SEQUECENCE_TABLE_SQL, max, max, maxCycle - 1, sequenceKey);
    }

    @Override
    public void destroy() throws Exception {
        // Stops the pool from taking new tasks; writes that are already queued may still run, but
        // destroy does not wait for them.
        executorService.shutdown();
    }

    //执行一次
    @Override
    public void afterPropertiesSet() throws Exception {
        // Creates the pool that runs generateSequence's background database writes; Spring calls
        // this once, after construction and before the bean is used.
        executorService = ThreadPoolUtils.createThreadPool(3, "序列号同步");
        //下列sql语句的临时参数，预先填充
        String databaseType = sequenceProperties.getDatabaseType();

        String tableName = sequenceProperties.getTableName();
        log.debug("初始化sql信息，以及表结构");
        if (ObjectUtils.isEmpty(sequenceProperties.getDatabaseType()) || ObjectUtils.isEmpty(tableName)) {
            throw new RuntimeException("数据库类型和表结构不允许为空");
        }

        // A database type other than h2, mysql, informix or oracle has no template, so
        // String.format receives null and startup fails here.
        CREATE_SEQUECENCE_TABLE_SQL = String.format(createSqlMap.get(databaseType), tableName);
        INIT_SEQUECENCE_TABLE_SQL = String.format(insertSqlMap.get(databaseType), tableName);

        QUERY_SEQUECENCE_TABLE_SQL = String.format(querySequenceSqlMap.get(databaseType), tableName);

        QUERY_MAX_SEQUECENCE_TABLE_SQL = String.format(queryMaxSequenceSqlMap.get(databaseType), tableName);

        QUERY_GROUP_SEQUECENCE_TABLE_SQL = String.format(queryGroupSequenceSqlMap.get(databaseType), tableName);

        UPDATE_SEQUECENCE_TABLE_SQL = String.format(updateSequenceSqlMap.get(databaseType), tableName);

        DELETE_SEQUECENCE_TABLE_SQL = String.format(deleteSequenceSqlMap.get(databaseType), tableName);

        DROP_SEQUECENCE_TABLE_SQL = String.format(dropSequenceSqlMap.get(databaseType), tableName);


        List<String> groupSequenceList = null;
        try {
            // Probes the table and finds keys with more than one row in a single query; a
            // BadSqlGrammarException, such as for a missing table, leads to dropping the table
            // (errors only logged) and creating it anew, while other errors are only logged.
            groupSequenceList = jdbcTemplate.queryForList(QUERY_GROUP_SEQUECENCE_TABLE_SQL, String.class);
        } catch (Exception e) {
            if (e instanceof BadSqlGrammarException) {
                try {
                    jdbcTemplate.execute(DROP_SEQUECENCE_TABLE_SQL);
                } catch (Exception e1) {
                    log.error("Exception:", e1);
                }
                jdbcTemplate.execute(CREATE_SEQUECENCE_TABLE_SQL);
            } else {
                log.error("Exception:", e);
            }

        }

        // Each key with several rows is cut down to one row holding its largest stored value; rows
        // 17 and 20 for a key become a single row 20.
        if (!CollectionUtils.isEmpty(groupSequenceList)) {
            groupSequenceList.forEach(key -> {
                Long max = jdbcTemplate.queryForObject(QUERY_MAX_SEQUECENCE_TABLE_SQL, Long.class, key);
                jdbcTemplate.update(DELETE_SEQUECENCE_TABLE_SQL, key);
                jdbcTemplate.update(INIT_SEQUECENCE_TABLE_SQL, key, max);
            });
        }


    }


}
