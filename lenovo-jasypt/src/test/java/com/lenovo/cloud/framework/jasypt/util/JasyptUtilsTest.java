/*
 * Checks the Jasypt helper: round-trip string encryption, encrypting every value of a Properties,
 * and decrypting ENC(...) values through a Spring PropertySource. It also checks input validation
 * when building an encryptor, and building one from Environment settings.
 */
package com.lenovo.cloud.framework.jasypt.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Properties;

import org.jasypt.encryption.pbe.StandardPBEStringEncryptor;
import org.junit.jupiter.api.Test;
import org.springframework.core.env.PropertySource;
import org.springframework.mock.env.MockEnvironment;

class JasyptUtilsTest {

    @Test
    void encryptsAndDecryptsStringsAndProperties() {
        StandardPBEStringEncryptor encryptor = JasyptUtils.createEncryptor("secret");
        String cipher = JasyptUtils.encrypt("db-password", encryptor);
        assertNotEquals("db-password", cipher);
        assertEquals("db-password", JasyptUtils.decrypt(cipher, encryptor));
        // A blank value comes back unchanged instead of being encrypted.
        assertEquals(" ", JasyptUtils.encrypt(" ", encryptor));

        Properties plain = new Properties();
        plain.setProperty("user", "admin");
        Properties encrypted = JasyptUtils.encryptProperties(plain, encryptor);
        assertEquals("admin", JasyptUtils.decrypt(encrypted.getProperty("user"), encryptor));

        Properties source = new Properties();
        // Only the value wrapped in ENC(...) is decrypted; the plain url passes through as it is.
        source.setProperty("password", "ENC(" + cipher + ")");
        source.setProperty("url", "jdbc:h2:mem:test");
        PropertySource<?> decrypted = JasyptUtils.createDecryptedPropertySource("app", source, encryptor);
        assertEquals("db-password", decrypted.getProperty("password"));
        assertEquals("jdbc:h2:mem:test", decrypted.getProperty("url"));
    }

    @Test
    void rejectsMissingPasswordAndBadIvGenerator() {
        // An empty password is rejected with IllegalArgumentException, and an IV generator class
        // that cannot be loaded with IllegalStateException.
        assertThrows(IllegalArgumentException.class, () -> JasyptUtils.createEncryptor(""));
        assertThrows(IllegalStateException.class,
                () -> JasyptUtils.createEncryptor("secret", "PBEWITHHMACSHA512ANDAES_256", "no.such.Generator"));
    }

    @Test
    void buildsEncryptorFromEnvironmentOnlyWithPassword() {
        // With no jasypt.encryptor.password property, or no Environment at all, no encryptor is
        // built and null is returned.
        assertNull(JasyptUtils.getEncryptorFromEnvironment(new MockEnvironment()));
        assertNull(JasyptUtils.getEncryptorFromEnvironment(null));

        MockEnvironment environment = new MockEnvironment()
                .withProperty("jasypt.encryptor.password", "secret")
                .withProperty("jasypt.encryptor.algorithm", "PBEWithMD5AndDES")
                .withProperty("jasypt.encryptor.iv-generator-classname", "org.jasypt.iv.NoIvGenerator");
        StandardPBEStringEncryptor fromEnvironment = JasyptUtils.getEncryptorFromEnvironment(environment);
        StandardPBEStringEncryptor same = JasyptUtils.createEncryptor("secret", "PBEWithMD5AndDES", "org.jasypt.iv.NoIvGenerator");
        // Text encrypted by the environment-built encryptor decrypts with one built directly from
        // the same password, algorithm and IV generator, so both carry the same settings.
        assertEquals("value", same.decrypt(fromEnvironment.encrypt("value")));
    }
}
