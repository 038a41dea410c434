/*
 * Checks copying chosen Properties entries into JVM system properties, with aliases, and also
 * reading with defaults and removal.
 */
package com.lenovo.cloud.framework.jasypt.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Map;
import java.util.Properties;

import org.junit.jupiter.api.Test;

class SystemPropertyUtilsTest {

    @Test
    void copiesChosenKeysWithAliasesAndRemovesThem() {
        Properties properties = new Properties();
        properties.setProperty("test.jasypt.password", "secret");
        properties.setProperty("test.jasypt.blank", " ");
        properties.setProperty("test.jasypt.other", "ignored");

        // Only listed keys are copied. The password goes to its own key and, through the alias
        // map, to test.jasypt.alias. A blank value and a key absent from the Properties are
        // skipped, and the unlisted key is ignored.
        SystemPropertyUtils.setSystemProperties(properties, new String[]{"test.jasypt.password", "test.jasypt.blank", "test.jasypt.missing"},
                Map.of("test.jasypt.password", "test.jasypt.alias"));

        assertEquals("secret", SystemPropertyUtils.getSystemProperty("test.jasypt.password"));
        assertEquals("secret", SystemPropertyUtils.getSystemProperty("test.jasypt.alias"));
        assertFalse(SystemPropertyUtils.hasSystemProperty("test.jasypt.blank"));
        assertFalse(SystemPropertyUtils.hasSystemProperty("test.jasypt.other"));
        assertEquals("fallback", SystemPropertyUtils.getSystemProperty("test.jasypt.missing", "fallback"));

        // An empty value is likewise not set.
        SystemPropertyUtils.setSystemProperty("test.jasypt.single", "", null);
        assertFalse(SystemPropertyUtils.hasSystemProperty("test.jasypt.single"));

        // System properties are JVM-wide, so the two keys that were set are removed to keep them
        // out of other tests.
        SystemPropertyUtils.removeSystemProperty("test.jasypt.password");
        SystemPropertyUtils.removeSystemProperty("test.jasypt.alias");
        assertNull(SystemPropertyUtils.getSystemProperty("test.jasypt.password"));
        assertEquals("gone", SystemPropertyUtils.getSystemProperty("test.jasypt.alias", "gone"));
    }
}
